/*
 * Read-only Gson model shared by the reservation list and by the creation and change answers. Only
 * quantity has a getter, and it reads 0.0 when the key is absent.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Operation of a monthly reservation, as the server returns it.
 */
public class GetScheduledOperation {

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;

    public double getQuantity() {
        return quantity;
    }
}
