/*
 * Holds an error from the remote API, read from JSON through the "msg" key or built from a Volley
 * failure, and prints its code, message and detail as one line.
 */
package uy.com.tordevel.miantel.repository.api.model;

import com.android.volley.VolleyError;
import com.google.gson.annotations.SerializedName;

public class ApiError {

    public static final int UNKNOWN_ERROR = -11;

    @SerializedName("msg")
    public String message;

    private int code;

    private String detail;

    public ApiError() {

    }

    public ApiError(VolleyError volleyError) {
        // A failure that carries no HTTP response has no status code, so the code falls back to
        // UNKNOWN_ERROR, which is -11.
        code = volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : UNKNOWN_ERROR;
        message = volleyError.getMessage();
        detail = volleyError.getLocalizedMessage();
    }

    @Override
    public String toString() {
        return "code: " + code + " message: " + message + " detail: " + detail;
    }
}
