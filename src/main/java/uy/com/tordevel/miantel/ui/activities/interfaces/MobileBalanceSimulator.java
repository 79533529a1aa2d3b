/*
 * Declares one callback, handleBalanceSimulator, that receives a balance as a double.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface MobileBalanceSimulator {
    void handleBalanceSimulator(double balance);
}
