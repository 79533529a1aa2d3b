/*
 * Lists mobile services below one fixed header row: position 0 is always the header, and positions
 * 1 onward map to mValues shifted by one. getItemViewType picks the header or item type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it.
 * Tapping an item passes its mobile number to the current listener. setData copies the given
 * elements into the adapter's own list, and the listener can be replaced or left null at any time.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.benefits.SimpleMobileService;
import uy.com.tordevel.miantel.ui.fragments.benefit.MobileServicesFragment.OnMobileServiceListBehaviour;

public class BenefitsMobileNumbersRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The adapter owns this list: setData copies into it instead of keeping the caller's list, so
     * later changes by the caller appear only after another setData call.
     */
    private final List<SimpleMobileService> mValues;
    private OnMobileServiceListBehaviour mListener;

    public BenefitsMobileNumbersRecyclerViewAdapter(OnMobileServiceListBehaviour listener) {
        this.mValues = new ArrayList<>();
        this.mListener = listener;
    }

    /**
     * Reemplaza los datos
     *
     * @param elements List que contiene los elementos del adapter
     */
    public void setData(List<SimpleMobileService> elements) {
        // Null input becomes an empty list, which leaves only the header on screen.
        final List<SimpleMobileService> services = elements == null ? new ArrayList<>() : elements;
        mValues.clear();
        mValues.addAll(services);
        notifyDataSetChanged();
    }

    public void setListener(OnMobileServiceListBehaviour listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_mobile_number_benefits, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_mobile_number, parent, false);
            viewHolder = new ItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Items are shifted by one because position 0 is the header; for example, position 3
            // shows mValues.get(2).
            itemHolder.mItem = mValues.get(position - 1);
            itemHolder.mAliasTextView.setText(itemHolder.mItem.getAlias());
            itemHolder.mNumberTextView.setText(itemHolder.mItem.getMobileNumber());

            // The handler reads mListener and the holder's mItem when the tap happens, so a
            // listener set later with setListener also applies to rows already bound; while
            // mListener is null, taps do nothing.
            itemHolder.mView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onServiceListSelection(itemHolder.mItem.getMobileNumber());
                }
            });

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.mTextViewTitle.setText(R.string.benefits_mobile_list_title);
        }
    }

    /**
     * With no services the count is 1, so the header still shows on an empty list.
     */
    @Override
    public int getItemCount() {
        //Se agrega uno extra por el header
        return mValues.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * mItem keeps the service bound to this row, so the click handler reports the row's current
     * item even after the holder is recycled.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mAliasTextView;
        final TextView mNumberTextView;
        SimpleMobileService mItem;

        ItemViewHolder(View view) {
            super(view);
            mView = view;
            mAliasTextView = view.findViewById(R.id.alias_service);
            mNumberTextView = view.findViewById(R.id.mobile_number_service);
        }

        @NonNull
        @Override
        public String toString() {
            return super.toString() + " '" + mNumberTextView.getText() + "'";
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextViewTitle;
        final View View;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            mTextViewTitle = itemView.findViewById(R.id.benefits_mobile_list_title);
        }
    }
}
