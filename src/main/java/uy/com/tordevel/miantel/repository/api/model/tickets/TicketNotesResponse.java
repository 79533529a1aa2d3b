/*
 * Maps a JSON reply carrying a message, a type and a list of Note items; only the notes list is
 * exposed, and it is null when the reply has no notes key.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketNotesResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

    @SerializedName("notes")
    private List<Note> notes;

    public List<Note> getNotes() {
        return notes;
    }
}
