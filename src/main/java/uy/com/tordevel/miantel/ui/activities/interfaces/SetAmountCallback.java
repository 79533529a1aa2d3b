/*
 * Declares one callback, updateAmount, that gives implementers a new amount as a double.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface SetAmountCallback {
    void updateAmount(double newAmount);
}
