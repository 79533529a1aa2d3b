/*
 * Gson model of a created reservation: its id and the operation as stored, each null when its key
 * is absent.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the creation of a monthly reservation.
 */
public class ScheduledOperationResult {

    @SerializedName("id")
    private String id;

    @SerializedName("operation")
    private GetScheduledOperation operation;

    public String getId() {
        return id;
    }

    public GetScheduledOperation getOperation() {
        return operation;
    }
}
