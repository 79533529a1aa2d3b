/*
 * Orders tickets newest first by their formatted creation date, putting tickets without a creation
 * date ahead of all others.
 */
package uy.com.tordevel.miantel.utils.collections;

import java.util.Comparator;

import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;

public class DisplayTicketsCreationDateComparator implements Comparator<DisplayTickets> {

    private static final int COMPARISION_VALUE_LESS_THAN = -1;

    private static final int COMPARISION_VALUE_GREATER_THAN = 1;

    @Override
    public int compare(final DisplayTickets o1, final DisplayTickets o2) {
        if(o1.getCreationDateFormated() == null && o2.getCreationDateFormated() != null) {
            return COMPARISION_VALUE_LESS_THAN;
        }
        if(o1.getCreationDateFormated() != null && o2.getCreationDateFormated() == null) {
            return COMPARISION_VALUE_GREATER_THAN;
        }
        // Arguments are swapped relative to the null checks above, reversing the natural order so
        // larger values come first.
        if(o1.getCreationDateFormated() != null && o2.getCreationDateFormated() != null) {
            return o2.getCreationDateFormated().compareTo(o1.getCreationDateFormated());
        }
        return 0;
    }
}
