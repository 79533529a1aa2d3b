/*
 * Base screen for transactions that shows a title, a message and a status icon through data
 * binding on activity_transaction. Subclasses change the screen by assigning status. The setter
 * cancels any pending replay and swaps the icon: InProgress plays an animated drawable and replays
 * it every 2000 ms on a main-looper Handler, Success and AlreadyDone play a check animation once,
 * TimeOut hides the icon, and the remaining states show a static error icon. binding is created in
 * onCreate, so setTitle, setMessage and status assignments must come after super.onCreate.
 */
package uy.com.tordevel.miantel.ui.activities

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityTransactionBinding
import uy.com.tordevel.miantel.utils.hideFullscreen
import uy.com.tordevel.miantel.utils.showFullscreen

abstract class TransactionActivity : MiTordevelActivity() {

    private lateinit var binding: ActivityTransactionBinding

    /**
     * Delay in milliseconds between replays of the in-progress animation.
     */
    private val animationDelay = 2000L
    /**
     * Uses the main looper so replays run on the UI thread, where views may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Assigning a new status also updates the status icon
    protected var status: Status = Status.None
        set(value) {
            field = value
            // Clearing first keeps at most one replay chain alive; assigning InProgress twice
            // would otherwise queue two chains.
            clearHandler()
            // None and Error both fall to the error icon, but the initial None value never runs
            // this setter.
            when (value) {
                Status.InProgress -> setPendingStatus()
                Status.TimeOut -> setTimeOutStatus()
                Status.Success, Status.AlreadyDone -> setSuccessStatus()
                else -> setErrorStatus()
            }
        }

    sealed class Status() {
        object None : Status()
        object InProgress : Status()
        object Success : Status()
        object Error : Status()
        object TimeOut : Status()
        object AlreadyDone : Status()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction)
        // The layout's close button calls onClose, which subclasses may override.
        binding.onClose = View.OnClickListener { onClose() }
    }

    protected fun setTitle(title: String) {
        binding.title = title
    }

    protected fun setMessage(message: String) {
        binding.message = message
    }

    open fun onClose() {
        onBackPressed()
    }

    private fun setPendingStatus() {
        binding.statusIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.avd_inprogress
            )
        )
        animateStatus()
        enqueueAnimations()
    }

    private fun setSuccessStatus() {
        binding.statusIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.avd_ok))
        animateStatus()
    }

    private fun setTimeOutStatus() {
        // Hides the icon entirely instead of swapping its drawable.
        binding.statusIcon.visibility = View.GONE
    }

    /**
     * Static drawable, so animateStatus is not called here.
     */
    private fun setErrorStatus() {
        binding.statusIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.trx_error
            )
        )
    }

    private fun animateStatus() {
        val drawable = binding.statusIcon.drawable
        // Only animatable drawables are started; a static icon is left as it is.
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun enqueueAnimations() {
        // One-shot post; statusProcessor posts itself again, so the loop runs until clearHandler
        // removes it.
        handler.postDelayed(statusProcessor, animationDelay)
    }

    private fun clearHandler() {
        handler.removeCallbacks(statusProcessor)
    }

    private val statusProcessor: Runnable = Runnable {
        animateStatus()
        enqueueAnimations()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen is applied again on every focus gain, for example after a dialog closes.
        if (hasFocus) {
            showFullscreen()
        }
    }

    override fun onDestroy() {
        // Drops the pending replay so it cannot touch the binding after the activity is destroyed.
        clearHandler()
        hideFullscreen()
        super.onDestroy()
    }
}
