/*
 * Declares paired callbacks, addToJustCalls and removeFromJustCalls, each taking a double amount.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface SetBucketAmountsCallback {

    void addToJustCalls(double amount);

    void removeFromJustCalls(double amount);
}
