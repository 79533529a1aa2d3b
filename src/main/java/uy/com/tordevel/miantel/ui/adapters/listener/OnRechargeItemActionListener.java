/*
 * Argument-less callback fired by the boomerang recharge row's help action in detail mode.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

public interface OnRechargeItemActionListener {
    void onHelpActionClick();
}
