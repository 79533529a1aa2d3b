/*
 * Callback for cancelling a ticket, delivering the parsed TicketCancelResponse or an error message
 * as a string.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;

public interface CallbackCancelTicket {

    void onCancelTicketResponse(TicketCancelResponse response);
    void onCancelTicketError(String error);

}
