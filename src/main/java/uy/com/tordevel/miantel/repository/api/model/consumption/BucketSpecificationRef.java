/*
 * Gson model that refers to a bucket specification by its id.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

class BucketSpecificationRef {

    @SerializedName("id")
    private String id;
}
