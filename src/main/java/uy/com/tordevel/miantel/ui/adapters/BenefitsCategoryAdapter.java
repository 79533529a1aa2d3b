/*
 * Shows benefits grouped by category as a vertical list of rows, each row a title plus its own
 * horizontal list driven by a BenefitsRecyclerViewAdapter. The TreeMap holds the groups, and mKeys
 * is a list copy of its key set, so row n shows the nth key in the map's sort order. setData
 * replaces both together, and setMobileNumber stores a number that each bound row passes down to
 * its inner adapter, which hands it to the listener when a benefit is tapped.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.repository.api.model.benefits.Category;

public class BenefitsCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final BenefitsItemSelectedListener mListener;
    private final DynConfig configuration;
    /**
     * mValues and mKeys must stay in step: positions index mKeys while the row count comes from
     * mValues, so mKeys is rebuilt every time mValues is replaced.
     */
    private TreeMap<Category, List<Benefit>> mValues;
    private List<Category> mKeys;
    /**
     * setMobileNumber does not notify, so only rows bound after the call receive the new number;
     * rows already on screen keep the old one until they are rebound.
     */
    private String mMobileNumber;

    public BenefitsCategoryAdapter(Context context,
                                   TreeMap<Category, List<Benefit>> categories,
                                   BenefitsItemSelectedListener listener) {
        this.mContext = context;
        this.mValues = categories;
        // categories must not be null here, since its key set is read right away.
        this.mKeys = new ArrayList<>(categories.keySet());
        this.mListener = listener;
        this.configuration = DynConfig.Companion.getInstance();
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BenefitsCategoryViewHolder(inflater.inflate(R.layout.category_benefits, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category category = mKeys.get(position);
        // The list is looked up by key because a TreeMap has no access by index.
        List<Benefit> data = mValues.get(category);
        if (holder instanceof BenefitsCategoryViewHolder) {
            BenefitsCategoryViewHolder h = (BenefitsCategoryViewHolder) holder;
            h.mTextViewTitle.setText(category.getTitle());
            // The row's existing inner adapter is reused; binding swaps in this category's list
            // instead of creating a new adapter.
            h.mBenefitsAdapter.setData(data);
            h.mBenefitsAdapter.setMobileNumber(mMobileNumber);
        }
    }

    /**
     * Actualiza los beneficios agrupados por categoria
     *
     * @param categories TreeMap
     */
    public void setData(TreeMap<Category, List<Benefit>> categories) {
        // A null map resets to empty collections, so getItemCount and isEmpty still work and
        // return 0 and true.
        if (categories == null) {
            this.mValues = new TreeMap<>();
            this.mKeys = new ArrayList<>();
        } else {
            // The old map is cleared only when a different instance arrives; clearing the same
            // instance would empty the data just passed in.
            if (this.mValues != categories) {
                this.mValues.clear();
            }
            this.mValues = categories;
            this.mKeys = new ArrayList<>(categories.keySet());
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mValues.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Equals mKeys.size(), because both come from the same map.
        return mValues.size();
    }

    public interface BenefitsItemSelectedListener {
        void onItemSelected(Benefit item, String mobileNumber);
    }

    /**
     * Each holder creates its horizontal layout manager and an empty inner adapter once;
     * onBindViewHolder fills that adapter with the category's benefits.
     */
    private class BenefitsCategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextViewTitle;
        final RecyclerView mRecyclerViewList;
        final BenefitsRecyclerViewAdapter mBenefitsAdapter;

        BenefitsCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            mTextViewTitle = itemView.findViewById(R.id.title_category);
            mRecyclerViewList = itemView.findViewById(R.id.recycler_view_benefits);

            this.mRecyclerViewList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            this.mBenefitsAdapter = new BenefitsRecyclerViewAdapter(new ArrayList<>(), mListener);
            this.mRecyclerViewList.setAdapter(mBenefitsAdapter);
        }
    }
}
