package uy.com.tordevel.rechage.network.service

/**
 * toString returns the lowercase value, which Retrofit places into request paths.
 */
enum class OfferContext(val value: String) {
    OTT("ott"),
    ENTERTAINMENT("entertainment"),
    CHANGE_PLAN("changeplan"),
    RECHARGES("recharges");

    override fun toString(): String {
        return value
    }
}
