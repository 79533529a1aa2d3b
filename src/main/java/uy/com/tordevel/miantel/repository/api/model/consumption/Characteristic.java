/*
 * Gson model of a name/value pair of an operation specification, both read as strings.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

public class Characteristic {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
