/*
 * Gson model of an error's code and message; only the message has a getter.
 */
package uy.com.tordevel.miantel.repository.api.model.internet;

import com.google.gson.annotations.SerializedName;

public class ErrorInfo {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
