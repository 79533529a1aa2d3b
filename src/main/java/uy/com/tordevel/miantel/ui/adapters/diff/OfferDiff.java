package uy.com.tordevel.miantel.ui.adapters.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import uy.com.tordevel.rechage.network.model.Offer;

/**
 * Identity is the URN. Contents are compared with the offer's own equality, so an offer with the
 * same URN is rebound when its data changes.
 */
public class OfferDiff extends DiffUtil.ItemCallback<Offer> {
    @Override
    public boolean areItemsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
        return Objects.equals(oldItem.getUrn(), newItem.getUrn());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
