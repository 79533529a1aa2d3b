/*
 * Serializable Gson model of a name/value pair attached to a price event; either getter returns
 * null when its key was absent from the JSON.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceEventsCharacteristic implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
