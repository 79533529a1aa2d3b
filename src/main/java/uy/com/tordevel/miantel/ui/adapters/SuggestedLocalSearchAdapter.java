/*
 * Shows store locations whose names match typed text. The Filter searches a fixed copy of the
 * initial items for case-insensitive substring matches. It publishes the matches into the
 * displayed list, refreshes the RecyclerView and tells the listener. Both lists are copied in the
 * constructor, so later changes to the caller's list are not seen. Tapping a row hands its Local
 * to the listener.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Local;

public class SuggestedLocalSearchAdapter  extends RecyclerView.Adapter<SuggestedLocalSearchAdapter.ViewHolder> implements Filterable {

    //Variables para el filtrado.
    private final List<Local> mTempItems;

    //Listener para manejar la accion de click en el local encontrado.
    private final OnLocalClickListener mListener;

    //le va a notificar a mi recycler de los cambios
    private final Filter mNameFilter;

    //Locales sugeridos que se muestran en la lista.
    private final List<Local> mSuggestions;

    class ViewHolder extends RecyclerView.ViewHolder {

        final View mContainer;
        final TextView mName;
        final TextView mAddress;
        final TextView mOpeningHours;

        ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.container);
            mName = itemView.findViewById(R.id.local_name);
            mAddress = itemView.findViewById(R.id.local_address);
            mOpeningHours = itemView.findViewById(R.id.local_opening_hours);
        }
    }

    public SuggestedLocalSearchAdapter(final OnLocalClickListener listener, List<Local> items) {
        mListener = listener;
        // The unchanging source that every filter pass searches.
        mTempItems = new ArrayList<>(items);
        // Starts with every item, so the full list shows before any filtering.
        mSuggestions = new ArrayList<>(items);


        mNameFilter = new Filter() {
            @Override
            //hace una represetacion string de un output
            public CharSequence convertResultToString(Object resultValue) {
                // Results are always Local objects from mTempItems, so the cast holds.
                return ((Local) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint returns results whose values are null, and publishResults then
                // leaves the list empty. Otherwise "cen" matches "Centro" because both sides are
                // lowercased.
                if (constraint != null) {
                    List<Local> suggestions = new ArrayList<>();
                    for (Local local : mTempItems) {
                        if (local.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(local);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else {
                    return new FilterResults();
                }
            }

            //publica el resultado del filtrado en la lista de sugerencias
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clearSuggestions();
                // The cast holds because performFiltering builds an ArrayList.
                ArrayList<Local> filteredList = (ArrayList<Local>) results.values;
                if (filteredList != null) {
                    mSuggestions.addAll(filteredList);
                }
                notifyDataSetChanged();
                // Uses the constructor argument, which is the same object as mListener.
                if (listener != null) {
                    listener.onUpdate();
                }

            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Local local = mSuggestions.get(position);
            holder.mName.setText(local.getName());
            holder.mAddress.setText(local.getAddress());
            holder.mOpeningHours.setText(local.getOpeningHours());

            // The listener is the same for every row, so with a null listener no row is clickable.
            if (mListener != null) {
                holder.mContainer.setOnClickListener( (view) -> mListener.onLocalClick(local));
            }

    }

    @Override
    public int getItemCount() {
        return mSuggestions.size();
    }

    public interface OnLocalClickListener {
        void onLocalClick(Local item);

        void onUpdate();
    }

    /**
     * Does not notify the adapter; a caller using it directly must refresh the list itself.
     */
    public void clearSuggestions() {
        mSuggestions.clear();
    }

    @Override
    public Filter getFilter() {
        return mNameFilter;
    }
}
