package uy.com.tordevel.miantel.utils

import android.view.View

private const val DELAY_MILLISECONDS = 500L

/**
 * A simple protect against multiple-taps on buttons and/ or too short transitions.
 */
class DebouncingClickListener(private val onClick: () -> Unit) : View.OnClickListener {
    companion object {
        /**
         * Shared by all instances, so one tap blocks every debounced view for 500 ms.
         */
        var enabled = true
        val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(v: View?) {
        if (enabled) {
            enabled = false
            v?.postDelayed(ENABLE_AGAIN, DELAY_MILLISECONDS)
            onClick.invoke()
        }
    }
}
