/*
 * Shows a consumption detail list from an array of ItemDataPlanVO, binding each row with data
 * binding to an icon, title, description and amount. addAll swaps in the array and refreshes every
 * row. Each holder turns the title and description resource ids into text through ResUtils, using
 * the adapter's context.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemUseMyPlanBinding;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.ResUtils;

public class DetailConsumptionRecyclerAdapter extends RecyclerView.Adapter<DetailConsumptionRecyclerAdapter.DetailItemViewHolder> {

    private final Context mContext;

    /**
     * Starts as an empty array, so getItemCount returns 0 before addAll is called.
     */
    private ItemDataPlanVO[] mItems = {};

    public DetailConsumptionRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Agrega los elementos al adapter
     *
     * @param itemDetailList Array of {@link ItemDataPlanVO} con el detalle de consumo
     */
    public void addAll(ItemDataPlanVO[] itemDetailList) {
        // The given array replaces the current one and is kept by reference; nothing is appended
        // to the existing items.
        this.mItems = itemDetailList;
        notifyDataSetChanged();
    }

    @Override
    public DetailConsumptionRecyclerAdapter.DetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUseMyPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consumption_detail, parent, false);
        return new DetailItemViewHolder(mContext, binding);
    }

    @Override
    public void onBindViewHolder(DetailConsumptionRecyclerAdapter.DetailItemViewHolder holder, int position) {
        holder.onBind(this.mItems[position]);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    class DetailItemViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private final ItemUseMyPlanBinding mBinding;

        DetailItemViewHolder(Context context, ItemUseMyPlanBinding binding) {
            super(binding.getRoot());
            this.mContext = context;
            this.mBinding = binding;
        }


        void onBind(ItemDataPlanVO data) {
            this.mBinding.setIcon(data.getIcon());
            // Title and description are int resource ids turned into strings here, while the
            // amount already arrives as text.
            this.mBinding.setTitle(getString(data.getTitle()));
            this.mBinding.setDescription(getString(data.getDescription()));
            this.mBinding.setAmount(data.getAmountStr());
        }

        private String getString(int templete) {
            return ResUtils.getString(this.mContext, templete);
        }
    }
}
