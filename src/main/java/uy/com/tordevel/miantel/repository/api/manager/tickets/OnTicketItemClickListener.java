/*
 * Click listener that receives the DisplayTickets item of the ticket entry selected.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;

public interface OnTicketItemClickListener {
    void onClick(DisplayTickets ticket);
}
