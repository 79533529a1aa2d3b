/*
 * Asks the user to confirm switching the network equipment between router and bridge mode, then
 * reports the opposite of the current mode to the host activity. newInstance puts the current
 * WifiMode into the arguments, and onCreate reads it back. onCreateDialog builds a title-less
 * AlertDialog from a custom layout whose text and buttons initView sets up. The host must
 * implement OnModeChangeListener: onAttach fails with ClassCastException otherwise, and onDetach
 * drops both the listener and the context.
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
import uy.com.tordevel.miantel.ui.fragments.detail.WifiMode;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class ModeWifiDialogFragment extends DialogFragment {

    public static final String TAG = "ModeWifiDialogFragment";

    private static final String WIFI_MODE = "mode";

    /**
     * Kept from onAttach because onCreateDialog uses it both to build the dialog and to inflate
     * its layout.
     */
    private Context mContext;

    private OnModeChangeListener mListener;
    private WifiMode wifiMode;


    public static ModeWifiDialogFragment newInstance(WifiMode wifiMode) {
        ModeWifiDialogFragment f = new ModeWifiDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(WIFI_MODE, wifiMode);
        f.setArguments(args);
        return f;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectsUtils.nonNull(getArguments())) {
            wifiMode = (WifiMode) getArguments().getSerializable(WIFI_MODE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        try {
            // A failed cast is rethrown as a new ClassCastException whose message starts with the
            // host's toString.
            mListener = (ModeWifiDialogFragment.OnModeChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated with a null parent because the dialog, not a view group, hosts the layout; the
        // root's layout params are therefore not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_mode_wifi_dialog, null);
        initView(view);
        builder.setView(view);
        final Dialog alertDialog = builder.create();
        // The no-title feature has to be requested before the dialog's content is shown, and
        // create() builds the dialog without showing it. requireNonNull throws if there is no
        // window.
        Objects.requireNonNull(alertDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(final View view) {
        Button confirmButton = view.findViewById(R.id.confirm_button);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        TextView info = view.findViewById(R.id.info);
        // A null mode shows the unknown-error text, and BRIDGE shows the router-mode text. Any
        // other value, ROUTER included, shows the bridge-mode text.
        if (wifiMode == null) {
            info.setText(getString(R.string.unkown_message_error));
        } else if (wifiMode.equals(WifiMode.BRIDGE)) {
            info.setText(getString(R.string.change_network_mode_router));
        } else {
            info.setText(getString(R.string.change_network_mode_bridge));
        }
        // The listener is called before dismiss, while mListener is still set.
        confirmButton.setOnClickListener(v -> {
            onConfirmButtonClick();
            dismiss();
        });
        cancelButton.setOnClickListener(v -> dismiss());
    }

    private void onConfirmButtonClick() {
        // Only ROUTER maps to BRIDGE; BRIDGE, null or any other value asks for ROUTER. For
        // example, a null mode shows the unknown-error message, yet confirming still sends ROUTER.
        if (WifiMode.ROUTER.equals(wifiMode)) {
            mListener.onModeChanged(WifiMode.BRIDGE);
        } else {
            mListener.onModeChanged(WifiMode.ROUTER);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mContext = null;
    }

    public interface OnModeChangeListener {
        void onModeChanged(WifiMode mode);
    }
}
