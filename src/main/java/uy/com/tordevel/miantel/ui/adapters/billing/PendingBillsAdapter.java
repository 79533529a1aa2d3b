/*
 * Shows the pending bills as a list, one row per BillEntity, each row inflated through data
 * binding. add replaces the whole list and redraws it. Every row's binding receives the same
 * ClickPendingBillListener, which reports clicks with an item position.
 */
package uy.com.tordevel.miantel.ui.adapters.billing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.PendingBillItemLayoutBinding;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.ui.adapters.viewholders.PendingBillViewHolder;

public class PendingBillsAdapter extends RecyclerView.Adapter<PendingBillViewHolder> {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private final List<BillEntity> mItems;
    private ClickPendingBillListener clickListener;

    public PendingBillsAdapter(PendingBillsAdapter.ClickPendingBillListener clickListener) {
        this.mItems = new ArrayList<>();
        this.clickListener = clickListener;
    }

    public interface ClickPendingBillListener {
        void onClickPendingBill(int itemPosition);
    }

    /**
     * Replaces, rather than appends to, the current bills. Passing an empty list clears the rows.
     */
    public void add(List<BillEntity> bills) {
        mItems.clear();
        mItems.addAll(bills);
        notifyDataSetChanged();
    }

    @Override
    public PendingBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Building the inflater only once avoids looking it up again for every row created.
        if (layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        final PendingBillItemLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.pending_bill_item_layout, parent, false);
        binding.setListener(this.clickListener);
        return new PendingBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PendingBillViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
