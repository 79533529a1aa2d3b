package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the change of a monthly reservation.
 */
public class PatchScheduledOperationResult {

    @SerializedName("id")
    private String id;

    @SerializedName("operation")
    private GetScheduledOperation operation;

    public GetScheduledOperation getOperation() {
        return operation;
    }
}
