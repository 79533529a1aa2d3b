/*
 * Shows a short or long toast for a non-null message through one private helper; null messages are
 * ignored silently.
 */
package uy.com.hg.ktutils.library.extensions

import android.content.Context
import android.widget.Toast

fun Context.showShortToast(message: String?) {
    message?.let { showToast(this, it, Toast.LENGTH_SHORT) }
}

fun Context.showLongToast(message: String?) {
    message?.let { showToast(this, it, Toast.LENGTH_LONG) }
}

private fun showToast(ctx: Context, message: String, length: Int) {
    Toast.makeText(ctx, message, length).show()
}
