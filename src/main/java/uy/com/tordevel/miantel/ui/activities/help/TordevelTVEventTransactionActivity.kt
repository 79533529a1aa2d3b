/*
 * Runs a TV event activation: it takes a service id from the launching intent, lets the view model
 * poll the subscription, and turns each outcome into a web view or a StatusMessageEvent posted on
 * EventBus. The activity is registered with EventBus only between onStart and onStop. On start it
 * takes up any sticky StatusMessageEvent, so an error raised in onCreate still reaches onEvent.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import org.greenrobot.eventbus.EventBus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.ott.OttState

class TordevelTVEventTransactionActivity : TransactionActivity() {

    private val viewModel: TordevelTVEventTransactionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatus(Status.InProgress)
        setMessage(apiConf.tordevelTvEventProcessingMessage())
        val service = intent.getStringExtra("service")

        if (service != null) {
            setupObservers()
            // The view model outlives a recreated activity, so polling starts only once, and a new
            // activity only observes again and gets the latest posted result.
            if (!viewModel.started) {
                viewModel.querySubscription(service)
            }
        } else {
            showGenericError()
        }
    }

    override fun onClose() {
        showExitConfirmation(apiConf.tordevelTvEventExitConfirmationMessage())
    }

    private fun setupObservers() {
        viewModel.subscriptionResult.observe(this) { subscriptionResult ->
            subscriptionResult.getOrNull()?.let { subscription ->
                if (subscription.state == OttState.INITIALIZE) {
                    // A null initialize operation shows nothing; the second argument is true when
                    // the operation has no final step.
                    subscription.initializeOperation()?.let { initializeOperation ->
                        showOttWebView(
                            initializeOperation.url,
                            !initializeOperation.hasFinalStep(),
                            getString(R.string.anteltv_event_activation_title)
                        )
                    }
                } else if (subscription.state == OttState.ACTIVATE) {
                    // ACTIVATE means the event is already active, so no web view is opened.
                    EventBus.getDefault().post(StatusMessageEvent(Status.AlreadyDone))
                }
            }

            // Only a failed Result reaches this branch, since a success is handled above.
            subscriptionResult.exceptionOrNull()?.let {
                EventBus.getDefault().post(StatusMessageEvent(Status.Error))
            }
        }

        viewModel.timeoutEvent.observe(this) {
            EventBus.getDefault().post(StatusMessageEvent(Status.TimeOut))
        }
    }

    private fun showGenericError() {
        setStatus(Status.Error)
        // Sticky: this runs in onCreate, before onStart registers and picks it up.
        EventBus.getDefault().postSticky(StatusMessageEvent(Status.Error))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever the request or result code, coming back from the launched screen ends this
        // transaction.
        finish()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        handleStickyEvent()
    }

    private fun handleStickyEvent() {
        EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java)?.let {
            onEvent(it)
            // Removing it once handled keeps the same error from being replayed on the next
            // onStart.
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun getProcessingMessage() = apiConf.tordevelTvEventProcessingMessage()

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
