/*
 * Enumerates two roaming status indicator kinds, SWITCH and TEXTVIEW, with no behaviour attached.
 */
package uy.com.tordevel.miantel.utils.collections;

public enum RoamingStatusIndicator {

    SWITCH,
    TEXTVIEW
}
