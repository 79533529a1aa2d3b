/*
 * Wraps a click action so that taps arriving within delayMillis of an accepted tap are ignored.
 * The enabled flag lives in the companion object, so every instance shares one lock-out window,
 * which is re-enabled by a runnable posted on the clicked view.
 */
package uy.com.hg.ktutils.library.utils

import android.view.View

class DebounceListener(
    private val onClick: () -> Unit,
    private val delayMillis: Long = 500L
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (enabled) {
            enabled = false
            view.postDelayed(ENABLE_AGAIN_RUNNER, delayMillis)

            onClick.invoke()
        }
    }

    companion object {
        var enabled = true

        val ENABLE_AGAIN_RUNNER = Runnable { enabled = true }
    }
}
