package uy.com.tordevel.miantel.ui.activities.help

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityTransactionBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.ExitCallback
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.activities.StatusAnimatorHelper
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.hideFullscreen
import uy.com.tordevel.miantel.utils.showFullscreen

abstract class TransactionActivity: MiTordevelActivity()  {
    private lateinit var binding: ActivityTransactionBinding
    /**
     * Starts as None and changes only through setStatus, so subclasses can read it but not bypass
     * the icon update.
     */
    protected var status: Status = Status.None
        private set

    private lateinit var statusAnimatorHelper: StatusAnimatorHelper

    // Dynamic Configuration
    val apiConf: DynConfig = DynConfig.getInstance()

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up to create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured.<br></br>
     * Always followed by onStart().
     *
     *
     * This method if overrode must be called ie. super.onCreate(savedInstanceState)
     *
     * @param savedInstanceState if the activity is being re-initialized after previously being shut down
     * then this Bundle contains the data it most recently supplied in onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setTitle, setMessage or setStatus run, so subclasses call
        // these only after super.onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction)
        binding.setOnClose {
            onClose()
        }
        // The helper wraps statusIcon, so it can only be built after the binding is inflated.
        statusAnimatorHelper = StatusAnimatorHelper(binding.statusIcon)
    }

    protected fun setTitle(title: String) {
        binding.setTitle(title)
    }

    fun setMessage(message: String) {
        binding.setMessage(message)
    }

    /**
     * The status is stored before the icon changes. None and Error both fall through to the error
     * icon, and AlreadyDone reuses the success icon.
     */
    fun setStatus(status: Status) {
        this.status = status
        when (status) {
            Status.InProgress -> setPendingStatus()
            Status.Success,
            Status.AlreadyDone -> setSuccessStatus()
            Status.Schedule -> setScheduleStatus()
            Status.TimeOut -> setTimeOutStatus()
            else -> setErrorStatus()
        }
    }

    open fun onClose() {
        onBackPressed()
    }

    protected fun showExitConfirmation(message: String) {
        ViewUtils.showCloseTransactionAlertDialog(this, message, object : ExitCallback {
            override fun onExit() {
                finish()
            }
        })
    }

    private fun setPendingStatus() {
        binding.statusIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.avd_inprogress))
        statusAnimatorHelper.startAnimation()
    }

    private fun setSuccessStatus() {
        binding.statusIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.avd_ok))
        statusAnimatorHelper.startAnimation(false)
    }

    private fun setTimeOutStatus() {
        // TimeOut hides the icon. No other status sets it visible again.
        binding.statusIcon.visibility = View.GONE
    }

    private fun setErrorStatus() {
        binding.statusIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.trx_error))
    }

    private fun setScheduleStatus() {
        binding.statusIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_schedule))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen is reapplied each time the window regains focus, for example after a dialog
        // closes.
        if (hasFocus) {
            showFullscreen()
        }
    }

    /**
     * Called when the activity is destroyed; stops the status animation and leaves fullscreen
     */
    override fun onDestroy() {
        // The animation is stopped before the superclass tears the activity down.
        statusAnimatorHelper.stopAnimation()
        hideFullscreen()
        super.onDestroy()
    }

    protected abstract fun getProcessingMessage() : String
    /**
     * A Transaction states receiver
     * @param event An object that represents the transaction states
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: Any) {
        if (event is StatusMessageEvent) {
            setStatus(event.status)
            // Only TimeOut, AlreadyDone and Error get fixed texts. Success, InProgress, Schedule
            // and None all show the subclass's processing message.
            when (event.status) {
                Status.TimeOut -> setMessage(getString(R.string.transaction_timeout_message))
                Status.AlreadyDone -> setMessage(getString(R.string.transaction_already_done_message))
                Status.Error -> setMessage(getString(R.string.transaction_error_msg))
                else -> setMessage(getProcessingMessage())
            }
        }
    }

    /**
     * Each status is a singleton object, so checks such as status == Status.InProgress compare
     * single instances.
     */
    sealed class Status {
        object TimeOut: Status()
        object Success: Status()
        object Error: Status()
        object InProgress: Status()
        object Schedule: Status()
        object AlreadyDone: Status()
        object None: Status()
    }
}
