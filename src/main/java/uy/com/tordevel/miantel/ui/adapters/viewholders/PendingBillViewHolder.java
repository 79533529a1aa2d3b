/*
 * Binds one pending bill row. bind reads the expiration date, picks either the normal or the
 * expired due-date text and icon, formats the amount with its unit, and sets a click that reports
 * the row's adapter position to the listener held in the binding.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.PendingBillItemLayoutBinding;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;

public class PendingBillViewHolder extends RecyclerView.ViewHolder {

    final PendingBillItemLayoutBinding binding;
    /**
     * Captured once from the inflated layout so a row recycled after showing the error icon can
     * get its original icon back.
     */
    private final Drawable defaultBillIcon;

    public PendingBillViewHolder(final PendingBillItemLayoutBinding pendingBillItemLayoutBinding) {
        super(pendingBillItemLayoutBinding.getRoot());
        this.binding = pendingBillItemLayoutBinding;
        this.defaultBillIcon = pendingBillItemLayoutBinding.billIcon.getDrawable();
    }

    public void bind(BillEntity bill) {

        final Context context = binding.getRoot().getContext();

        final Date expiration = bill.getExpiration();
        final long diffOfCurrentDate = DateUtils.getDiffOfCurrentDate(expiration);

        String billDueDate = context.getResources().getString(R.string.due_date);

        // A difference of 1 or more selects the expired text and error icon. A difference of 0 or
        // less keeps the normal due-date text and restores the default icon.
        if (diffOfCurrentDate >= 1) {
            billDueDate = context.getResources().getString(R.string.due_date_expired);
            binding.billIcon.setImageResource(R.drawable.ic_error);
        } else {
            binding.billIcon.setImageDrawable(defaultBillIcon);
        }

        // The chosen string is a format pattern whose placeholder gets the short-formatted
        // expiration date.
        binding.setBillDueDate(String.format(billDueDate, DateUtils.formatShortDate(expiration)));

        // The unit is prepended with no separator to the amount string from UnitUtils.
        binding.setBillAmount(String.format("%s%s", bill.getUnit(), UnitUtils.getAsStrWithOneDecimals(bill.getAmount())));

        binding.pendingBillContainer.setOnClickListener(v -> {
            // The listener and position are read at click time, so a listener set on the binding
            // after bind still receives the click.
            if (binding.getListener() != null)
                binding.getListener().onClickPendingBill(getAdapterPosition());
        });
    }

}
