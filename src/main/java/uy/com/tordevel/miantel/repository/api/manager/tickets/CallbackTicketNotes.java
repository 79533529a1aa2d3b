/*
 * Callback for reading a ticket's notes: gets the parsed TicketNotesResponse or an error message.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.TicketNotesResponse;

public interface CallbackTicketNotes {
    void onResponse(TicketNotesResponse response);
    void onError(String error);
}
