/*
 * Swipe-to-delete hooks: one receives the swiped row's holder, the other takes no arguments.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeDeleteAdapter {
    void onSwiped(RecyclerView.ViewHolder viewHolder);

    void onDeleteUndone();
}
