/*
 * Gives epoch milliseconds for now plus the given seconds; negative values go back in time.
 */
package oauth.utils

import java.util.Calendar

object DatetimeUtils {
    fun timeFromNow(seconds: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, seconds)
        return calendar.timeInMillis
    }
}
