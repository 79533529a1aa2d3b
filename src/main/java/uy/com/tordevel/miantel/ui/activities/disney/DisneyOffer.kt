/*
 * Holds standard and premium prices with their offer ids, all as strings.
 */
package uy.com.tordevel.miantel.ui.activities.disney

class DisneyOffer(
    val standardPrice: String,
    val premiumPrice: String,
    val standardOfferId: String,
    val premiumOfferId: String
)
