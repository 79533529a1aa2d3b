/*
 * Request body built once by its constructor; Gson sends all five fields, and the date goes out as
 * the string given, with no parsing or format check here.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Operation of a monthly reservation, as sent in the JSON body.
 */
public class ScheduledOperation {

    @SerializedName("operationType")
    private String operationType;

    /**
     * Sent as a double: a quantity of 50 is written as 50.0.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;

    @SerializedName("date")
    private String date;

    public ScheduledOperation(String operationType, double quantity, String dimension, String unitOfMeasure, String date) {
        this.operationType = operationType;
        this.quantity = quantity;
        this.dimension = dimension;
        this.unitOfMeasure = unitOfMeasure;
        this.date = date;
    }
}
