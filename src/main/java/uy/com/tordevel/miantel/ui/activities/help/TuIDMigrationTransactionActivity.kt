/*
 * Shows a services migration as a transaction screen that opens in progress and follows
 * StatusMessageEvent updates from the EventBus. It is on the bus only between onStart and onStop,
 * so an event posted while stopped reaches it only as a sticky event, which onStart applies once
 * and then removes. Each event sets the status and the matching confirmation, error or processing
 * message.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TuIDMigrationTransactionActivity : TransactionActivity() {

    override fun getProcessingMessage(): String{
        return apiConf.processingMigrationServicesMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatus(Status.InProgress)
        setMessage(apiConf.processingMigrationServicesMessage())
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // The subscriber is not marked sticky, so registering alone does not deliver the last
        // sticky event; it is pulled here by hand.
        handleStickyEvent()
    }

    private fun handleStickyEvent() {
        EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java)?.let { stickyEvent ->
            onEvent(stickyEvent)
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // Overrides the generic handler, so the bus calls only this one.
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: Any) {
        // Events of any other type are ignored.
        val statusMessageEvent = event as? StatusMessageEvent ?: return
        setStatus(statusMessageEvent.status)
        when (statusMessageEvent.status) {
            Status.Success -> setMessage(apiConf.confirmationMigrationServicesMessage())
            Status.Error -> setMessage(apiConf.errorMigrationServicesMessage())
            else -> setMessage(apiConf.processingMigrationServicesMessage())
        }
    }
}
