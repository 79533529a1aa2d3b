/*
 * Generic callback that hands the clicked element of type T back to its owner.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

public interface OnItemClick<T> {
    void onClickItem(T element);
}
