/*
 * Tells DiffUtil how to compare SimplePrice rows: whole-object equality decides whether two
 * entries are the same item, and only the amount decides whether a matched row must be rebound.
 */
package uy.com.tordevel.miantel.ui.adapters.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import uy.com.tordevel.rechage.network.model.SimplePrice;

public class PriceDiff extends DiffUtil.ItemCallback<SimplePrice> {
    @Override
    public boolean areItemsTheSame(@NonNull SimplePrice oldItem, @NonNull SimplePrice newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull SimplePrice oldItem, @NonNull SimplePrice newItem) {
        return Objects.equals(oldItem.getAmount(), newItem.getAmount());
    }
}
