package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

public class Note {

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("text")
    private String text;

    public String getCreationDate() {
        return creationDate;
    }

    public String getText() {
        return text;
    }
}
