/*
 * Restarts an ImageView's drawable, if it is Animatable, on the main-thread handler, and
 * optionally repeats every two seconds until stopAnimation. startAnimation always clears pending
 * runs before posting.
 */
package uy.com.tordevel.miantel.ui.activities

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

class StatusAnimatorHelper(private val iconView: ImageView) {
    private val handler = Handler(Looper.getMainLooper())
    private val animationDelay = 2000L
    private var repeatAnimation = false
    private val statusProcessor = object : Runnable {
        override fun run() {
            animateStatus()
            // The flag is read after each run, so stopAnimation ends the loop even when a run is
            // already executing.
            if (repeatAnimation) {
                handler.postDelayed(this, animationDelay)
            }
        }
    }

    private fun animateStatus() {
        val animation: Drawable = iconView.drawable
        if (animation is Animatable) {
            animation.start()
        }
    }

    fun startAnimation(repeat: Boolean = true) {
        // Removing pending runs first keeps repeated start calls from stacking loops.
        stopAnimation()
        repeatAnimation = repeat
        handler.post(statusProcessor)
    }

    fun stopAnimation() {
        handler.removeCallbacks(statusProcessor)
        repeatAnimation = false
    }
}
