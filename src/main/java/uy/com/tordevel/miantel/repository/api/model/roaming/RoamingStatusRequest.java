/*
 * Wraps a status flag as the configurationValue string of a JSON request body.
 */
package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

public class RoamingStatusRequest {

    @SerializedName("configurationValue")
    private String configurationValue;

    /**
     * status must be non-null because toString is called on it; true becomes the string "true".
     */
    public RoamingStatusRequest(Boolean status) {
        this.configurationValue = status.toString();
    }

    public void setConfigurationValue(String configurationValue) {
        this.configurationValue = configurationValue;
    }
}
