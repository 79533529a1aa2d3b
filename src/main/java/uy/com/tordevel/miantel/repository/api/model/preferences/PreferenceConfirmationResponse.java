/*
 * Read-only Gson model of a confirmation reply holding a token and a confirmation date string,
 * both null if their keys are missing.
 */
package uy.com.tordevel.miantel.repository.api.model.preferences;

import com.google.gson.annotations.SerializedName;

public class PreferenceConfirmationResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("confirmationDate")
    private String confirmationDate;

    public String getToken() {
        return token;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

}
