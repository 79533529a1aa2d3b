/*
 * Shows a dialog for closing a ticket that contains a free-text comment field, an OK button and a
 * cancel button. On OK the typed comment goes to a NotifyCloseListener, and on cancel the dialog
 * is simply cancelled. The listener comes from the constructor. When none was given, as after the
 * system recreates the fragment through the empty constructor, onAttach looks for it in the parent
 * fragment first and then in the host context.
 */
package uy.com.tordevel.miantel.ui.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import uy.com.tordevel.miantel.R;

/**
 * Dialog Fragment con boton Ok, boton Cancelar y un EditText
 */
public class TicketsCloseDialog extends AppCompatDialogFragment {

    /**
     * The padding is in pixels and is applied to the left, top and right of the comment field; the
     * bottom padding is zero.
     */
    public static final int TICKET_HINT_PADDING = 60;
    /**
     * Stays null if neither the constructor nor onAttach supplies one, and in that case pressing
     * OK does nothing.
     */
    NotifyCloseListener mListener;

    /**
     * Required by the system to recreate the fragment.
     */
    public TicketsCloseDialog() {
    }

    /**
     * The listener is called only from the OK button, when one is set.
     */
    public TicketsCloseDialog(NotifyCloseListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to the constructor is never replaced here.
        if (mListener == null) {
            if (getParentFragment() instanceof NotifyCloseListener) {
                mListener = (NotifyCloseListener) getParentFragment();
            } else if (context instanceof NotifyCloseListener) {
                mListener = (NotifyCloseListener) context;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final EditText text = new EditText(getContext());
        text.setInputType(InputType.TYPE_CLASS_TEXT);
        text.setHint(R.string.alert_ticket_close_empty_comment);
        // A null background removes the EditText's default background drawable.
        text.setBackground(null);
        text.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.textHint));
        text.setPadding(TICKET_HINT_PADDING, TICKET_HINT_PADDING, TICKET_HINT_PADDING, 0);

        builder.setTitle(R.string
                .ticket_dialog_close_title)
                .setView(text)
                .setMessage(R.string.ticket_dialog_close_body)
                .setPositiveButton(R.string.ticket_dialog_close_btn_ok, (dialog, id) -> {        //ok del dialog
                    if (mListener != null) {
                        // The text is passed exactly as typed, so a blank field arrives as an
                        // empty string.
                        mListener.onDialogOkClick(TicketsCloseDialog.this, text.getText().toString());
                    }
                })
                .setNegativeButton(R.string.ticket_dialog_close_btn_no, (dialog, id) -> //cancel dialog
                        dialog.cancel());

        return builder.create();
    }

    public interface NotifyCloseListener {

        void onDialogOkClick(TicketsCloseDialog dialog, String commentText);
    }


}
