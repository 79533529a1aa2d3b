/*
 * Shows one horizontal strip of benefits, each with a label and a logo loaded by
 * BenefitImageLoader. A tap reports the benefit, together with the stored mobile number, to the
 * listener shared with BenefitsCategoryAdapter. setData keeps the given list by reference instead
 * of copying it, and setMobileNumber stores the number that is read at tap time.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.utils.BenefitImageLoader;

public class BenefitsRecyclerViewAdapter extends RecyclerView.Adapter<BenefitsRecyclerViewAdapter.ViewHolder> {

    private List<Benefit> itemList;
    private final BenefitsCategoryAdapter.BenefitsItemSelectedListener mListener;

    private String mMobileNumber;

    public BenefitsRecyclerViewAdapter(List<Benefit> items,
                                       BenefitsCategoryAdapter.BenefitsItemSelectedListener listener) {
        this.itemList = items;
        this.mListener = listener;
        // A null list becomes an empty one, so getItemCount never reads a null list.
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
    }

    public void setData(List<Benefit> elements) {
        // La lista recibida es compartida con quien la provee, por eso no se vacia
        if (elements != null) {
            this.itemList = elements;
            notifyDataSetChanged();
        } else {
            // Null input shows an empty strip by pointing at a new list, leaving the previously
            // given list untouched.
            this.itemList = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    @NonNull
    @Override
    public BenefitsRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.benefit_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BenefitsRecyclerViewAdapter.ViewHolder holder, int position) {
        final Benefit benefit = this.itemList.get(position);
        holder.mItemTitle.setText(benefit.getLabel());

        // Image loading is delegated to BenefitImageLoader, using the image view's own context.
        BenefitImageLoader.loadImage(holder.mLogoImage.getContext(), holder.mLogoImage, benefit);

        // mMobileNumber is read when the tap happens, so a number set after binding is still sent;
        // mListener is called without a null check and must be non-null by then.
        holder.mContainer.setOnClickListener(view -> mListener.onItemSelected(benefit, mMobileNumber));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mContainer;
        final ImageView mLogoImage;
        final TextView mItemTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.liner_conteiner);
            mLogoImage = itemView.findViewById(R.id.icon_benefit);
            mItemTitle = itemView.findViewById(R.id.icon_benefit_title);
        }
    }
}
