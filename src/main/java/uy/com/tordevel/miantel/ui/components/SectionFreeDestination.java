/*
 * Shows one group of free destination numbers as a titled list with an add button, and turns taps
 * into requests for the host. addFreeDestinations must run first: it stores the FreeDestinationVO
 * that addItem, getList and both click paths read later. Add taps and item edit taps both end in
 * mListener.onAction with a dialog title chosen by group type. An add passes a null item and an
 * edit passes the tapped item. Edits blocked by date go to onError instead. The permission
 * observer and update only redraw the adapter rows.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.SectionFreeDestinationBinding;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.ui.adapters.FreeDestinationRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.listener.OnFreeDestinationItemClick;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationVO;
import uy.com.tordevel.miantel.utils.ResUtils;

import static uy.com.tordevel.miantel.utils.ObjectsUtils.nonNull;

public class SectionFreeDestination extends ConstraintLayout implements View.OnClickListener, FreeDestinationRecyclerAdapter.OnItemClickFreeDestination {
    private static final String TAG = SectionFreeDestination.class.getSimpleName();
    private SectionFreeDestinationBinding binding;
    private Observer<Boolean> permissionGranted;
    private FreeDestinationRecyclerAdapter adapter;
    private OnFreeDestinationItemClick mListener;
    /**
     * Current group. addFreeDestinations sets it and addItem changes it in place, so getList
     * returns the original response with any added numbers.
     */
    private FreeDestinationVO mLocalData;

    public SectionFreeDestination(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = SectionFreeDestinationBinding.inflate(LayoutInflater.from(context), this, true);
        initRecyclerView(binding.recyclerView);
        binding.setOnAddClickListener(this);
        // Redraws the rows only on a non-null true value; false or null emissions do nothing.
        permissionGranted = aBoolean -> {
            if (nonNull(aBoolean) && aBoolean) {
                adapter.notifyDataSetChanged();
            }
        };
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        adapter = new FreeDestinationRecyclerAdapter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public Observer<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    /**
     * The title gets the number count and the allowed quantity as format arguments, for example 2
     * and 5. With a null list the count is 0, and the add button is forced visible whatever
     * isAddMore says.
     */
    public void addFreeDestinations(FreeDestinationVO destination) {
        mLocalData = destination;
        List<SpecialNumber> numbers = destination.getNumbers();
        binding.setTitle(getString(destination.getTitle(), nonNull(numbers) ? numbers.size() : 0,
                destination.getQuantity()));
        if (nonNull(numbers)) {
            binding.setShowAddButton(destination.isAddMore());
            binding.setEmpty(numbers.isEmpty());
            adapter.addAll(numbers);
        } else {
            binding.setShowAddButton(true);
            binding.setEmpty(true);
        }
    }

    /**
     * Requires addFreeDestinations to have run with a non-null list. It appends to that list and
     * writes the same list back into both the VO and its original response. It then recomputes the
     * title, the add button and the empty flag from the new size.
     */
    public void addItem(SpecialNumber number) {
        List<SpecialNumber> list = mLocalData.getNumbers();
        list.add(number);
        mLocalData.setNumbers(list);
        mLocalData.getOriginalResponse().setNumbers(list);
        binding.setTitle(getString(mLocalData.getTitle(), list.size(), mLocalData.getQuantity()));
        binding.setShowAddButton(mLocalData.isAddMore());
        binding.setEmpty(list.isEmpty());
        adapter.addAll(list);
    }

    public SpecialNumberList getList() {
        return mLocalData.getOriginalResponse();
    }

    public void update() {
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnFreeDestinationItemClick listener) {
        mListener = listener;
    }

    /**
     * Maps the group type to a dialog title. An unrecognised type leaves the title empty, but the
     * listener is still called. The null third argument marks this as an add rather than an edit.
     */
    private void addNewFreeDestinations() {
        String title = "";
        switch (mLocalData.getType()) {
            case "freeCallFixedLine":
                title = getString(R.string.dialog_add_free_telephones_title);
                break;
            case "freeCallMobile":
                title = getString(R.string.dialog_add_free_calls_mobile_title);
                break;
            case "freeSms":
                title = getString(R.string.dialog_add_free_sms_mobile_title);
                break;
            case "friend":
                title = getString(R.string.dialog_add_friend_mobile_title);
                break;
        }
        if (nonNull(mListener))
            mListener.onAction(title, mLocalData.getOriginalResponse(), null);
    }

    private void notifyError(String message) {
        if (nonNull(mListener))
            mListener.onError(message);
    }

    private String getString(@StringRes int resId) {
        return ResUtils.getString(getContext(), resId);
    }

    private String getString(@StringRes int resId, Object... formatArgs) {
        return ResUtils.getString(getContext(), resId, formatArgs);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_add_free_destination)
            addNewFreeDestinations();
    }

    @Override
    public void onEdit(SpecialNumber item) {
        String title = "";
        try {
            Date currentDate = new Date();
            // Editing is allowed only strictly after the change-allowed date. Otherwise the error
            // message names the number and the date from which it can change.
            if (currentDate.after(item.getChangeAllowed())) {
                switch (mLocalData.getType()) {
                    case "freeCallFixedLine":
                        title = getString(R.string.dialog_modify_free_telephones_title);
                        break;
                    case "freeCallMobile":
                        title = getString(R.string.dialog_modify_free_calls_mobile_title);
                        break;
                    case "freeSms":
                        title = getString(R.string.dialog_modify_free_sms_mobile_title);
                        break;
                    case "friend":
                        title = getString(R.string.dialog_modify_friend_mobile_title);
                        break;
                }
                if (nonNull(mListener)) {
                    mListener.onAction(title, mLocalData.getOriginalResponse(), item);
                }
            } else {
                notifyError(getString(R.string.error_unable_to_modify_special_number,
                        item.getPhoneNumber(), item.getChangeAllowedStr()));
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "Error en el checkeo de fecha para numeros amigos");
            notifyError(getString(R.string.unkown_message_error));
        }
    }
}
