/*
 * Drives the ticket lifecycle through the tickets manager. It opens a ticket with a motive, finds
 * it in the service's list, adds and reads notes, cancels the ticket, and checks that a motive
 * outside the specification is refused. The helpers wrap each callback in await and map failures
 * to the string "error" or to the error message, so each assertion compares a single result value.
 * Every test relies on the session that signIn forces before the test runs.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.model.tickets.CancelRequest
import uy.com.tordevel.miantel.repository.api.model.tickets.NoteRequest
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketNotesResponse
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketRequest
import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsResponse

@RunWith(RobolectricTestRunner::class)
class TicketsManagerTest {

    private val manager = TicketsManager.getInstance()
    private val service = "tinco:srv:2901234567"
    private val context by lazy { BackendSession.signIn() }

    @Before
    fun signIn() {
        context
    }

    /**
     * On error the message is handed to done, and the cast to List then fails, so an error shows
     * up as a cast failure rather than an empty list.
     */
    private fun tickets(): List<Tickets> = await<Any?> { done ->
        manager.getTicketsData(context, service, "t", object : CallbackTicketsData {
            override fun onResponse(response: TicketsResponse) = done(response.tickets)
            override fun onError(error: String?) = done(error)
        })
    } as List<Tickets>

    /**
     * Builds the request with the service as psr id and the internet ticket specification; only
     * the motive varies. Any failure collapses to "error" and the message is discarded.
     */
    private fun open(motive: String): Any? = await { done ->
        manager.AddTicket(context, "t", TicketRequest.Builder().setPsrId(service).setTicketSpec("tckspc:id:internetAPI")
            .setMotive(motive).setDescription("Se corta cada 10 minutos").build(), object : CallbackAddTicket {
            override fun onResponse(response: Tickets) = done(response)
            override fun onError(error: String?) = done("error")
        })
    }

    @Test
    fun aTicketOpenedIsListedAndItsNotesGrow() {
        val ticket = open("CONFIGURATION") as Tickets
        assertEquals("INPROGRESS", ticket.state)
        // The listing shows the motive CONFIGURATION under the title "Configuración", so the
        // ticket is matched by both its id and that title.
        assertTrue(tickets().any { it.id == ticket.id && it.title == "Configuración" })

        // Both callback branches resolve to a Boolean, so await<Boolean> always gets a value;
        // false means the note was rejected.
        val added = await<Boolean> { done ->
            manager.AddTicketNotes(context, ticket.id, "t", NoteRequest.Builder().setText("Probé reiniciar el router").build(),
                object : CallbackAddNote {
                    override fun onResponse() = done(true)
                    override fun onError() = done(false)
                })
        }
        assertTrue(added)
        val notes = await<Any?> { done ->
            manager.getTicketsNotes(context, ticket.id, "t", object : CallbackTicketNotes {
                override fun onResponse(response: TicketNotesResponse) = done(response.notes.map { it.text })
                override fun onError(error: String?) = done(error)
            })
        }
        // The first note is the one attached when the ticket was created; the note added above
        // comes second.
        assertEquals(listOf("Reclamo ingresado desde la app.", "Probé reiniciar el router"), notes)
    }

    /**
     * Cancels with the close code Cancelled. Success hands back the response object; any failure
     * hands back the string "error".
     */
    private fun cancel(id: String): Any? = await { done ->
        manager.CancelTicket(context, "Ya funciona", id, CancelRequest.Builder().setCloseCode("Cancelled").setComment("Ya funciona").build(),
            object : CallbackCancelTicket {
                override fun onCancelTicketResponse(response: TicketCancelResponse) = done(response)
                override fun onCancelTicketError(error: String?) = done("error")
            })
    }

    @Test
    fun aCancelledTicketIsClosedOnlyOnce() {
        val ticket = open("CONFIGURATION") as Tickets
        assertTrue(cancel(ticket.id) is TicketCancelResponse)
        assertEquals("CLOSED", tickets().first { it.id == ticket.id }.state)
        // A second cancel of the same ticket must fail, because the ticket is already closed.
        assertEquals("error", cancel(ticket.id))
    }

    @Test
    fun aMotiveOutsideTheSpecificationIsRefused() {
        assertEquals("error", open("no-existe"))
        // The listing still holds a single ticket, so a refused open leaves nothing behind.
        assertEquals(1, tickets().size)
    }
}
