/*
 * Item touch callback that turns a swipe on a row into a call to the adapter and refuses every
 * drag, so rows can be swiped away but never reordered. The allowed drag and swipe directions are
 * fixed by the caller at construction.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.ui.adapters.listener.SwipeDeleteAdapter;

/**
 * Swipe-to-delete for a list: rows do not move, and a swiped row is handed to the adapter.
 */
public class SwipeDeleteHelperCallback extends ItemTouchHelper.SimpleCallback {

    private final SwipeDeleteAdapter mAdapter;

    public SwipeDeleteHelperCallback(Context context, int dragDirs, int swipeDirs, SwipeDeleteAdapter adapter) {
        super(dragDirs, swipeDirs);
        mAdapter = adapter;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so a drag never changes the row order.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter decides what removing the row means; only the holder is passed, and the
        // swipe direction is ignored.
        mAdapter.onSwiped(viewHolder);
    }
}
