/*
 * Keeps one app-wide table of ticket motives per service type and answers lookups on it. A caller
 * loads the list of specifications first, then reads motives, translates between a motive's value
 * and label, and picks an icon or color for a service type. Before anything is loaded, the motive
 * lookups return an empty list or an empty string.
 */
package uy.com.tordevel.miantel.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.tickets.Motives;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsSpecs;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class TicketsSpecHandler {

    private static TicketsSpecHandler sInstance;

    /**
     * Maps a spec id to its motives; it stays null until setTicketsSpecification runs.
     */
    private HashMap<String, List<Motives>> ticketsSpecifications;

    public static synchronized TicketsSpecHandler getInstance(){

        if (sInstance == null){
            sInstance = new TicketsSpecHandler();
        }

        return sInstance;
    }

    public void setTicketsSpecification(List<TicketsSpecs> ticketsSpecs){

        // Each call builds a fresh map that replaces the old one, so earlier specs are dropped;
        // with duplicate ids, the later entry wins.
        ticketsSpecifications = new HashMap<>();

        for (TicketsSpecs ticketsSpecs1 : ticketsSpecs){
            ticketsSpecifications.put(ticketsSpecs1.getId(), ticketsSpecs1.getMotivesList());
        }
    }

    /**
     * Returns the stored list itself when an id matches, otherwise a new empty list, so callers
     * never get null here. serviceType must be non-null once the map has entries, since equals is
     * called on it.
     */
    public List<Motives> getMotivesByServiceId(final String serviceType){

        List<Motives> motivesList = new ArrayList<>();

        if(ObjectsUtils.nonNull(ticketsSpecifications)){
            for (Map.Entry<String, List<Motives>> s : ticketsSpecifications.entrySet()){
                if (serviceType.equals(s.getKey())) {
                    motivesList = s.getValue();
                    break;
                }
            }
        }

        return motivesList;
    }

    /**
     * Returns the label of the first motive whose value matches, or an empty string;
     * getValueByLabel does the reverse lookup the same way.
     */
    public String getLabelByMotive(final String serviceType, final String value){

        List<Motives> motivesList = getMotivesByServiceId(serviceType);
        if(!motivesList.isEmpty()){
            for (Motives motive : motivesList) {
                if (motive.getValue().equals(value)) {
                    return motive.getLabel();
                }
            }
        }

        return "";
    }

    public String getValueByLabel(final String serviceType, final String label){

        List<Motives> motivesList = getMotivesByServiceId(serviceType);
        if(!motivesList.isEmpty()){
            for (Motives motive : motivesList) {
                if (motive.getLabel().equals(label)) {
                    return motive.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Any type other than the three listed gets the mobile-internet icon; a null type throws, as
     * any string switch does.
     */
    public int getIconByServiceType(final String type){
        switch (type){
            case "MOBILE":
                return R.drawable.ic_tickets_mobile_service;
            case "INTERNET":
                return R.drawable.ic_tickets_internet_service;
            case "LANDLINE":
                return R.drawable.ic_tickets_landline_service;
            default:
                return R.drawable.ic_tickets_mobile_internet_service;
        }
    }

    /**
     * MOBILE has no case of its own: it and any unknown type both use the mobile card color.
     */
    public int getColorByServiceType(final String type){
        switch (type){
            case "INTERNET":
                return R.color.color_header_internet_card;
            case "LANDLINE":
                return R.color.color_header_fix_card;
            default:
                return R.color.color_header_mobile_card;
        }
    }

}
