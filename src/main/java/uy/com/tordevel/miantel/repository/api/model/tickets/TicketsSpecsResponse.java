/*
 * Gson envelope of a ticket-spec response; message and type are read alongside the ticketSpecs
 * list, which stays null when its key is missing.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketsSpecsResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String type;
    @SerializedName("ticketSpecs")
    private List<TicketsSpecs> ticketSpecs = null;

    public List<TicketsSpecs> getTicketSpecs() {
        return ticketSpecs;
    }

}
