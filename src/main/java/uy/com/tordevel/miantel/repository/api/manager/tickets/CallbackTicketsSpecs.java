/*
 * Callback for the ticket specs request: gets the parsed TicketsSpecsResponse or an error message.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsSpecsResponse;

public interface CallbackTicketsSpecs {
    void onResponse(TicketsSpecsResponse response);
    void onError(String error);
}
