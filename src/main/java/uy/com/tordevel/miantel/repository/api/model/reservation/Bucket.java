/*
 * Carries a pair of string identifiers, psrId and bucketSpecificationId, under JSON keys of the
 * same names through Gson's SerializedName; it is filled by the two-argument constructor or by
 * setters, and the no-argument constructor leaves both null.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

public class Bucket {

    @SerializedName("psrId")
    private String psrId;

    @SerializedName("bucketSpecificationId")
    private String bucketSpecificationId;

    public Bucket() {
    }

    public Bucket(String psrId, String bucketSpecificationId) {
        this.psrId = psrId;
        this.bucketSpecificationId = bucketSpecificationId;
    }

    public String getPsrId() {
        return psrId;
    }

    public void setPsrId(String psrId) {
        this.psrId = psrId;
    }

    public String getBucketSpecificationId() {
        return bucketSpecificationId;
    }

    public void setBucketSpecificationId(String bucketSpecificationId) {
        this.bucketSpecificationId = bucketSpecificationId;
    }
}
