/*
 * Collects a new email address for billing by email. It shows the current contact mechanism, taken
 * from the "mechanism" argument, inside a description. On click it checks only that the field is
 * non-empty, then passes the text to the host through onChangeEmailButtonClickListener, which is
 * set on attach and cleared on detach.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentChangeEmailBinding;

public class ChangeEmailFragment extends Fragment {
    private onChangeEmailButtonClickListener listener;
    private String contactMechanism;
    FragmentChangeEmailBinding binding;
    public static ChangeEmailFragment newInstance(String contactMechanism) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        Bundle args = new Bundle();
        args.putString("mechanism", contactMechanism);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contactMechanism = getArguments().getString("mechanism");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_email, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
    private void initViews() {
        // The current address is inserted as the format argument of the description string.
        binding.currentEmailText.setText(getResources().getString(R.string.billing_by_email_current_email_description, contactMechanism));
        binding.changeMailButton.setOnClickListener(view -> {
            String newEmail = binding.emailText.getText().toString();
            // Only emptiness is checked here; any non-empty text goes straight to the listener.
            if (newEmail.isEmpty()) {
                binding.emailTextLayout.setErrorEnabled(true);
                binding.emailTextLayout.setError(getString(R.string.error_field_required));
            } else {
                // The error is cleared before notifying, so a message from an earlier empty submit
                // disappears.
                binding.emailTextLayout.setErrorEnabled(false);
                binding.emailTextLayout.setError(null);
                listener.onChangeClick(newEmail);
            }
        });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface.
        if (context instanceof onChangeEmailButtonClickListener) {
            listener = (onChangeEmailButtonClickListener) context;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    public interface onChangeEmailButtonClickListener {
        void onChangeClick(String email);
    }
}
