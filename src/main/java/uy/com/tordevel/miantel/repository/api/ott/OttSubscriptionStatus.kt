/*
 * Maps status text to constants whose stored text equals their own names, with UNKNOWN as the
 * fallback.
 */
package uy.com.tordevel.miantel.repository.api.ott

enum class OttSubscriptionStatus(private val status: String) {
    ACTIVE_OPERATIVE("ACTIVE_OPERATIVE"),
    ACTIVE_NOT_OPERATIVE("ACTIVE_NOT_OPERATIVE"),
    SUSPENDED_GRANTED("SUSPENDED_GRANTED"),
    SUSPENDED_ACTIVE_NOT_OPERATIVE("SUSPENDED_ACTIVE_NOT_OPERATIVE"),
    SUSPENDED_ACTIVE_OPERATIVE("SUSPENDED_ACTIVE_OPERATIVE"),
    UNKNOWN("UNKNOWN");

    fun getStatus(): String {
        return this.status
    }

    companion object {
        fun fromStatus(status: String?): OttSubscriptionStatus {
            // The match ignores case, so "active_operative" gives ACTIVE_OPERATIVE, while null or
            // unmatched text gives UNKNOWN.
            return entries.find { it.getStatus().equals(status, true) } ?: UNKNOWN
        }
    }
}
