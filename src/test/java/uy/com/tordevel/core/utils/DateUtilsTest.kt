/*
 * Checks how DateUtils builds the next date for a day of the week and a time, how DayOfWeek
 * numbers its days, and how parseDateAutoDetect reads an ISO timestamp with an offset and a
 * day/month/year text.
 */
package uy.com.tordevel.core.utils

import java.time.OffsetDateTime
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uy.com.tordevel.core.utils.date.DayOfWeek
import uy.com.tordevel.core.utils.date.Time

class DateUtilsTest {

    private fun calendarOf(date: java.util.Date) = Calendar.getInstance().apply { time = date }

    @Test
    fun buildDateOfWeekOnTodayAtAPassedTimeMovesToNextWeek() {
        val today = Calendar.getInstance()
        // Today at the time given by Time(), which the asserts below expect as 00:00, has already
        // gone by, so the date lands a week ahead.
        val date = calendarOf(DateUtils.buildDateOfWeek(DayOfWeek.getCurrentDayOfWeek(), Time()))

        val expected = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7) }
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), date.get(Calendar.DAY_OF_YEAR))
        assertEquals(0, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, date.get(Calendar.MINUTE))
    }

    @Test
    fun buildDateOfWeekOnAnotherDayIsTheNextOccurrenceAtThatTime() {
        // The next day's number: value 3 gives 4, and the last day's value gives 0 + 1 = 1, so of
        // never gets a number past the range.
        val tomorrow = DayOfWeek.of(DayOfWeek.getCurrentDayOfWeek().value % DayOfWeek.TOTAL_DAYS + 1)
        val date = calendarOf(DateUtils.buildDateOfWeek(tomorrow, Time(9, 30)))

        val expected = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), date.get(Calendar.DAY_OF_YEAR))
        assertEquals(9, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, date.get(Calendar.MINUTE))
        assertEquals(0, date.get(Calendar.SECOND))
    }

    @Test
    fun dayOfWeekNumbersRunFromMondayToSunday() {
        assertEquals(DayOfWeek.MONDAY, DayOfWeek.of(1))
        assertEquals(DayOfWeek.SUNDAY, DayOfWeek.of(7))
        assertThrows(DateTimeException::class.java) { DayOfWeek.of(8) }
    }

    @Test
    fun autoDetectReadsTheOffsetOfAnIsoTimestampWithMillis() {
        // The offset -0300 has no colon; comparing instants keeps the check independent of the
        // default time zone.
        val date = DateUtils.parseDateAutoDetect("2026-12-15T09:30:00.000-0300")

        assertEquals(OffsetDateTime.parse("2026-12-15T09:30:00.000-03:00").toInstant(), date.toInstant())
    }

    @Test
    fun autoDetectKeepsTheTimeOfADayMonthYearText() {
        // Read back through a Calendar in the default zone, so the parsed text must keep its
        // wall-clock fields.
        val date = calendarOf(DateUtils.parseDateAutoDetect("15/12/2026 09:30"))

        assertEquals(15, date.get(Calendar.DAY_OF_MONTH))
        assertEquals(9, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, date.get(Calendar.MINUTE))
    }
}
