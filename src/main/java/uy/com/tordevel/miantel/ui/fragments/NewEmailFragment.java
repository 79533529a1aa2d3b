/*
 * Collects a new email address in a data-bound form and hands it to the hosting activity when the
 * confirm button is pressed. onAttach keeps the activity as the listener only if it implements
 * onConfirmButtonClickListener. onViewCreated wires the button once onCreateView has built the
 * binding. A BillingViewModel is fetched from the activity scope so that it is shared with the
 * activity's other fragments.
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
import androidx.lifecycle.ViewModelProviders;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentNewEmailBinding;
import uy.com.tordevel.miantel.ui.viewmodel.BillingViewModel;

public class NewEmailFragment extends Fragment {

    private FragmentNewEmailBinding binding;
    private BillingViewModel viewModel;
    /**
     * This field is package-private. onAttach sets it only when the host implements the interface;
     * otherwise it stays null.
     */
    onConfirmButtonClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity returns the same BillingViewModel instance to every fragment of
        // that activity that asks for it.
        viewModel = ViewModelProviders.of(this.getActivity()).get(BillingViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof onConfirmButtonClickListener) {
            listener = (onConfirmButtonClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        binding.confirmEmailButton.setOnClickListener(view -> {
            String text = binding.newEmailText.getText().toString();
            // Empty input shows the required-field error on the text layout and sends nothing. The
            // text is not trimmed, so a value of only spaces counts as input.
            if (text.isEmpty()) {
                binding.newMailTextLayout.setErrorEnabled(true);
                binding.newMailTextLayout.setError(getString(R.string.error_field_required));
            } else {
                // The error left by an earlier empty attempt is cleared before the address is
                // handed to the listener.
                binding.newMailTextLayout.setErrorEnabled(false);
                binding.newMailTextLayout.setError(null);
                listener.onButtonClick(text);
            }
        });
    }

    public interface onConfirmButtonClickListener {
        void onButtonClick(String email);
    }
}
