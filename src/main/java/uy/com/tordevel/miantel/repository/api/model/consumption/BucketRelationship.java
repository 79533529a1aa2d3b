/*
 * A Gson-mapped link between buckets. It holds a relationship type string, an operation
 * specification reference and a bucket specification reference. It has plain getters and setters
 * and no validation, and any key missing from the JSON leaves its field null. The class is visible
 * only inside this package.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

/**
 * Define una asociación entre dos o mas bolsas.
 */
class BucketRelationship {

    /**
     * Gson matches JSON keys by the SerializedName strings, not by the field names. Renaming a
     * field is harmless, but changing one of these strings stops that key from being read.
     */
    @SerializedName("type") private String type;
    @SerializedName("operationSpecificationRef") private OperationSpecificationRef operationSpecificationRef;
    @SerializedName("bucketSpecificationRef") private BucketSpecificationRef bucketSpecificationRef;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OperationSpecificationRef getOperationSpecificationRef() {
        return operationSpecificationRef;
    }

    public void setOperationSpecificationRef(OperationSpecificationRef operationSpecificationRef) {
        this.operationSpecificationRef = operationSpecificationRef;
    }

    public BucketSpecificationRef getBucketSpecificationRef() {
        return bucketSpecificationRef;
    }

    public void setBucketSpecificationRef(BucketSpecificationRef bucketSpecificationRef) {
        this.bucketSpecificationRef = bucketSpecificationRef;
    }

}
