/*
 * Shows a bill history list whose first row is a header with column titles, followed by one row
 * per bill. addData inserts a placeholder bill at position 0, so list positions and view types
 * line up. getItemViewType treats position 0 as the header, and every other position as a bill row
 * that reports clicks to ClickBillListener.
 */
package uy.com.tordevel.miantel.ui.adapters.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemHeaderHistoryBillBinding;
import uy.com.tordevel.miantel.databinding.ItemHistoryBillBinding;
import uy.com.tordevel.miantel.ui.adapters.viewholders.HistoryBillViewHolder;
import uy.com.tordevel.miantel.ui.vo.BillVO;

public class HistoryBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final List<BillVO> mBills;
    private HistoryBillAdapter.ClickBillListener clickListener;

    public HistoryBillAdapter(Context context, HistoryBillAdapter.ClickBillListener clickListener) {
        this.context = context;
        this.mBills = new ArrayList<>();
        this.clickListener = clickListener;
    }

    public interface ClickBillListener {
        void onClickBill(int itemPosition);
    }

    /**
     * After any addData call this returns false, even for an empty bill list, because the header
     * placeholder is always stored.
     */
    public boolean isEmpty() {
        return mBills.isEmpty();
    }

    public void addData(List<BillVO> bills) {
        mBills.clear();
        // The placeholder is inserted into the caller's list itself, so the list must accept add
        // at index 0. After the call it is one element longer. For example, passing 3 bills gives
        // 4 rows: the header and then bills at positions 1 to 3.
        bills.add(0,new BillVO()); //Add header
        mBills.addAll(bills);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // At position 0 this is the placeholder bill, which the header holder does not use.
        final BillVO bill = getItem(position);

        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).onBind(context.getString(R.string.text_title_bill_expirate),context.getString(R.string.text_title_bill_balance_amount));
        } else if (holder instanceof HistoryBillViewHolder) {
            ((HistoryBillViewHolder) holder).onBind(bill);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER: {
                final ItemHeaderHistoryBillBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_header_history_bill, parent, false);
                return new HeaderViewHolder(binding);
            }
            case TYPE_ITEM: {
                final ItemHistoryBillBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_history_bill, parent, false);
                // Each bill row's binding reports clicks to the listener with a position. That
                // position counts the header, so the first bill is at 1.
                binding.setListener(this.clickListener);
                return new HistoryBillViewHolder(binding);
            }
            default:
                // Only 0 and 1 are ever produced by getItemViewType, so any other value means an
                // unexpected view type.
                throw new RuntimeException("No match for " + viewType + ".");
        }
    }

    @Override
    public int getItemCount() {
        return mBills.size();
    }

    public BillVO getItem(int position) {
        return mBills.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return (position == 0);
    }
}
