/*
 * Disables a view and re-enables it one second later by posting to the view's message queue.
 */
@file:JvmName("ViewUtilsKt")

package utils

import android.view.View

private const val TEMPORARILY_DISABLE_DELAY = 1000L

fun View.disableTemporarily() {
    this.isEnabled = false
    this.postDelayed(
        {
            this.isEnabled = true
        },
        TEMPORARILY_DISABLE_DELAY
    )
}
