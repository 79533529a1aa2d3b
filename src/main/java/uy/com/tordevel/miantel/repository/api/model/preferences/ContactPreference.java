/*
 * Read-only Gson model of a stored contact preference: fields are filled by reflection from
 * matching JSON keys and exposed through getters only.
 */
package uy.com.tordevel.miantel.repository.api.model.preferences;

import com.google.gson.annotations.SerializedName;

public class ContactPreference {

    /**
     * Every field is a String, and any key missing from the JSON leaves its field null.
     */
    @SerializedName("preferenceId")
    private String preferenceId;

    @SerializedName("status")
    private String status;

    @SerializedName("userId")
    private String userId;

    @SerializedName("psrId")
    private String psrId;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("action")
    private String action;

    @SerializedName("medium")
    private String medium;

    @SerializedName("mechanism")
    private String mechanism;

    /**
     * Dates arrive and stay as raw strings; any parsing or format checking is left to the caller.
     */
    @SerializedName("registerDate")
    private String registerDate;

    @SerializedName("confirmationDate")
    private String confirmationDate;

    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;

    /**
     * No setters exist, so instances come only from deserialization and cannot be changed
     * afterward through this class.
     */
    public String getPreferenceId() {
        return preferenceId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getPsrId() {
        return psrId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getAction() {
        return action;
    }

    public String getMedium() {
        return medium;
    }

    public String getMechanism() {
        return mechanism;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

}
