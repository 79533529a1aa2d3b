/*
 * Shows a dialog that asks for a new Wi-Fi network name for one frequency and passes the typed
 * name back to the hosting activity. newInstance stores the frequency in the arguments, onCreate
 * reads it back, and onAttach casts the host context to OnNameChangeListener, so the host must
 * implement that interface. onCreateDialog inflates the layout and wires the buttons through
 * initView. initView reads both the stored frequency and the context, so it depends on onAttach
 * and onCreate having run first.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class NameWifiDialogFragment extends DialogFragment {

    public static final String TAG = "NameWifiDialogFragment";

    private Context mContext;
    private String mTitle;

    private static final String FREQUENCY_MODE = "mode";
    private WifiFrequency frequency;

    private OnNameChangeListener mListener;

    private TextView txtName;
    /**
     * The frequency goes into the arguments Bundle rather than a field, so it is still there when
     * the system recreates the fragment.
     */
    public static NameWifiDialogFragment newInstance(WifiFrequency frequency) {
        NameWifiDialogFragment fragment = new NameWifiDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(FREQUENCY_MODE, frequency);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the frequency stays null, and initView dereferences it for the title,
        // so the fragment has to be created through newInstance.
        if (ObjectsUtils.nonNull(getArguments())) {
            frequency = (WifiFrequency) getArguments().getSerializable(FREQUENCY_MODE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        try {
            // A host that does not implement the listener fails here, at attach time, with a
            // ClassCastException that names the context.
            mListener = (OnNameChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        View dialogView = LayoutInflater
                .from(mContext).
                inflate(R.layout.change_name_wifi_dialog, null);
        initView(dialogView);
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // Removing the window title leaves the layout's own dialog_title view as the only heading;
        // requireNonNull turns a missing window into an immediate NullPointerException.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView(final View v) {
        txtName = v.findViewById(R.id.name);
        TextView title = v.findViewById(R.id.dialog_title);
        // The localized template gets the frequency's value as its format argument, so the
        // placeholder in the string resource must accept the type that getValue returns.
        String titleText = String.format(mContext.getString(R.string.text_lb_name_title_dialog),frequency.getValue()) ;
        title.setText(titleText);

        Button btnAccept = v.findViewById(R.id.confirm_button);
        btnAccept.setOnClickListener(view -> {
            // Empty text keeps the dialog open and sends nothing. Any non-empty text, including
            // text made only of spaces, is passed on untrimmed before the dialog closes.
            if (!txtName.getText().toString().isEmpty()) {
                mListener.onNameChanged(txtName.getText().toString(), frequency);
                dismiss();
            }
        });

        Button btnCancel = v.findViewById(R.id.cancel_button);
        btnCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references on detach keeps the fragment from holding on to the activity
        // after it is gone.
        mListener = null;
        mContext = null;
    }

    /**
     * The host receives the typed name as the first argument, together with the frequency the
     * dialog was opened for.
     */
    public interface OnNameChangeListener {
        void onNameChanged(String password, WifiFrequency frequencyMode);
    }
}
