/*
 * Callback for a free-destination row: onAction carries the service, its current special-number
 * list and the chosen number, while onError carries only the service.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;

public interface OnFreeDestinationItemClick {
    void onAction(String service, SpecialNumberList currentDestinationList, SpecialNumber freeDestination);

    void onError(String service);
}
