/*
 * Converts second counts into minutes or hours, measures the gap between two Dates in any
 * TimeUnit, and computes how much of a date span has elapsed. The progress calculation builds on
 * dateDiff, and the shared SimpleDateFormat instances all use Constants.LOCALE_UY.
 */
package uy.com.hg.ktutils.library.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import uy.com.hg.ktutils.library.constants.Constants

object DatetimeUtils {
    private const val MINUTE_VALUE = 60
    private const val HOUR_VALUE = MINUTE_VALUE * MINUTE_VALUE

    val shortTimeFormat: SimpleDateFormat = localeFormat("HH:mm")

    val shortDateFormat: SimpleDateFormat = localeFormat("yyyy-MM-dd")

    val jsonDateFormat: SimpleDateFormat = localeFormat("yyyy-MM-dd HH:mm:ss")

    private fun localeFormat(format: String) = SimpleDateFormat(format, Constants.LOCALE_UY)

    /**
     * The integer division truncates first and abs is applied after, so -90 seconds gives -1 and
     * then 1.
     */
    fun secondsToMinutes(seconds: Int) = abs(seconds / MINUTE_VALUE)

    fun secondsToHours(seconds: Int) = abs(seconds / HOUR_VALUE)

    fun secondsToHHMM(seconds: Int): Pair<Int, Int> {
        // Only the hours part is made positive, so the minutes keep the input's sign: -3700
        // seconds gives (1, -1).
        return secondsToHours(seconds) to (seconds % HOUR_VALUE / MINUTE_VALUE)
    }

    fun dateDiff(date1: Date, date2: Date, outputUnit: TimeUnit): Long {
        // The difference is positive when date2 is after date1, and TimeUnit.convert truncates
        // when it moves to a coarser unit.
        val diff = date2.time - date1.time

        return outputUnit.convert(diff, TimeUnit.MILLISECONDS)
    }

    // Percentage of the span [from, to] that has already elapsed, or 0 if not started or invalid
    fun progressWithinSpan(from: Date?, to: Date?): Int {
        if (from == null || to == null) {
            return 0
        }

        val totalDiff = dateDiff(from, to, TimeUnit.SECONDS)
        if (totalDiff <= 0) {
            return 0
        }

        val now = Calendar.getInstance().time
        val partialDiff = dateDiff(from, now, TimeUnit.SECONDS)
        if (partialDiff <= 0) {
            return 0
        }

        // The result is not capped, so once now passes to it goes above 100. For example, 30
        // seconds elapsed out of a 120-second span gives 25.
        return ((partialDiff * 100) / totalDiff).toInt()
    }
}
