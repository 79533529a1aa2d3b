/*
 * Receives a JSON object carrying a label and a list of ConfigurationRoaming entries;
 * getConfigurations returns the list itself, or null when the configurations key was absent.
 */
package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionResponse {

    @SerializedName("configurations")
    private List<ConfigurationRoaming> configurations;

    @SerializedName("label")
    private String label;

    public SubscriptionResponse() {
    }

    public List<ConfigurationRoaming> getConfigurations() {
        return this.configurations;
    }

    public String getLabel() {
        return this.label;
    }
}
