/*
 * Shows recharge and consumption entries in a RecyclerView, using a boomerang layout for boomerang
 * items and a plain recharge layout for all others. Items come in only through addAll, which
 * filters them by the filter type current at that moment; changing the filter later does not
 * re-filter items already held. The details flag is handed to each holder when it is created, so
 * it has to be set before the list is first laid out. Enum ordinals double as the view-type keys
 * that link getItemViewType to onCreateViewHolder.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemBoomerangBinding;
import uy.com.tordevel.miantel.databinding.RechargeItemBinding;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.adapters.listener.OnRechargeItemActionListener;
import uy.com.tordevel.miantel.ui.adapters.viewholders.BaseRechargeViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.BoomerangRechargeViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.RechargeViewHolder;

public class RechargeRecyclerAdapter extends RecyclerView.Adapter<BaseRechargeViewHolder> {

    /**
     * Nothing here removes entries, so each addAll call appends to what is already listed.
     */
    private final List<RechargeDataItem> mItems = new ArrayList<>();

    private boolean isShowInDetails = false;

    private FilterType filterType = FilterType.FILTER_ALL;


    private final OnRechargeItemActionListener listener;

    public RechargeRecyclerAdapter(OnRechargeItemActionListener listener) {
        this.listener = listener;
    }

    public void addAll(List<RechargeDataItem> rechargeDataItems) {
        // The filter is applied when items arrive, so filterByType must be called before addAll
        // for it to affect those items.
        if (filterType != FilterType.FILTER_ALL) {
            mItems.addAll(getFilteredList(rechargeDataItems));
        } else {
            mItems.addAll(rechargeDataItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Read only in onCreateViewHolder, so holders created earlier keep the value they were given.
     */
    public void setShowInDetails(boolean isShowInDetails) {
        this.isShowInDetails = isShowInDetails;
    }

    public void filterByType(FilterType type) {
        // No notify and no re-filtering: only later addAll calls see the new type.
        filterType = type;
    }

    @Override
    public BaseRechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        BaseRechargeViewHolder holder;
        // The view type is the ordinal from getItemViewType, so only boomerang items get the
        // boomerang binding and the action listener; all other items use the recharge binding,
        // which gets no listener.
        if (viewType == FilterType.FILTER_BOOMERANG.ordinal()) {
            ItemBoomerangBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_boomerang, parent, false);
            holder = new BoomerangRechargeViewHolder(binding, listener);
        } else {
            RechargeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_recharge, parent, false);
            holder = new RechargeViewHolder(binding);
        }
        holder.setShowInDetails(isShowInDetails);
        return holder;
    }


    @Override
    public void onBindViewHolder(BaseRechargeViewHolder holder, int position) {
        RechargeDataItem item = mItems.get(position);
        holder.onBind(item);
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        RechargeDataItem data = mItems.get(position);

        // Every non-boomerang item, consumption entries included, shares the FILTER_RECHARGE
        // ordinal; for example, a boomerang item gets ordinal 2 and any other item gets 1.
        int viewType = FilterType.FILTER_RECHARGE.ordinal();
        if (data.isBoomerang()) {
            viewType = FilterType.FILTER_BOOMERANG.ordinal();
        }
        return viewType;
    }


    /**
     * Builds a new list. Boomerang keeps boomerang items, recharge keeps recharges and Disney
     * recharges, consumption keeps items that are neither, and NO_DISNEY drops only Disney
     * recharges. Any other type keeps everything, though addAll does not call this for FILTER_ALL.
     */
    private List<RechargeDataItem> getFilteredList(List<RechargeDataItem> rechargeDataItems) {

        List<RechargeDataItem> filteredList = new ArrayList<>();

        for (RechargeDataItem item : rechargeDataItems) {
            if (filterType == FilterType.FILTER_BOOMERANG) {
                if (item.isBoomerang()) {
                    filteredList.add(item);
                }
            } else {
                if (filterType == FilterType.FILTER_RECHARGE) {
                    if (item.isRecharge() || item.isDisneyRecharge()) {
                        filteredList.add(item);
                    }
                } else {
                    if (filterType == FilterType.FILTER_CONSUMPTION) {
                        if (!item.isRecharge() && !item.isDisneyRecharge()) {
                            filteredList.add(item);
                        }
                    } else {
                        if (filterType == FilterType.NO_DISNEY) {
                            if (!item.isDisneyRecharge()) {
                                filteredList.add(item);
                            }
                        } else {
                            filteredList.add(item);
                        }
                    }
                }
            }

        }

        return filteredList;
    }


    /**
     * Reordering these constants changes the ordinals used as view types.
     */
    public enum FilterType {
        FILTER_ALL,
        FILTER_RECHARGE,
        FILTER_BOOMERANG,
        FILTER_CONSUMPTION,
        NO_DISNEY
    }
}
