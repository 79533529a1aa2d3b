/*
 * Callback for tickets that adds, to the inherited onStart/onEnd, a DisplayTickets list on success
 * or a String message on error.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;

public interface CallbackTicketsRepository extends CallbackRepository{
    void onTicketsData(final List<DisplayTickets> tickets);
    void onDataError(final String message);
}
