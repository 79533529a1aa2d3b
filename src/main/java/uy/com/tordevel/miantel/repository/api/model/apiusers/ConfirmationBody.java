package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the confirmation of an association: the code the user received.
 */
public class ConfirmationBody {

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    public ConfirmationBody(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }
}
