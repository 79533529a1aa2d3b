/*
 * Sorts tickets with DisplayTicketsCreationDateComparator and expects a date not in year-month-day
 * form first, then the rest from newest to oldest.
 */
package uy.com.tordevel.miantel.utils.collections

import org.junit.Assert.assertEquals
import org.junit.Test
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets

class DisplayTicketsCreationDateComparatorTest {

    private fun ticket(id: String, created: String) =
        DisplayTickets.Builder().setId(id).setCreationDate(created).build()

    @Test
    fun ticketsWithoutAReadableDateFirstThenTheNewest() {
        val tickets = listOf(
            ticket("old", "2024-01-15"),
            ticket("bad", "15/01/2024"),
            ticket("new", "2024-03-02"),
            ticket("mid", "2024-02-29")
        ).sortedWith(DisplayTicketsCreationDateComparator())

        // The leap day sorts between its neighbours, so it parses as a real date.
        assertEquals(listOf("bad", "new", "mid", "old"), tickets.map { it.id })
    }
}
