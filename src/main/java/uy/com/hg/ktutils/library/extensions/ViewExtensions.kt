/*
 * Inflates layouts into a parent without attaching them, resizes a view's layout params and
 * animates progress bars.
 */
package uy.com.hg.ktutils.library.extensions

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflateBinding(layout: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, false)

fun <T : View> ViewGroup.inflateView(layout: Int): T =
    LayoutInflater.from(context).inflate(layout, this, false) as T

fun View.setDimensions(width: Int, height: Int) {
    // Requires existing, non-null layoutParams; they are mutated in place.
    this.layoutParams.width = width
    this.layoutParams.height = height
}

fun ProgressBar.animateProgress(newValue: Int, animationTime : Long = 500) {
    // Animates the progress property from its current value to newValue over animationTime
    // milliseconds, 500 by default.
    ObjectAnimator.ofInt(this, "progress", newValue).apply {
        duration = animationTime
        start()
    }
}
