/*
 * A serializable association request as exchanged in JSON. It holds an identifier, request and
 * expiry dates, the kind and id of the entity it concerns, a status and an accreditation level,
 * each with a getter and a setter. The class is package-private, so only types in this package can
 * name it.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

class AssociationRequest implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 6855450322120346495L;

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @SerializedName("requestDate")
    private Date requestDate;

    @SerializedName("expirationDate")
    private Date expirationDate;

    @SerializedName("entityKind")
    private String entityKind;

    @SerializedName("entityId")
    private String entityId;

    @SerializedName("requestStatus")
    private String requestStatus;

    @Expose
    @SerializedName("acreditationLevel")
    private String acreditationLevel;

    /**
     * Leaves every field null for Gson or a caller to fill through the setters.
     */
    public AssociationRequest() { }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getEntityKind() {
        return entityKind;
    }

    public void setEntityKind(String entityKind) {
        this.entityKind = entityKind;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getAcreditationLevel() {
        return acreditationLevel;
    }

    public void setAcreditationLevel(String acreditationLevel) {
        this.acreditationLevel = acreditationLevel;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
