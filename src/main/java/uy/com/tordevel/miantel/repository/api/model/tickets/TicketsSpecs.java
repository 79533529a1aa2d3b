/*
 * Gson model of one ticket spec: an id plus the list read from the JSON key motives, null when
 * that key is absent.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketsSpecs {


    @SerializedName("id")
    private String id;
    @SerializedName("motives")
    private List<Motives> motivesList;

    public String getId() {
        return id;
    }

    public List<Motives> getMotivesList() {
        return motivesList;
    }

}
