/*
 * Gson model pairing a reservation id with its periodicity and operation; getOperation returns
 * null when the operation key is missing.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * A monthly reservation as listed by the server.
 */
public class GetScheduledOperationOnBuckets {

    @SerializedName("id")
    private String id;

    @SerializedName("periodicity")
    private String periodicity;

    @SerializedName("operation")
    private GetScheduledOperation operation;

    public String getId() {
        return id;
    }

    public GetScheduledOperation getOperation() {
        return operation;
    }
}
