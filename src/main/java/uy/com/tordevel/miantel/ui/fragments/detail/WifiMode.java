package uy.com.tordevel.miantel.ui.fragments.detail;

/**
 * Enum to set the connectivity mode of the wifi
 */
public enum WifiMode {
    /**
     * Declaration order fixes ordinal(): ROUTER is 0 and BRIDGE is 1.
     */
    ROUTER,
    BRIDGE
}
