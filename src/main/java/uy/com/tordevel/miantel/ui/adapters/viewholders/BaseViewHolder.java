/*
 * Generic data-binding row: the binding's root becomes the item view, and subclasses implement
 * bind and call executeClick to pass a clicked model to the listener.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.ui.adapters.listener.OnItemClick;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final OnItemClick<T> itemClickListener;

    public BaseViewHolder(ViewDataBinding dataBinding, OnItemClick<T> offerOnItemClick) {
        super(dataBinding.getRoot());
        itemClickListener = offerOnItemClick;
    }

    /**
     * Skips the call when no listener was given, so a holder built without one ignores clicks.
     */
    void executeClick(T element) {
        if (ObjectsUtils.nonNull(itemClickListener)) {
            itemClickListener.onClickItem(element);
        }
    }

    public abstract void bind(T model);
}
