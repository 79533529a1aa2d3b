/*
 * Maps the JSON reply that describes one special-number update request: its id, request date,
 * source system and user, state, and the SpecialNumberList it covers. Java fields carry an m
 * prefix, while SerializedName ties each one to its unprefixed JSON key. A field can therefore be
 * renamed without touching the JSON, but the annotation strings must match the keys exactly.
 */
package uy.com.tordevel.miantel.repository.api.model.specialnumbers;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ResponseUpdateRequest {

    @SerializedName("id")
    private String mId;

    /**
     * Gson turns the requestDate string into a Date using its configured date format; a string it
     * can't parse makes deserialization throw.
     */
    @SerializedName("requestDate")
    private Date mRequestDate;

    @SerializedName("requestSourceSystem")
    private String mRequestSourceSystem;

    @SerializedName("requestSourceSystemUser")
    private String mRequestSourceSystemUser;

    @SerializedName("requestState")
    private String mRequestState;

    /**
     * The Java name differs from the JSON key specialNumberSet; the accessors use specialNumbers.
     */
    @SerializedName("specialNumberSet")
    private SpecialNumberList mSpecialNumbers;

    public String getRequestState() {
        return mRequestState;
    }

    public void setRequestState(String requestState) {
        mRequestState = requestState;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Date getRequestDate() {
        return mRequestDate;
    }

    public void setRequestDate(Date requestDate) {
        mRequestDate = requestDate;
    }

    public String getRequestSourceSystem() {
        return mRequestSourceSystem;
    }

    public void setRequestSourceSystem(String requestSourceSystem) {
        mRequestSourceSystem = requestSourceSystem;
    }

    public String getRequestSourceSystemUser() {
        return mRequestSourceSystemUser;
    }

    public void setRequestSourceSystemUser(String requestSourceSystemUser) {
        mRequestSourceSystemUser = requestSourceSystemUser;
    }

    public SpecialNumberList getSpecialNumbers() {
        return mSpecialNumbers;
    }

    public void setSpecialNumbers(SpecialNumberList specialNumbers) {
        mSpecialNumbers = specialNumbers;
    }
}
