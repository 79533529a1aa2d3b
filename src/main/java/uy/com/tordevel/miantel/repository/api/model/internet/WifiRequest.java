/*
 * Request body holding a single configuration string, written by Gson under the key
 * configurationValue; there is no getter, so the value is only ever set, never read here.
 */
package uy.com.tordevel.miantel.repository.api.model.internet;

import com.google.gson.annotations.SerializedName;

public class WifiRequest {
    @SerializedName("configurationValue")
    private String configurationValue;

    public WifiRequest(String configurationValue) {
        this.configurationValue = configurationValue;
    }

    public void setConfigurationValue(String configurationValue) {
        this.configurationValue = configurationValue;
    }

}
