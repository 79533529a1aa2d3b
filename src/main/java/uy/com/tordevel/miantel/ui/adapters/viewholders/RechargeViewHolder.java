/*
 * Binds one recharge entry into a data-bound row. onBind picks the amount text from the item's
 * kind, sets or clears the on-net and off-net call extras, and fills the icon, title and
 * expiration line. The holder keeps the binding it was built with, so each bind writes into the
 * same generated view fields.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.util.Log;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.RechargeItemBinding;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.utils.ResUtils;

public class RechargeViewHolder extends BaseRechargeViewHolder {

    private final RechargeItemBinding mBinding;

    public RechargeViewHolder(final RechargeItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void onBind(final RechargeDataItem reloadDataItem) {
        final Context context = mBinding.getRoot().getContext();
        final double amount = reloadDataItem.getAmount();
        final String amountText;

        // The checks run in order and the first match wins. An unlimited item shows the unlimited
        // label even if it is also data or calls, and anything that is neither data nor calls is
        // formatted as money.
        if (reloadDataItem.isUnlimitedBalance()) {
            amountText = ResUtils.getString(context, R.string.unlimited_recharge);
        } else if (reloadDataItem.isDataTraffic()) {
            amountText = UnitUtils.formatDataValue(amount);
        } else if (reloadDataItem.isCall()) {
            amountText = UnitUtils.formatCallsValue(amount);
        } else {
            amountText = UnitUtils.formatMoneyValue(amount);
        }
        final double minOnNet = reloadDataItem.getMinOnNetAmount();
        // The on-net and off-net extras are set only for a positive amount. Zero or a negative
        // amount clears that binding value, which hides its line.
        if(minOnNet > 0){
            mBinding.setAmountMinOnNet(UnitUtils.formatAdditionalCallsValue(minOnNet, reloadDataItem.getMinOnNetDescription()));
        } else {
            mBinding.setAmountMinOnNet(null);
        }

        final double minOffNet = reloadDataItem.getMinOffNetAmount();
        if(minOffNet > 0){
            mBinding.setAmountMinOffNet(UnitUtils.formatAdditionalCallsValue(minOffNet, reloadDataItem.getMinOffNetDescription()));
        } else {
            mBinding.setAmountMinOffNet(null);
        }

        mBinding.setIcon(reloadDataItem.getIcon());
        mBinding.setAmountRecharge(amountText);
        mBinding.setTitleRecharge(reloadDataItem.getDescription());
        // If building the expiration text throws, the exception is swallowed and the date binding
        // keeps its old value, which for a reused row is the previous item's date.
        try {
            mBinding.setDateRecharge(ResUtils.getString(context, R.string.text_recharge_expiration,
                    reloadDataItem.getStrEndDate()));
        } catch (Exception ex) {
            Log.d("Error", "error");
        }

    }

}
