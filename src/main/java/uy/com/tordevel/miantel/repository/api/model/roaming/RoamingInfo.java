package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

/**
 * Roaming block configuration of a service; configurationValue is "true" while roaming is blocked.
 */
public class RoamingInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("configurationValue")
    private String configurationValue;

    public String getConfigurationValue() {
        return configurationValue;
    }
}
