/*
 * Shows a progress dialog that the user cannot interact with, whose message and cancelability come
 * from fragment arguments. The factory methods store both values in a Bundle. onCreate reads them
 * back and applies cancelability to the fragment. onCreateDialog then builds an AlertDialog around
 * the data-bound progress layout, using the context saved in onAttach, which the lifecycle always
 * runs first.
 */
package uy.com.tordevel.miantel.ui.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.LayoutProgressBinding;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class ProgressDialog extends DialogFragment {

    private static final String TAG = "ProgressDialog";

    private static final String ARG_CANCELABLE = "arg_cancelable";
    private static final String ARG_MESSAGE = "arg_text_message";

    private String mMessageText;
    private boolean mCancelable;
    private Context mContext;

    public static ProgressDialog newInstance(final String message, boolean cancelable) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MESSAGE, message);
        arguments.putBoolean(ARG_CANCELABLE, cancelable);
        ProgressDialog fragment = new ProgressDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Leaves the cancelable flag out, so onCreate reads it as false and the user cannot dismiss
     * the dialog.
     */
    public static ProgressDialog newInstance(final String message) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MESSAGE, message);
        ProgressDialog fragment = new ProgressDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (ObjectsUtils.nonNull(arguments)) {
            // The default applies when the message key is missing or holds null, so
            // newInstance(null) shows the loading string. With no arguments at all, the message
            // stays null and cancelability stays false.
            mMessageText = arguments.getString(ARG_MESSAGE, getString(R.string.loading));
            mCancelable = arguments.getBoolean(ARG_CANCELABLE);
        }
        setCancelable(mCancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null parent because the AlertDialog supplies the container once the root
        // is passed to setView.
        LayoutProgressBinding layout = DataBindingUtil.inflate(inflater, R.layout.layout_progress, null, false);
        layout.messageTextView.setText(mMessageText);
        // Inflate and set the layout for the dialog
        builder.setView(layout.getRoot());
        return builder.setCancelable(mCancelable).create();
    }

}
