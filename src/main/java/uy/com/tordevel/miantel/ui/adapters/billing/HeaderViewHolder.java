/*
 * Holds the header row of the bill history list and writes its two column titles into the data
 * binding.
 */
package uy.com.tordevel.miantel.ui.adapters.billing;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.databinding.ItemHeaderHistoryBillBinding;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final ItemHeaderHistoryBillBinding binding;

    HeaderViewHolder(@NonNull ItemHeaderHistoryBillBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * The adapter supplies both texts from string resources each time the header is bound.
     */
    public void onBind(String firstText, String secondText) {
        binding.setFirstText(firstText);
        binding.setSecondText(secondText);
    }
}
