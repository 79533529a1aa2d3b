/*
 * A serializable confirmation reply read from JSON: a code, the confirmation date and the id of
 * the association request it answers, each with a getter and a setter.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ConfirmationResponse implements Serializable {

    /**
     * The JSON key is "token", not the field name, so changing the key breaks parsing while
     * renaming the field does not.
     */
    @SerializedName("token")
    private String confirmationCode;

    @SerializedName("confirmationDate")
    private Date confirmationDate;

    @SerializedName("associationRequestId")
    private String associationRequestId;

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public Date getConfirmationDate() {
        return confirmationDate;
    }

    public void setConfirmationDate(Date confirmationDate) {
        this.confirmationDate = confirmationDate;
    }

    public String getAssociationRequestId() {
        return associationRequestId;
    }

    public void setAssociationRequestId(String associationRequestId) {
        this.associationRequestId = associationRequestId;
    }
}
