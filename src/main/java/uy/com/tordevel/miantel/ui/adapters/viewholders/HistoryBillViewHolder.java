/*
 * Binds a BillVO into a history row: the date in short format, the unit placed directly before the
 * amount string, and a detail button that reports the row's adapter position to the binding's
 * listener.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.databinding.ItemHistoryBillBinding;
import uy.com.tordevel.miantel.ui.vo.BillVO;

public class HistoryBillViewHolder extends RecyclerView.ViewHolder {

    private final ItemHistoryBillBinding dataBinding;

    public HistoryBillViewHolder(ItemHistoryBillBinding itemView) {
        super(itemView.getRoot());
        dataBinding = itemView;
    }

    public void onBind(BillVO element) {
        String billDate = DateUtils.formatShortDate(element.getDate());
        String billUnit = element.getUnit();
        dataBinding.setDate(billDate);
        // No separator is added, e.g. unit "$" and amount "120" give "$120"; a null unit would
        // throw here.
        dataBinding.setAmount(billUnit.concat(element.getAmountStr()));
        dataBinding.billDetail.setOnClickListener(v -> {
            // The listener and position are both read at click time, so the position reflects any
            // moves since bind.
            if (dataBinding.getListener() != null) {
                dataBinding.getListener().onClickBill(getAdapterPosition());
            }
        });
    }
}
