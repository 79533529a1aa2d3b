/*
 * Gson model holding one internet access mode configuration value as a string.
 */
package uy.com.tordevel.miantel.repository.api.model.internet;

import com.google.gson.annotations.SerializedName;

public class AccessModeInfo {

    @SerializedName("configurationValue")
    private String configurationValue;
}
