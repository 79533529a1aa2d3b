/*
 * Declares two no-argument callbacks, onAddPayment and onShowInfo, for implementers to provide.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface PayMethodListener {

    void onAddPayment();

    void onShowInfo();

}
