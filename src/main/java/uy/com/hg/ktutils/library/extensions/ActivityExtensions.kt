/*
 * Builds an explicit Intent for the reified Activity type, applies the caller's init lambda, then
 * starts it; close sets a result before finishing.
 */
package uy.com.hg.ktutils.library.extensions

import android.app.Activity
import android.content.Intent

inline fun <reified T : Activity> Activity.goToActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.goToActivityResult(requestCode : Int , init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Activity> Activity.goToNewActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java).apply {
        // Clears the current task so the target becomes its root; init runs after and can
        // overwrite these flags.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    intent.init()
    startActivity(intent)
}

fun Activity.close(resultCode: Int, intent: Intent? = null) {
    setResult(resultCode, intent)
    finish()
}
