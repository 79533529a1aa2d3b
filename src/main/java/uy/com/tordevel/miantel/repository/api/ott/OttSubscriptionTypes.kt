/*
 * Holds the five known subscription types, excluding UNKNOWN, in an order different from their
 * declaration; @JvmField exposes the array to Java as a plain static field.
 */
package uy.com.tordevel.miantel.repository.api.ott

object OttSubscriptionTypes {
    @JvmField
    val values =
        arrayOf(
            OttSubscriptionType.NETFLIX,
            OttSubscriptionType.DGO,
            OttSubscriptionType.ANTELTV_PREMIUM,
            OttSubscriptionType.ANTELTV_EVENT,
            OttSubscriptionType.ANTELTV_FUTBOLUY
        )
}
