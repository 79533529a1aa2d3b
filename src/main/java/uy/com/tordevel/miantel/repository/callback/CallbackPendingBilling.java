/*
 * Generic callback that returns a list of billing items, or an Error value object on failure.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

public interface CallbackPendingBilling<T>{
    void onBillingResult (List<T> billingList);
    void onBillingError(uy.com.tordevel.miantel.ui.vo.error.Error error);
}
