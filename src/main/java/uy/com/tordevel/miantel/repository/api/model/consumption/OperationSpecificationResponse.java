/*
 * Gson model of an operation specification: its id and its characteristics.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationSpecificationResponse {

    @SerializedName("id")
    private String id;
    /**
     * Gson replaces this null only when the key is present, so the getter returns null when
     * characteristics is absent.
     */
    @SerializedName("characteristics")
    private List<Characteristic> characteristics = null;

    public String getId() {
        return id;
    }

    public List<Characteristic> getCharacteristics() {
        return characteristics;
    }
}
