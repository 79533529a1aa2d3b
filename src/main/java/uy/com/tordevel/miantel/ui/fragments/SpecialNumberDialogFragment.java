/*
 * Presents a dialog for adding a phone number to a special number list or changing an existing
 * one. newInstance packs the title, the list and an optional number into arguments, and onCreate
 * unpacks them, treating a missing number as a new entry with an empty phone. onAttach requires
 * the host context to implement the listener interface. Confirm validates the entered phone as
 * non-empty, changed, well formed and absent from the list, then reports through the create or
 * modify callback and dismisses. The phone field gets contact autocomplete only when
 * contact-reading permission is already granted.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.utils.ContactUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

public class SpecialNumberDialogFragment extends DialogFragment {
    public static final String TAG = "SpecialNumberDialogFragment";

    private static final String ARG_TITLE = "mTitle";
    private static final String ARG_SPECIAL_NUMBER_LIST = "mSpecialNumberList";
    private static final String ARG_SPECIAL_NUMBER = "mSpecialNumber";

    private OnSpecialNumberDialogFragmentInteractionListener mListener;
    private String mTitle;
    /**
     * True only when no number was passed in; it decides which listener callback confirm fires.
     */
    private boolean mNewSpecialNumber;
    private SpecialNumberList mSpecialNumberList;
    private SpecialNumber mSpecialNumber;
    private Context mContext;
    private AppCompatAutoCompleteTextView mContactPhoneText;
    private TextInputLayout mContactPhoneTextLayout;

    public SpecialNumberDialogFragment() {
    }

    public static SpecialNumberDialogFragment newInstance(
            String title,
            SpecialNumberList specialNumberList,
            SpecialNumber specialNumber) {
        SpecialNumberDialogFragment fragment = new SpecialNumberDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_SPECIAL_NUMBER_LIST, specialNumberList);
        // The number may be null, which puts the dialog in create mode.
        args.putSerializable(ARG_SPECIAL_NUMBER, specialNumber);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);

            mSpecialNumber = (SpecialNumber) getArguments().getSerializable(ARG_SPECIAL_NUMBER);
            // A missing number becomes a fresh object with an empty phone, so the confirm handler
            // always has a non-null phone to compare against.
            if (mSpecialNumber == null) {
                mSpecialNumber = new SpecialNumber();
                mSpecialNumber.setPhoneNumber("");
                mNewSpecialNumber = true;
            }

            mSpecialNumberList = (SpecialNumberList) getArguments().getSerializable(ARG_SPECIAL_NUMBER_LIST);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        try {
            // The host must implement the listener interface; otherwise attaching the dialog
            // throws ClassCastException.
            mListener = (OnSpecialNumberDialogFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated without a parent because the AlertDialog supplies its own container.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_modify_contact_dialog, null);
        initView(view);

        builder.setView(view);

        Dialog dialog = builder.create();
        // Drops the window title; the layout's own dialog_title view shows mTitle instead.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(final View v) {
        ((TextView) v.findViewById(R.id.dialog_title)).setText(mTitle);
        mContactPhoneTextLayout = v.findViewById(R.id.contact_phone_text_layout);
        mContactPhoneText = v.findViewById(R.id.contact_phone_auto_complete_text);

        if (mSpecialNumber != null) {
            mContactPhoneText.setText(mSpecialNumber.getPhoneNumber());
        }

        final Button confirm = v.findViewById(R.id.confirm_button);

        confirm.setOnClickListener(v1 -> {
            // Spaces are stripped before every check, so "099 123 456" and "099123456" count as
            // the same number.
            String phone = StringUtils.removeSpaces(mContactPhoneText.getText().toString());

            if (StringUtils.isEmpty(phone)) {
                mContactPhoneTextLayout.setErrorEnabled(true);
                mContactPhoneTextLayout.setError(getString(R.string.error_field_required));
            } else if (phone.equals(StringUtils.removeSpaces(mSpecialNumber.getPhoneNumber()))) {
                mContactPhoneTextLayout.setErrorEnabled(true);
                mContactPhoneTextLayout.setError(getString(R.string.error_phone_not_changed));
            } else if (!ContactUtils.isPhoneNumberValid(phone)) {
                mContactPhoneTextLayout.setErrorEnabled(true);
                mContactPhoneTextLayout.setError(getString(R.string.error_phone_invalid));
            } else if (!checkPhoneUniqueness(phone)) {
                mContactPhoneTextLayout.setErrorEnabled(true);
                mContactPhoneTextLayout.setError(getString(R.string.error_phone_duplicated));
            } else {
                mSpecialNumber.setPhoneNumber(StringUtils.removeSpaces(phone));

                // With no listener the phone is still updated on mSpecialNumber, but no callback
                // fires and the dialog stays open.
                if (mListener != null) {
                    if (mNewSpecialNumber) {
                        mListener.onSpecialNumberCreated(mSpecialNumberList, mSpecialNumber);
                    } else {
                        mListener.onSpecialNumberModified(mSpecialNumberList, mSpecialNumber);
                    }

                    // Dismissed only after the callback has received the list and the updated
                    // number.
                    dismiss();
                }
            }
        });

        final Button cancel = v.findViewById(R.id.cancel_button);

        cancel.setOnClickListener(v12 -> {
            dismiss();
        });

        setupContactAutoComplete();
    }

    /**
     * Scans the whole list, stripping spaces on both sides, and stops at the first match. An empty
     * list gives true. It requires that a list was supplied in the arguments.
     */
    private boolean checkPhoneUniqueness(String phone) {
        boolean isUnique = true;

        phone = StringUtils.removeSpaces(phone);

        for (SpecialNumber specialNumber : mSpecialNumberList.getNumbers()) {
            if (StringUtils.removeSpaces(specialNumber.getPhoneNumber()).equals(phone)) {
                isUnique = false;
                break;
            }
        }

        return isUnique;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaches the contacts adapter from the field and drops the listener and context
        // references held by the dialog.
        mContactPhoneText.setAdapter(null);
        mListener = null;
        mContext = null;
    }

    private void setupContactAutoComplete() {
        // No permission request is made here; without READ_CONTACTS the field stays a plain text
        // input.
        if (ActivityCompat.checkSelfPermission(
                Objects.requireNonNull(getActivity()),
                android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            mContactPhoneText.setAdapter(ContactUtils.createContactsAutoCompleteAdapter(getActivity()));
            // Clears focus from the field whenever the suggestions popup closes.
            mContactPhoneText.setOnDismissListener(() -> mContactPhoneText.clearFocus());
        }
    }

    /**
     * Implemented by the host. Both callbacks receive the list given to newInstance and the number
     * whose phone has had its spaces removed.
     */
    public interface OnSpecialNumberDialogFragmentInteractionListener {
        void onSpecialNumberCreated(SpecialNumberList specialNumberList, SpecialNumber specialNumber);

        void onSpecialNumberModified(SpecialNumberList specialNumberList, SpecialNumber specialNumber);
    }
}
