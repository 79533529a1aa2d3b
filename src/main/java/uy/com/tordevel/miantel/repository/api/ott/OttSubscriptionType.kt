/*
 * Subscription kinds, each with a lowercase id; UNKNOWN uses "default" instead of its name.
 */
package uy.com.tordevel.miantel.repository.api.ott

enum class OttSubscriptionType(val id: String) {
    UNKNOWN("default"),
    DGO("dgo"),
    ANTELTV_EVENT("anteltv_event"),
    NETFLIX("netflix"),
    ANTELTV_PREMIUM("anteltv_premium"),
    ANTELTV_FUTBOLUY("anteltv_futboluy")
}
