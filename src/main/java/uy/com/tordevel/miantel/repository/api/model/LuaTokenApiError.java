/*
 * A serializable error body with timestamp, HTTP status, error text, message, request path and
 * exception name; only status and message have getters.
 */
package uy.com.tordevel.miantel.repository.api.model;

import java.io.Serializable;

public class LuaTokenApiError implements Serializable {
    public long timestamp;
    public int status;
    public String error;
    public String message;
    public String path;
    public String exception;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
