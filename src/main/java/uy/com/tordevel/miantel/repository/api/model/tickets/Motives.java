/*
 * Serializable Gson model of one ticket motive: a value, a label and a description, each read as a
 * string and null when its key is missing.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Motives implements Serializable {

    @SerializedName("value")
    private String value;

    @SerializedName("label")
    private String label;

    @SerializedName("description")
    private String description;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
