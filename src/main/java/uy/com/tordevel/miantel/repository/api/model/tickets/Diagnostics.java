/*
 * Gson model exposing only a diagnostic code string, null when absent.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

public class Diagnostics {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
