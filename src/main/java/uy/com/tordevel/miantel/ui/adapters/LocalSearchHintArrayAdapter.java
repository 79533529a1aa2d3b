/*
 * Backs a search-hint dropdown of Local entries that narrows as the user types. The filter scans a
 * private copy of the starting list for names that contain the typed text, ignoring case. It then
 * replaces the adapter's contents with the matches and keeps them in a second list that callers
 * read through getSuggestions. ArrayAdapter holds the given list itself, so clear and add in the
 * filter change mItems too, and getView reads its rows from mItems.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Local;

public class LocalSearchHintArrayAdapter extends ArrayAdapter<Local> {

    private final List<Local> mItems;
    private final List<Local> mTempItems;
    private final List<Local> mSuggestions;
    private final Filter mNameFilter;

    public LocalSearchHintArrayAdapter(Context context, List<Local> items) {
        super(context, R.layout.item_local_search_hint, items);
        mItems = items;
        // Copy taken once, so every filtering pass searches the full starting set even after
        // earlier passes have shrunk mItems.
        mTempItems = new ArrayList<>(items);
        mSuggestions = new ArrayList<>();
        mNameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((Local) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint returns empty results with count 0, which leaves the shown
                // list unchanged.
                if (constraint != null) {
                    List<Local> suggestions = new ArrayList<>();
                    for (Local localSearchResult : mTempItems) {
                        // Example: typing "cen" matches a name "Centro", since both sides are
                        // lower-cased before the contains test.
                        if (localSearchResult.getName().toLowerCase()
                                .contains(constraint.toString().toLowerCase())) {
                            suggestions.add(localSearchResult);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    // Each run returns its own list; mSuggestions is updated on the UI thread in
                    // publishResults.
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else {
                    return new FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<Local> filteredList = (ArrayList<Local>) results.values;
                if (filteredList != null) {
                    mSuggestions.clear();
                    mSuggestions.addAll(filteredList);
                }
                // With zero matches the previous rows stay on screen while mSuggestions is
                // emptied; only a non-empty result replaces the rows.
                if (results.count > 0) {
                    clear();
                    for (Local local : filteredList) {
                        add(local);
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    public List<Local> getSuggestions() {
        return mSuggestions;
    }

    /**
     * Refills the suggestions from mItems, which holds whatever the last filter pass left in the
     * adapter.
     */
    public void clearSuggestions() {
        mSuggestions.clear();
        mSuggestions.addAll(mItems);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) this.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            if (vi != null) {
                convertView = vi.inflate(R.layout.item_local_search_hint, parent, false);
            }
        }
        Local localSearchResult = mItems.get(position);
        if (localSearchResult != null) {
            TextView lblName = convertView != null ? convertView.findViewById(R.id.local_name) : null;
            if (lblName != null) {
                lblName.setText(localSearchResult.getName());
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mNameFilter;
    }
}
