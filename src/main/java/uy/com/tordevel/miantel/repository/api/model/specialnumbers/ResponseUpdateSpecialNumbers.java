/*
 * Maps the JSON reply to an update of special numbers, giving a requestId and an
 * estimatedCompletionDate. The date stays a raw string here, unlike the Date-typed requestDate in
 * ResponseUpdateRequest, so no date parsing happens during deserialization.
 */
package uy.com.tordevel.miantel.repository.api.model.specialnumbers;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateSpecialNumbers {

    @SerializedName("estimatedCompletionDate")
    private String mEstimatedCompletionDate;

    @SerializedName("requestId")
    private String mRequestId;

    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    public String getEstimatedCompletionDate() {
        return mEstimatedCompletionDate;
    }

    public void setEstimatedCompletionDate(String estimatedCompletionDate) {
        mEstimatedCompletionDate = estimatedCompletionDate;
    }
}
