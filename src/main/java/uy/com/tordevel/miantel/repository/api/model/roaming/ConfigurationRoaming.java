/*
 * Holds one configuration entry whose value, label, id and description are read from JSON keys of
 * the same names; there are getters for all four but a setter only for configurationValue.
 */
package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

public class ConfigurationRoaming {

    @SerializedName("configurationValue")
    private String configurationValue;

    @SerializedName("label")
    private String label;

    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    /**
     * Gson can use this no-argument constructor when building instances from JSON; every field
     * starts null.
     */
    public ConfigurationRoaming() {}

    public String getConfigurationValue() {
        return this.configurationValue;
    }

    public String getLabel() {
        return this.label;
    }

    public String getId() {
        return this.id;
    }

    public String getDescription() {
        return this.description;
    }

    public void setConfigurationValue(String configurationValue) {
        this.configurationValue = configurationValue;
    }
}
