/*
 * Constants for the five bottom navigation entries: zero-based positions, one-based item keys, and
 * bottomItems mapping each key to its menu view id.
 */
package uy.com.tordevel.miantel.utils;

import android.util.SparseIntArray;

import uy.com.tordevel.miantel.R;

public final class BottomNavConfig {

    public static final int POSITION_NAV_MY_SERVICE = 0;
    public static final int POSITION_NAV_BENEFIT = 1;
    public static final int POSITION_NAV_TICKETS = 2;
    public static final int POSITION_NAV_PROMOTIONS = 3;
    public static final int POSITION_NAV_MENU_TORDEVEL = 4;

    public static final int BOTTOM_NAV_MY_SERVICE = 1;
    public static final int BOTTOM_NAV_BENEFIT = 2;
    public static final int BOTTOM_NAV_TICKETS = 3;
    public static final int BOTTOM_NAV_PROMOTIONS = 4;
    public static final int BOTTOM_NAV_MENU_TORDEVEL = 5;

    /**
     * An anonymous subclass fills the map in its initializer, appending keys in ascending order.
     * Position p matches key p + 1: POSITION_NAV_TICKETS is 2 and BOTTOM_NAV_TICKETS is 3.
     */
    public static final SparseIntArray bottomItems = new SparseIntArray() {
        {
            append(BOTTOM_NAV_MY_SERVICE, R.id.bottom_nav_mis_servicios);
            append(BOTTOM_NAV_BENEFIT, R.id.bottom_nav_benefits);
            append(BOTTOM_NAV_TICKETS, R.id.bottom_nav_tickets);
            append(BOTTOM_NAV_PROMOTIONS, R.id.bottom_nav_promotions);
            append(BOTTOM_NAV_MENU_TORDEVEL, R.id.bottom_nav_tordevel);
        }
    };
}
