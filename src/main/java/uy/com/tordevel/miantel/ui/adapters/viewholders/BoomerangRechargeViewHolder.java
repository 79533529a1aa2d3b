/*
 * Binds one boomerang recharge item into its data-binding row. Unlimited items show the initial
 * amount under one label, and limited items show the remaining amount under another. In detail
 * mode, limited items also show the initial amount on a separate line, and the help click is wired
 * to the listener. The expiration text is set last inside a try, so a failure there leaves the
 * rest of the row bound.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemBoomerangBinding;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.adapters.listener.OnRechargeItemActionListener;
import uy.com.tordevel.miantel.utils.ResUtils;

public class BoomerangRechargeViewHolder extends BaseRechargeViewHolder {

    private final ItemBoomerangBinding mBinding;
    private OnRechargeItemActionListener mListener;

    public BoomerangRechargeViewHolder(ItemBoomerangBinding binding,
                                       OnRechargeItemActionListener onRechargeItemActionListener) {

        super(binding.getRoot());
        mBinding = binding;
        mListener = onRechargeItemActionListener;
    }


    @Override
    public void onBind(RechargeDataItem reloadDataItem) {
        // The detail flag is pushed into the binding first so the layout can switch before the
        // values below are set.
        mBinding.setShowDetails(isShowInDetails);
        Context context = mBinding.getRoot().getContext();

        if (isShowInDetails) {
            // The listener is read at click time, and this handler is only installed in detail
            // mode.
            mBinding.setOnHelpActionClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onHelpActionClick();
                }
            });
        }

        mBinding.setTitle(reloadDataItem.getDescription());

        // Unlimited items show the initial amount, since no remaining balance is counted for them.
        if (reloadDataItem.isServiceUnlimited()) {
            mBinding.textAmount.setText(R.string.boomerang_balance_text_amount);
            mBinding.setAmount(UnitUtils.formatDataValue(reloadDataItem.getInitialAmount()));
        }

        // Checked after the unlimited case, so if both checks held, the limited label and the
        // remaining amount would be what stays.
        if (reloadDataItem.isServiceLimited()) {
            mBinding.textAmount.setText(R.string.boomerang_label_remaining_amount);
            mBinding.setAmount(UnitUtils.formatDataValue(reloadDataItem.getAmount()));
        }

        // The initial-amount line appears only for limited items in detail mode; every other case
        // hides it with GONE, so it takes no space.
        if (isShowInDetails && reloadDataItem.isServiceLimited()) {
            final String initialAmountText = ResUtils.getString(context, R.string.boomerang_balance_initial_amount, UnitUtils.formatDataValue(reloadDataItem.getInitialAmount()));
            mBinding.setInitialAmountText(initialAmountText);
            mBinding.textInitialAmount.setVisibility(View.VISIBLE);
        } else {
            mBinding.textInitialAmount.setVisibility(View.GONE);
        }

        // Any exception while building the expiration text is logged at debug level and swallowed,
        // so the valid date keeps its previous value.
        try {
            mBinding.setValidDate(ResUtils.getString(context, R.string.text_recharge_expiration, reloadDataItem.getStrEndDate()));
        } catch (Exception e) {
            Log.d("Error", "error");
        }


    }
}
