/*
 * Shows a migration progress screen whose status and message come from configured texts and change
 * when a StatusMessageEvent arrives. The screen starts as InProgress with the processing message.
 * It is subscribed to EventBus only between onStart and onStop, so events posted while stopped are
 * missed unless they were posted sticky.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.os.Bundle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.ui.activities.TransactionActivity

class TransactionHelper : TransactionActivity() {
    private val apiConf = DynamicConfiguration.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = Status.InProgress
        message = apiConf.processingMigrationServicesMessage
    }

    override fun onStart() {
        super.onStart()
        // Registration comes before the sticky check, so a normal event posted after this point
        // still reaches onEvent.
        EventBus.getDefault().register(this)
        handleStickyEvent()
    }

    // Applies a status that was posted before this activity subscribed, then consumes it
    private fun handleStickyEvent() {
        val stickyEvent = EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java)
        stickyEvent?.let {
            onEvent(it)
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onStop() {
        // Undoes the registration from onStart so no events are delivered to a stopped activity.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(statusMessageEvent: StatusMessageEvent) {
        status = statusMessageEvent.status
        // Success and Error get their own messages; any other status, including InProgress, falls
        // back to the processing message.
        when (statusMessageEvent.status) {
            Status.Success -> message = apiConf.confirmationMigrationServicesMessage
            Status.Error -> message = apiConf.errorMigrationServicesMessage
            else -> message = apiConf.processingMigrationServicesMessage
        }
    }
}
