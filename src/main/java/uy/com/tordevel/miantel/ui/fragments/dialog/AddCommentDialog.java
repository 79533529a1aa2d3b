/*
 * Builds an alert dialog holding one multi-line text field and OK and Cancel buttons, and on OK
 * passes the typed note to a listener. The listener is set from outside through setListener after
 * newInstance.
 */
package uy.com.tordevel.miantel.ui.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.interfaces.AddNewCommentListener;

/**
 * Dialog Fragment con boton Ok, boton Cancelar y un EditText para agregar una nota al ticket
 */
public class AddCommentDialog extends AppCompatDialogFragment {

    /**
     * Raw pixels, used on the left, top and right of the field; the bottom gets 0.
     */
    public static final int COMMENT_HINT_PADDING = 60;
    /**
     * Held only in this field; it is not kept in the arguments or saved state, so a dialog
     * recreated by the system has none until setListener is called again.
     */
    private AddNewCommentListener mListener;

    public static AddCommentDialog newInstance() {
        return new AddCommentDialog();
    }

    public void setListener(AddNewCommentListener listener) {
        this.mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        final EditText text = new EditText(getContext());
        // TYPE_CLASS_TEXT plus the multi-line flag lets the note span several lines.
        text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        text.setHint(R.string.add_ticket_comment);
        // Removes the field's default background so it sits bare inside the dialog.
        text.setBackground(null);
        text.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.textHint));
        text.setPadding(COMMENT_HINT_PADDING, COMMENT_HINT_PADDING, COMMENT_HINT_PADDING, 0);

        // Only OK notifies the listener, which dismisses the dialog and sends the note.
        builder.setTitle(R.string.add_ticket_comment)
                .setView(text)
                .setPositiveButton(R.string.ticket_dialog_close_btn_ok, (dialog, id) -> {
                    // With no listener, OK closes the dialog and the typed text is dropped.
                    if (mListener != null) {
                        mListener.onAddComment(text.getText().toString());
                    }
                })
                .setNegativeButton(R.string.ticket_dialog_close_btn_no, (dialog, id) -> dialog.cancel());

        // The EditText captured by the OK lambda is the one in this dialog's view, so the text
        // read there is whatever was typed at the moment OK is pressed.
        return builder.create();
    }
}
