/*
 * Starts the reified Activity type in a fresh task, clearing the existing one, after the caller's
 * init lambda configures the Intent.
 */
package uy.com.hg.ktutils.library.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.goToNewActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(context, T::class.java).apply { flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    intent.init()
    startActivity(intent)
}
