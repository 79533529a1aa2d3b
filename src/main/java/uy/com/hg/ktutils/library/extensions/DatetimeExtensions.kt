/*
 * Formats dates through shared DatetimeUtils formatters or shifts them with a default-zone
 * Calendar, returning a new Date.
 */
package uy.com.hg.ktutils.library.extensions

import java.util.Calendar
import java.util.Date
import uy.com.hg.ktutils.library.utils.DatetimeUtils

fun Date.toShortTime(): String = DatetimeUtils.shortTimeFormat.format(this)

fun Date.toShortDate(): String = DatetimeUtils.shortDateFormat.format(this)

fun Date.lastMinute(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    // Seconds are zeroed, so the result is 23:59:00.000, not the last millisecond of the day.
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

fun Date.firstMinute(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Negative days move backward; month and year roll over, e.g. Jan 31 plus 1 gives Feb 1.
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar.time
}
