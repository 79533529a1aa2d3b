/*
 * Module-internal constants shared by the product catalog client code.
 */
package uy.com.tordevel.rechage

internal const val COMPLETE_OFFERS = "completeOffers"
internal const val TELELINK_PREFIX = "tlk:srv:"
internal const val EMPTY = ""
