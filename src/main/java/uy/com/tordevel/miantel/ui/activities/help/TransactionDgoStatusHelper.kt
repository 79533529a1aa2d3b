package uy.com.tordevel.miantel.ui.activities.help

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uy.com.tordevel.eywa.models.OrderStatus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.handlers.OttSubscriptionManager
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.repository.api.journey.DgoSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttFlowResult
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.ui.activities.TransactionActivity
import uy.com.tordevel.miantel.ui.viewmodel.DgoRequestViewModel
import uy.com.tordevel.miantel.utils.TransactionManager

/**
 * Handles DGO subscription status checking and monitoring.
 * 
 * This activity polls the status of a DGO order, then searches for the
 * resulting subscription and shows the matching status to the user.
 */
class TransactionDgoStatusHelper : TransactionActivity() {

    private val apiConf: DynamicConfiguration = DynamicConfiguration.getInstance()

    private lateinit var ottRepository: OttRepository
    private lateinit var serviceRepository: ServiceRepository
    internal val viewModel: DgoRequestViewModel by viewModels()

    /**
     * Initializes the activity and starts DGO status checking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatus(Status.InProgress)
        setMessage(apiConf.getMessageProcessingAdditionalDgo())
        EventBus.getDefault().removeStickyEvent(StatusMessageEvent::class.java)

        ottRepository = OttRepository(this)
        serviceRepository = ServiceRepository(this)

        // Both the service and the transaction id are required. If either one is missing, an error
        // is shown and no polling starts.
        intent.getParcelableExtra<Service>("service")?.let { service ->
            intent.getStringExtra("transaction_id")?.let { transactionId ->
                checkDgoStatusOrder(service, transactionId)
            } ?: run {
                // Handle missing transactionId
                showGenericError()
            }
        } ?: run {
            // Handle missing service
            showGenericError()
        }
    }

    /**
     * Checks DGO subscription status with retry logic.
     * 
     * @param service The OTT service to check
     * @param transactionCode The transaction ID for the subscription
     * @param attemptCount The current attempt number
     */
    internal fun checkDgoStatusOrder(service: Service, transactionCode:String, attemptCount: Int = 0) {
        // Work runs in lifecycleScope, so destroying the activity cancels any pending delay and
        // stops the polling.
        lifecycleScope.launch {
            // The status phase and the subscription search each count their own attempts from 0,
            // so the full flow can take up to 150 checks.
            if (attemptCount >= MAX_ATTEMPTS) {
                showTimeOut()
            } else{
                // Use different delay for first attempt
                val delay = if (attemptCount == 0) INITIAL_DELAY_MILLIS else RETRY_DELAY_MILLIS
                // The first check waits 10 s and each retry waits 4 s, so the status phase can run
                // for about 10 + 74 × 4 = 306 s before timing out.
                delay(delay)
                viewModel.getDgoStatusOrder(this@TransactionDgoStatusHelper, transactionCode, object : GenericCallback<String> {
                    override fun onSuccess(result: String) {
                        // Only COMPLETED moves on to the search. REJECTED and CANCELED end with an
                        // error, and any other status is polled again.
                        if (result == OrderStatus.COMPLETED.status) {
                            //Search for a running instance of the service
                            querySubscriptionSearch(service)
                        } else if (result == OrderStatus.REJECTED.status || result == OrderStatus.CANCELED.status) {
                            showGenericError()
                        } else {
                            // Continue checking status with increased attempt count
                            checkDgoStatusOrder(service, transactionCode, attemptCount + 1)
                        }
                    }
                })
            }
        }
    }

    /**
     * Searches for an active OTT subscription.
     * 
     * @param service The OTT service to search for
     * @param attemptCount The current attempt number
     */
    internal fun querySubscriptionSearch(service: Service, attemptCount: Int = 0) {
        // A new manager is built on every attempt.
        val manager = OttSubscriptionManager(service, ottRepository, serviceRepository)
        lifecycleScope.launch {

            if (attemptCount >= MAX_ATTEMPTS) {
                showTimeOut()
                return@launch
            }

            val callback = object : ResultCallback<DgoSubscriptionDTO> {
                override fun onReceived(result: DgoSubscriptionDTO) {
                    if (result.ottFlowResult is OttFlowResult.Initialize) {
                        showOttWebView(result.ottFlowResult.url, getString(R.string.dgo_activation_title))
                    } else if (result.ottFlowResult is OttFlowResult.ActiveSubscription) {
                        showGenericMessage()
                        // The event is posted as sticky so that a subscriber that registers later
                        // still receives it.
                        EventBus.getDefault().postSticky(TransactionManager.EventTransactionDone())
                    }else{
                        // The first search runs without a delay. Only the retries wait 4 s between
                        // attempts.
                        lifecycleScope.launch {
                            delay(RETRY_DELAY_MILLIS)
                            querySubscriptionSearch(service, attemptCount + 1)
                        }
                    }
                }

                override fun onError(message: String) {
                    showGenericError()
                }
            }
            manager.querySubscriptionSearch(callback)
        }
    }

    /**
     * Handles activity result and finishes the activity.
     * 
     * @param requestCode The request code
     * @param resultCode The result code
     * @param data The result data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including a cancelled web view, closes this activity whatever the result
        // code.
        finish()
    }

    /**
     * Shows timeout status to the user.
     */
    internal fun showTimeOut() {
        // This is a sticky post, so it is read back on onStart if the activity was not registered.
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.TimeOut))
    }

    /**
     * Shows generic error message.
     */
    internal fun showGenericError() {
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.Error))
    }

    /**
     * Shows the subscription already active status.
     */
    internal fun showGenericMessage(){
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.AlreadyDone))
    }

    /**
     * Registers EventBus when activity starts.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        handleStickyEvent()
    }

    /**
     * Handles sticky events from EventBus.
     */
    private fun handleStickyEvent() {
        val stickyEvent = EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java)
        stickyEvent?.let {
            // This subscriber is not declared sticky, so registering does not deliver a sticky
            // StatusMessageEvent. It has to be replayed by hand here.
            onEvent(it)
            // The event is removed so that a later onStart does not show it again.
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    /**
     * Unregisters EventBus when activity stops.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Handles events received from EventBus.
     * 
     * @param event The event to handle
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        // Because the parameter type is Any, every event on the default bus arrives here. Only
        // StatusMessageEvent is acted on.
        when (event) {
            is StatusMessageEvent -> {
                EventBus.getDefault().removeStickyEvent(event)
                setStatus(event.status)

                when (event.status) {
                    Status.TimeOut -> {
                        setMessage(getString(R.string.error_dgo_transaction_timeout))
                    }
                    Status.AlreadyDone -> {
                        setMessage(getString(R.string.dgo_subscription_active))
                    }
                    Status.Error -> {
                        setMessage(getString(R.string.additional_transaction_error_msg))
                    }
                    else -> {
                        setMessage(apiConf.getMessageProcessingAdditionalDgo())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This limit applies separately to the order-status polling and to the subscription
         * search.
         */
        private const val MAX_ATTEMPTS = 75
        private const val INITIAL_DELAY_MILLIS = 10000L
        private const val RETRY_DELAY_MILLIS = 4000L
    }
}
