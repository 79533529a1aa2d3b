package uy.com.tordevel.miantel.ui.fragments.detail;

/**
 * Enum to represent the frequency for the wifi network
 */
public enum WifiFrequency {
    /**
     * Each constant carries the band in GHz as text, for example "2.4" for FREQUENCY24GHz.
     */
    FREQUENCY5GHz("5"), FREQUENCY24GHz("2.4");

    private final String value;

    WifiFrequency(String value) {
        this.value = value;
    }

    /**
     * @return The string value.
     */
    public String getValue() {
        return this.value;
    }
}
