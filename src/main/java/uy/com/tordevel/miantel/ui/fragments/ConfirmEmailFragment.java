/*
 * Shows a screen where the user types a token sent to a contact address and passes it, with the
 * two ids given at creation, to the host activity. newInstance stores the mechanism and ids in the
 * arguments bundle, and onCreate reads them back. initViews wires both buttons once the data-bound
 * view exists. The host becomes the callback in onAttach only if it implements the nested
 * interface, and onDetach clears that reference.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentConfirmEmailBinding;

public class ConfirmEmailFragment extends Fragment {

    private FragmentConfirmEmailBinding binding;
    private String contactMechanism;
    private String preferenceId;
    private onValidateButtonClick listener;
    private String psrId;

    /**
     * The host activity implements this callback, and it is the fragment's only way to report an
     * entered token or a request for a new email.
     */
    public interface onValidateButtonClick {
        void onRequestNewEmailClick();
        void onValidateClick(String token, String psrId, String preferenceId);
    }

    public ConfirmEmailFragment(){

    }

    /**
     * The values go through the arguments bundle, not fields, so they survive when the system
     * recreates the fragment through the empty constructor.
     */
    public static ConfirmEmailFragment newInstance(String mechanism, String preferenceId, String psrId) {
        ConfirmEmailFragment f = new ConfirmEmailFragment();
        Bundle args = new Bundle();
        args.putString("mechanism", mechanism);
        args.putString("psr_id", psrId);
        args.putString("preference_id", preferenceId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onValidateButtonClick) {
            this.listener = (onValidateButtonClick) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contactMechanism = getArguments().getString("mechanism");
            preferenceId = getArguments().getString("preference_id");
            psrId = getArguments().getString("psr_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_email, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    private void initViews() {
        // The contact mechanism read in onCreate fills the placeholder of the description string.
        binding.validationText.setText(getResources().getString(R.string.billing_by_email_validate_mail_description, contactMechanism));
        binding.validateButton.setOnClickListener(view -> {
            String token = binding.tokenText.getText().toString();
            // An empty token only marks the field as required and sends nothing. Whitespace-only
            // input is not empty, so it passes to the callback.
            if (token.isEmpty()) {
                binding.tokenTextLayout.setErrorEnabled(true);
                binding.tokenTextLayout.setError(getString(R.string.error_field_required));
            } else {
                // Clearing the error first removes a message left over from an earlier empty
                // attempt.
                binding.tokenTextLayout.setErrorEnabled(false);
                binding.tokenTextLayout.setError(null);
                listener.onValidateClick(token, psrId, preferenceId);
            }
        });

        binding.requestNewMailButton.setOnClickListener(view -> {
            listener.onRequestNewEmailClick();
        });
    }
}
