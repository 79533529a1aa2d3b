/*
 * Holds an agreement's start and end as text and parses each on demand into a Date.
 */
package uy.com.tordevel.rechage.network.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AgreementPeriod(
    val fromDate: String?,
    val toDate: String?
) {

    private fun getDate(dateString: String?): Date? {

        if (dateString == null) return null

        // Unparseable text is swallowed and yields null, the same as a null input, so callers
        // cannot tell the two apart.
        var date: Date? = null
        try {
            date =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateString)
        } catch (e: ParseException) {
            // ignored
        }

        return date
    }

    fun getStartDate(): Date? = getDate(fromDate)

    fun getEndDate(): Date? = getDate(toDate)
}
