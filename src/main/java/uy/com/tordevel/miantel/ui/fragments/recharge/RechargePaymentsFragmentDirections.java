/*
 * Supplies the navigation action from the payment method selection screen to the transaction
 * activity; it carries only the action id and no arguments.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uy.com.tordevel.miantel.R;

public class RechargePaymentsFragmentDirections {
  private RechargePaymentsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPayMethodSelectionFragmentToTransactionActivity() {
    return new ActionOnlyNavDirections(R.id.action_payMethodSelectionFragment_to_transactionActivity);
  }
}
