/*
 * Request body that is only written, never read. The constructor sets all eight fields, and Gson
 * serializes them under their JSON keys with fromBucket and toBucket nested as Bucket objects.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a one-time move of money between two buckets of the current month.
 */
public class OperationOnBuckets {

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("description")
    private String description;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;

    /**
     * A double, so a whole amount such as 100 is written by Gson as 100.0.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("operationSpecificationId")
    private String operationSpecificationId;

    @SerializedName("fromBucket")
    private Bucket fromBucket;

    @SerializedName("toBucket")
    private Bucket toBucket;

    /**
     * Arguments are stored as given, with no checks. Gson skips null fields by default, so a null
     * string or bucket argument is left out of the JSON.
     */
    public OperationOnBuckets(String operationType, String description, String dimension, String unitOfMeasure,
                              double quantity, String operationSpecificationId, Bucket fromBucket, Bucket toBucket) {
        this.operationType = operationType;
        this.description = description;
        this.dimension = dimension;
        this.unitOfMeasure = unitOfMeasure;
        this.quantity = quantity;
        this.operationSpecificationId = operationSpecificationId;
        this.fromBucket = fromBucket;
        this.toBucket = toBucket;
    }
}
