/*
 * Callback for the ticket list request: gets the parsed TicketsResponse or an error message.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsResponse;

public interface CallbackTicketsData {
    void onResponse(TicketsResponse response);
    void onError(String error);
}
