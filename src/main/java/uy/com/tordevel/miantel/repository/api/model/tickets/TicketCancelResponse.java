/*
 * Maps a JSON reply carrying message and type strings under keys of the same names.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

public class TicketCancelResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;
}
