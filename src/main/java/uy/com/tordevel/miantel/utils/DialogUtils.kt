/*
 * Builds a password-input dialog and opens the generic message screen. Before opening the message
 * screen it posts a close event on the default EventBus, so any existing message screen that
 * listens for that event can close first.
 */
package uy.com.tordevel.miantel.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.CloseMessageGenericEvent

object DialogUtils {
    /**
     * Returns null when context is null. Otherwise it returns a created dialog that the caller
     * must show. Confirm passes the typed text to onInputValue, and cancel passes an empty string,
     * which is the same value an empty confirmed entry gives.
     */
    fun createPasswordDialog(context: Context?, title: Int, message: Int, onInputValue: (String) -> Unit): Dialog? {
        return context?.let {ctx ->
            val view = LayoutInflater.from(ctx).inflate(
                    R.layout.view_input_dialog,
                    null
            )
            AlertDialog.Builder(ctx)
                    .setTitle(title).setMessage(message)
                    .setView(view).setPositiveButton(ctx.getString(R.string.confirm)) { _, _ ->
                        val inputText = view.findViewById<EditText>(R.id.inputText).text.toString()
                        onInputValue.invoke(inputText)
                    }
                    .setNegativeButton(ctx.getString(R.string.cancel)) { dialog, _ ->
                        onInputValue.invoke("")
                        dialog.dismiss()
                    }
                    .create()
        }
    }

    fun showMessageActivity(title: String = "", message: String = "", messageGenericIcon: MessageGenericActivity.MessageGenericIcon?, showCloseButton: Boolean = false, context: Context?, showRetry: Boolean = false) {
        // The close event is posted even when context is null, in which case no new screen is
        // started.
        closeExistingMessageActivity()
        context?.startActivity(Intent(context, MessageGenericActivity::class.java).apply {
            putExtra("title", title)
            putExtra("message", message)
            // The icon may be null, and then the extra is stored as null.
            putExtra("icon", messageGenericIcon)
            putExtra("close", showCloseButton)
            putExtra("retry", showRetry)
        })
    }

    fun closeExistingMessageActivity() {
        // This is a plain, non-sticky post, so only subscribers registered at this moment receive
        // it.
        EventBus.getDefault().post(CloseMessageGenericEvent())
    }

}
