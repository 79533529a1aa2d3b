/*
 * Lists the known operation kinds. fromValue ignores case and returns null for null or unmatched
 * input, so "pogoactivation" gives PogoActivation.
 */
package uy.com.tordevel.miantel.repository.api.ott

enum class ChannelOperationType(val value: String) {
    PogoActivation("PogoActivation"),
    Initialization("Initialization"),
    AccountRecovery("AccountRecovery"),
    PogoProductUpgrade("PogoProductUpgrade"),
    PogoProductDowngrade("PogoProductDowngrade");

    companion object {
        fun fromValue(value: String?) = ChannelOperationType.values().find { it.value.equals(value, true) }
    }
}
