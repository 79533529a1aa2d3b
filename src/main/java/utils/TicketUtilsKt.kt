/*
 * Translates a ticket motive code into its localized string resource and passes any unrecognized
 * code through unchanged.
 */
@file:JvmName("TicketUtilsKt")

package utils

import android.content.Context
import uy.com.tordevel.miantel.R

fun Context.translateMotive(motive: String): String {
    // Matching is exact and case-sensitive, so "query" falls to the else branch and is returned as
    // is.
    return when (motive) {
        "QUERY" -> resources.getString(R.string.ticket_motive_query)
        "MISFUNCTION" -> resources.getString(R.string.ticket_motive_misfunction)
        "CONFIGURATION" -> resources.getString(R.string.ticket_motive_configuration)
        "COMMERCIAL" -> resources.getString(R.string.ticket_motive_commercial)
        "UNAVAILABLE" -> resources.getString(R.string.ticket_motive_unavailable)
        else -> motive
    }
}
