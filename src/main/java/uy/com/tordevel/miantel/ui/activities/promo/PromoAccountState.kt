/*
 * Sealed state for a promo account: loading, authenticated with a token, or failed with one of
 * three error kinds.
 */
package uy.com.tordevel.miantel.ui.activities.promo

sealed class PromoAccountState {
    object Loading : PromoAccountState()
    class Authenticated(val token: String) : PromoAccountState()
    class Error(val type: ErrorType) : PromoAccountState()

    enum class ErrorType {
        INVALID,
        BLOCKED_ACCOUNT,
        UNKNOWN
    }
}
