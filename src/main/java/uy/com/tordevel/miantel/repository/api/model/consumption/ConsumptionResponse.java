/*
 * Gson fills the JSON-mapped fields, and the app sets serviceId and consumptionId through their
 * setters. The three query methods scan buckets in list order and stop at the first bucket that
 * matches. Each of them treats a null bucket list like an empty one and returns null or false.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One consumption answer of a service (Gson) and a row of the Room table consumption
 * (ConsumptionDao). serviceId is set by the app, not read from the JSON.
 */
public class ConsumptionResponse {

    /**
     * Kept apart from id: id is the server's string identifier, while this int is set through
     * setConsumptionId.
     */
    private int consumptionId;
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;
    @SerializedName("bucketSpecificationId")
    private String bucketSpecificationId;
    @SerializedName("buckets")
    private List<Bucket> buckets;
    @SerializedName("type")
    private String type;
    private String serviceId;

    /**
     * Empty constructor, so an instance can be created first and then filled field by field.
     */
    public ConsumptionResponse() {
    }

    public int getConsumptionId() {
        return consumptionId;
    }

    public void setConsumptionId(int consumptionId) {
        this.consumptionId = consumptionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBucketSpecificationId() {
        return bucketSpecificationId;
    }

    public void setBucketSpecificationId(String bucketSpecificationId) {
        this.bucketSpecificationId = bucketSpecificationId;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public void setBuckets(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * The first Disney recharge bucket, or null when there is none.
     */
    public Bucket getDisneyRecharge() {
        // A null list, as when the JSON had no buckets key, gives null instead of throwing.
        if (buckets != null) {
            for (Bucket bucket : buckets) {
                // Returns on the first match, so when two Disney recharge buckets exist the
                // earlier one in the list wins.
                if (bucket.isDisneyRecharge()) {
                    return bucket;
                }
            }
        }
        return null;
    }

    /**
     * True when some bucket carries consumption to detail.
     */
    public boolean hasConsumptionBreakdown() {
        if (buckets != null) {
            for (Bucket bucket : buckets) {
                // Only null is tested here: a non-null consumption counts whatever it contains.
                if (bucket.getConsumption() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when some bucket is a recharge.
     */
    public boolean hasRechargeBreakdown() {
        // Same null guard and early return as the other queries: a list of [non-recharge,
        // recharge] returns true at the second bucket.
        if (buckets != null) {
            for (Bucket bucket : buckets) {
                if (bucket.isRecharge()) {
                    return true;
                }
            }
        }
        return false;
    }
}
