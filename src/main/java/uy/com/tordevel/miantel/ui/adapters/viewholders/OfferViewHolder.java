/*
 * Shows one recharge offer as a list row. The static from method inflates the item_detailed_offer
 * layout and builds the holder. bind sets the offer title and routes taps through the base class's
 * executeClick with the bound offer.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemDetailedOfferBinding;
import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick;
import uy.com.tordevel.rechage.network.model.Offer;

public class OfferViewHolder extends BaseViewHolder<Offer> {

    private final ItemDetailedOfferBinding binding;

    public OfferViewHolder(ItemDetailedOfferBinding itemBinding, OnItemClick<Offer> offerOnItemClick) {
        super(itemBinding, offerOnItemClick);
        this.binding = itemBinding;
    }

    public static OfferViewHolder from(ViewGroup parent, OnItemClick<Offer> offerOnItemClick) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemDetailedOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detailed_offer, parent, false);
        return new OfferViewHolder(binding, offerOnItemClick);
    }

    @Override
    public void bind(Offer item) {
        final String title = item.getTitle();

        binding.setTitle(title);
        // The lambda captures this bind's item, so a rebound row reports its current offer.
        binding.setOnItemClick(v -> executeClick(item));
        binding.executePendingBindings();
    }

}
