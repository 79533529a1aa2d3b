package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

/**
 * A roaming package of the service configuration: its description and the characteristic whose
 * value tells whether it is active.
 */
public class ConfigurationValue {

    @SerializedName("description")
    private String description;

    @SerializedName("characteristicValue")
    private CharacteristicValue characteristicValue;

    public String getDescription() {
        return description;
    }

    public CharacteristicValue getCharacteristicValue() {
        return characteristicValue;
    }

    public static class CharacteristicValue {

        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
