/*
 * Callback for ticket creation, receiving the created Tickets object or an error message.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets;

public interface CallbackAddTicket {

    void onResponse(Tickets response);
    void onError(String error);
}
