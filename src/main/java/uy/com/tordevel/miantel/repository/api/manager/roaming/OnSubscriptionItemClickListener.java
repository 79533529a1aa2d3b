package uy.com.tordevel.miantel.repository.api.manager.roaming;

/**
 * Definition of a listener for clicks on subscription items
 */
public interface OnSubscriptionItemClickListener {

    /**
     * Called on the click event
     * @param isChecked new checked state
     * @param selectedService index of the selected service
     */
    void onClick(Boolean isChecked, int selectedService);

}
