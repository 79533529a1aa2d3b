package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketsResponse {

    @SerializedName("tickets")
    private List<Tickets> tickets;

    public List<Tickets> getTickets() {
        return tickets;
    }
}
