/*
 * Shows recharge offers through a ListAdapter, which uses the supplied DiffUtil callback to work
 * out list changes. Each offer is given one of two view holder kinds depending on its type, and
 * both kinds report clicks to the same listener.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick;
import uy.com.tordevel.miantel.ui.adapters.viewholders.BaseViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.DetailedOfferViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.OfferViewHolder;
import uy.com.tordevel.rechage.network.model.Offer;
import uy.com.tordevel.rechage.network.model.TypeOffer;

public class TypeOfRechargeAdapter extends ListAdapter<Offer, BaseViewHolder> {


    private final OnItemClick<Offer> itemClickListener;
    private final int TYPE_BASIC = 1;
    private final int TYPE_DETAILED = 2;

    public TypeOfRechargeAdapter(DiffUtil.ItemCallback<Offer> diffCallback, OnItemClick<Offer> listener) {
        super(diffCallback);

        itemClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Any view type other than TYPE_DETAILED, which means TYPE_BASIC, gets the basic
        // OfferViewHolder.
        return (viewType == TYPE_DETAILED) ?
                DetailedOfferViewHolder.Companion.from(viewGroup, itemClickListener) : OfferViewHolder.from(viewGroup, itemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder offerViewHolder, final int position) {
        offerViewHolder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Only SINGLE offers use the detailed layout. Every other offer type uses the basic one.
        return getItem(position).getType() == TypeOffer.SINGLE ? TYPE_DETAILED : TYPE_BASIC;
    }

}
