/*
 * Package-private Gson model that refers to an operation specification by its id.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

class OperationSpecificationRef {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
