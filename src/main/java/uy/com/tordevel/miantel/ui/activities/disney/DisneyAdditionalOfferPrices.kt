package uy.com.tordevel.miantel.ui.activities.disney

import uy.com.tordevel.miantel.repository.dto.DisneyOfferType

/**
 * Holds the offer information relative to a
 * Disney pack additional offer of both Standard and Premium types.
 *
 * It is the value type of the ServiceViewModel's
 * disneyAdditionalOfferPrices.
 */
class DisneyAdditionalOfferPrices(
        val standardPrice: String?,
        val premiumPrice: String?,
        val standardOfferId: String?,
        val premiumOfferId: String?
) {

    /**
     * STANDARD and PREMIUM map to their own price; UNKNOWN has no price, so it yields null just
     * like an absent one.
     */
    fun getPriceByType(type: DisneyOfferType): String? {
        return when (type) {
            DisneyOfferType.STANDARD -> standardPrice
            DisneyOfferType.PREMIUM -> premiumPrice
            DisneyOfferType.UNKNOWN -> null
        }
    }

    /**
     * Same mapping as getPriceByType, so UNKNOWN always gives a null offer id.
     */
    fun getOfferIdByType(type: DisneyOfferType): String? {
        return when (type) {
            DisneyOfferType.STANDARD -> standardOfferId
            DisneyOfferType.PREMIUM -> premiumOfferId
            DisneyOfferType.UNKNOWN -> null
        }
    }
}
