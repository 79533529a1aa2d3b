/*
 * Lists special numbers, showing each phone number and, when the contacts permission is granted,
 * the matching contact's name and photo. addAll replaces the list contents, add appends one item,
 * and each row's option action reports its number to the OnItemClickFreeDestination listener for
 * editing. The permission is checked on every bind, so granting it later takes effect as rows are
 * rebound.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FreeDestinationBinding;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.utils.ContactUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class FreeDestinationRecyclerAdapter extends RecyclerView.Adapter<FreeDestinationRecyclerAdapter.FreeDestinationsViewHolder> {

    /**
     * The adapter owns this list; addAll copies the caller's items into it instead of keeping the
     * caller's list.
     */
    private final List<SpecialNumber> mItems = new ArrayList<>();
    private final Context mContext;
    private final OnItemClickFreeDestination mListener;

    public FreeDestinationRecyclerAdapter(Context context, OnItemClickFreeDestination listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Agrega una lista al adapter
     *
     * @param items List
     */
    public void addAll(List<SpecialNumber> items) {
        // items must not be null, because ArrayList.addAll throws on a null collection, and that
        // happens after the current items have already been cleared.
        this.mItems.clear();
        this.mItems.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Agrega un item al adapter
     *
     * @param item {@link SpecialNumber}
     */
    public void add(SpecialNumber item) {
        this.mItems.add(item);
        // notifyDataSetChanged rebinds every visible row, so each one repeats its contact lookups.
        notifyDataSetChanged();
    }


    @Override
    public FreeDestinationRecyclerAdapter.FreeDestinationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreeDestinationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_free_destination, parent, false);
        return new FreeDestinationsViewHolder(mContext, binding, mListener);
    }

    @Override
    public void onBindViewHolder(FreeDestinationRecyclerAdapter.FreeDestinationsViewHolder holder, int position) {
        SpecialNumber destination = this.mItems.get(position);
        holder.onBind(destination);
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    public interface OnItemClickFreeDestination {
        void onEdit(SpecialNumber specialNumber);

    }

    class FreeDestinationsViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private final FreeDestinationBinding mBinding;
        private final OnItemClickFreeDestination mListener;

        FreeDestinationsViewHolder(Context context, FreeDestinationBinding binding, OnItemClickFreeDestination listener) {
            super(binding.getRoot());
            this.mContext = context;
            this.mBinding = binding;
            this.mListener = listener;
        }

        void onBind(final SpecialNumber specialNumber) {
            // The in-progress flag is set whether or not contacts can be read.
            mBinding.setInProgress(specialNumber.isInProgress());
            // Contact name and photo are looked up only when READ_CONTACTS is granted; otherwise
            // the row shows the default icon and the bare number.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                String contactName = ContactUtils.getContactName(mContext, specialNumber.getPhoneNumber());
                Bitmap photo = ContactUtils.retrieveContactPhoto(mContext, specialNumber.getPhoneNumber());

                // A missing photo falls back to the default user icon; one image is set in both
                // cases, so a recycled row never keeps the previous contact's photo.
                if (photo == null) {
                    this.mBinding.contactPhoto.setImageResource(R.drawable.ic_usuario);
                } else {
                    this.mBinding.contactPhoto.setImageBitmap(photo);
                }

                // With no matching contact the name view is hidden and setName is not called, so
                // any name left in the binding stays out of sight; the number is shown either way.
                boolean hasContactName = contactName != null;

                mBinding.contactNameText.setVisibility(hasContactName ? View.VISIBLE : View.GONE);
                if (hasContactName) {
                    this.mBinding.setName(contactName);
                    this.mBinding.setNumber(specialNumber.getPhoneNumber());
                } else {
                    this.mBinding.setNumber(specialNumber.getPhoneNumber());
                }

            } else {
                this.mBinding.contactPhoto.setImageResource(R.drawable.ic_usuario);
                this.mBinding.setNumber(specialNumber.getPhoneNumber());
                mBinding.contactNameText.setVisibility(View.GONE);
            }

            // specialNumber is captured from this bind, and the listener is checked for null only
            // when the option is tapped.
            this.mBinding.setOnClickOption(view -> {
                if (ObjectsUtils.nonNull(mListener)) {
                    mListener.onEdit(specialNumber);
                }
            });
        }
    }
}
