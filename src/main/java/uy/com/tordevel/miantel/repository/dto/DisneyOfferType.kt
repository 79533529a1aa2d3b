/*
 * Offer types, each carrying a tag equal to its name.
 */
package uy.com.tordevel.miantel.repository.dto

enum class DisneyOfferType(val tag: String) {
    STANDARD("STANDARD"),
    PREMIUM("PREMIUM"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matching is exact; an unmatched tag yields null rather than UNKNOWN.
         */
        fun fromTag(tag: String) = values().find { it.tag == tag }
    }
}
