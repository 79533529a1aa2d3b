/*
 * Lists search results for Local entries, showing name, address and opening hours, and passes a
 * tapped entry to the listener given at construction. Results live in the adapter's own list,
 * which setResults replaces as a whole and clearResults empties, each followed by a full redraw.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Local;

public class LocalSearchResultRecyclerAdapter extends RecyclerView.Adapter<LocalSearchResultRecyclerAdapter.ViewHolder> {

    public interface OnLocalClickListener {
        void onLocalClick(Local local);
    }

    private final OnLocalClickListener mListener;
    private final List<Local> mLocalList = new ArrayList<>();

    public LocalSearchResultRecyclerAdapter(OnLocalClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Local local = mLocalList.get(position);
        holder.mName.setText(local.getName());
        holder.mAddress.setText(local.getAddress());
        holder.mOpeningHours.setText(local.getOpeningHours());
        // A null listener leaves rows without click handling; otherwise each bind replaces the
        // handler, so a recycled row reports the Local it now shows.
        if (mListener != null) {
            holder.mContainer.setOnClickListener(view -> mListener.onLocalClick(local));
        }
    }

    @Override
    public int getItemCount() {
        return mLocalList.size();
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter until the
     * next call.
     */
    public void setResults(List<Local> mensajes) {
        mLocalList.clear();
        mLocalList.addAll(mensajes);
        this.notifyDataSetChanged();
    }

    /**
     * Leaves an empty list; getItemCount then returns 0 and no rows are drawn.
     */
    public void clearResults() {
        mLocalList.clear();
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final View mContainer;
        final TextView mName;
        final TextView mAddress;
        final TextView mOpeningHours;

        ViewHolder(View itemView) {
            super(itemView);

            // The click handler goes on this container view, not on itemView itself.
            mContainer = itemView.findViewById(R.id.container);
            mName = itemView.findViewById(R.id.local_name);
            mAddress = itemView.findViewById(R.id.local_address);
            mOpeningHours = itemView.findViewById(R.id.local_opening_hours);
        }
    }
}
