package uy.com.tordevel.miantel.ui.activities.events

/**
 * Event types posted on the bus.
 */
interface BusEvents {

    /**
     * Event signalling a logout.
     */
    interface Logout

}
