/*
 * Polls the status of an order for an OTT subscription operation and, for activations, then polls
 * the subscription itself before reporting the outcome on screen. onCreate reads the service,
 * order id, subscription type and optional operation type from the intent, then starts
 * checkStatusOrder. That method waits, queries through the view model and calls itself again with
 * a higher attempt count until it sees a final order state or reaches MAX_ATTEMPTS. Completed
 * activations move on to querySubscription, which polls the repository until the subscription is
 * INITIALIZE or ACTIVE. Timeout, error and already-done outcomes go out as StatusMessageEvent
 * through EventBus, and are kept sticky while the activity is unregistered between onStop and
 * onStart.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.GetOrderV2Response
import uy.com.tordevel.eywa.models.OrderStatus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperationType
import uy.com.tordevel.miantel.repository.api.ott.OttState
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.OttRequestViewModel
import uy.com.tordevel.miantel.utils.PaymentTransactionTracker

class OttTransactionActivity: TransactionActivity() {

    lateinit var ottRepository: OttRepository
    private lateinit var serviceRepository: ServiceRepository
    private val viewModel: OttRequestViewModel by viewModels()

    private lateinit var subscriptionType: OttSubscriptionType
    private var operationType: ChannelOperationType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatus(Status.InProgress)
        ottRepository = OttRepository(this)
        serviceRepository = ServiceRepository(this)

        val service = intent.getParcelableExtra<Service>("service")
        val orderId = intent.getStringExtra("transaction_id")
        // A missing extra is looked up as UNKNOWN, and any name that is not a constant of the enum
        // makes valueOf throw, so onCreate fails.
        subscriptionType = OttSubscriptionType.valueOf(intent.getStringExtra("subscription_type") ?: "UNKNOWN")
        // operationType stays null when the extra is absent, and isActivation counts null as an
        // activation.
        intent.getStringExtra("operation_type")?.let { operationType = ChannelOperationType.valueOf(it) }

        setMessage(getProcessingMessage())
        // A missing service or order id goes straight to Error without any polling.
        if (service != null && orderId != null) checkStatusOrder(service, orderId, subscriptionType) else showGenericError()
    }

    /**
     * The message depends only on the subscription type, not on the operation type; types other
     * than these three get a configured message looked up by id.
     */
    override fun getProcessingMessage(): String {
        return when (subscriptionType) {
            OttSubscriptionType.DGO -> apiConf.messageProcessingAdditionalDgo()
            OttSubscriptionType.NETFLIX -> apiConf.messageProcessingNetflix()
            OttSubscriptionType.ANTELTV_PREMIUM -> apiConf.messageProcessingTordevelTvPremium()
            else -> apiConf.ottProcessingMessageFor(subscriptionType.id)
        }
    }

    /**
     * This is only reached for non-activations. Upgrade and downgrade texts apply only to NETFLIX
     * with the matching operation type; everything else gets the generic string.
     */
    private val successMessage: String
        get() {
            return when {
                isNetflixUpgrade -> apiConf.netflixUpgradeOkMessage()
                isNetflixDowngrade -> apiConf.netflixDowngradeOkMessage()
                else -> getString(R.string.message_transaction_successful)
            }
        }

    /**
     * Returns the message shown to the customer when the button to go back is clicked
     * while the transaction is in progress.
     * If it returns null the activity closes without asking.
     */
    private val exitConfirmationMessage: String? get() {
        // DGO matches whatever the operation type, while Netflix and Premium need an activation,
        // so a Netflix upgrade falls through to the lookup by id.
        return when {
            isDGOActivation -> apiConf.messageExitConfirmationAdditionalDgo()
            isNetflixActivation -> apiConf.messageExitConfirmationNetflix()
            isTordevelTvPremiumActivation -> apiConf.messageExitConfirmationTordevelTvPremium()
            else -> apiConf.ottExitConfirmationMessageFor(subscriptionType.id)
        }
    }

    override fun onClose() {
        val message = exitConfirmationMessage
        if (status==Status.InProgress && message!=null) showExitConfirmation(message)
        else super.onClose()
    }

    /**
     * Each call launches a new coroutine. Attempt 0 waits 10 s and later attempts wait 4 s, so at
     * most 75 queries (attempts 0 to 74) span about 10 + 74×4 = 306 s plus response times. Attempt
     * 75 times out without querying.
     */
    private fun checkStatusOrder(service: Service, orderId: String, ottSubscriptionType: OttSubscriptionType, attemptCount: Int = 0) {
        lifecycleScope.launch {
            if (attemptCount >= MAX_ATTEMPTS) {
                showTimeOut()
                return@launch
            }

            val delayMillis = if (attemptCount == 0) INITIAL_DELAY_MILLIS else RETRY_DELAY_MILLIS
            delay(delayMillis)

            viewModel.getStatusOrder(this@OttTransactionActivity, orderId, object : ResultCallback<EywaResponse> {
                override fun onReceived(values: EywaResponse) {
                    // A Success whose data is not a GetOrderV2Response gives a null state and is
                    // treated as pending. Any non-Success response goes to onGetOrderError with
                    // its error code mapped through ErrorStatus.from.
                    if (values is EywaResponse.Success) {
                        // Order state, when the response carries an order
                        val orderState = (values.data as? GetOrderV2Response)?.orderState
                        // order completed
                        if (orderState == OrderStatus.COMPLETED.status || orderState == OrderStatus.PROVISIONING_COMPLETE.status) {
                            // For activations a completed order is not enough. The subscription is
                            // then polled with its own attempt count starting at 0.
                            if (isActivation) querySubscription(service, ottSubscriptionType)
                            else showSuccessMessage()
                        // order failed
                        } else if (orderState == OrderStatus.REJECTED.status || orderState == OrderStatus.CANCELED.status) {
                            // Rejected or canceled is final, so polling stops here.
                            showGenericError()
                        }
                        // order pending
                        else checkStatusOrder(service, orderId, ottSubscriptionType, attemptCount + 1)

                    } else onGetOrderError(ErrorStatus.from((values as? EywaResponse.Error)?.error?.code), service, orderId, ottSubscriptionType, attemptCount)
                }

                // Call failures share the same retry path and attempt budget as error responses.
                override fun onError(error: ErrorStatus?) = onGetOrderError(error, service, orderId, ottSubscriptionType, attemptCount)
            })
        }
    }

    /**
     * Only owner validation errors stop polling and show their message. Any other error, including
     * null, uses up one attempt and retries.
     */
    private fun onGetOrderError(error: ErrorStatus?, service: Service, orderId: String, ottSubscriptionType: OttSubscriptionType, attemptCount: Int) {
        // Owner validation error
        if (error?.isOwnerValidationError == true) showError(error.message(this))
        // Other error => Check again
        else checkStatusOrder(service, orderId, ottSubscriptionType, attemptCount + 1)
    }

    /**
     * Unlike checkStatusOrder, the first query has no delay. Any state other than INITIALIZE or
     * ACTIVE, or an error, waits 4 s and calls again with attemptCount + 1, up to MAX_ATTEMPTS.
     */
    private fun querySubscription(service: Service, ottSubscriptionType: OttSubscriptionType, attemptCount: Int = 0) {
        lifecycleScope.launch {
            if (attemptCount >= MAX_ATTEMPTS) {
                showTimeOut()
                return@launch
            }

            ottRepository.querySubscriptionByServiceIdAndType(
                    service.serviceIdForOtt(), ottSubscriptionType, object : ResultCallback<OttSubscriptionDTO> {
                // On INITIALIZE, polling stops here and the init operation is run instead.
                override fun onReceived(values: OttSubscriptionDTO) {
                    // Execute init operation
                    if (values.state == OttState.INITIALIZE) executeInitializeOttOperation(values.initializeOperation(), ottSubscriptionType)
                    // Subscription active
                    else if (values.state == OttState.ACTIVE) {
                        // A subscription already ACTIVE is reported as AlreadyDone through the
                        // same event path as timeouts and errors.
                        showTransactionDoneMessage()
                        // Posted sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(PaymentTransactionTracker.EventTransactionDone())
                    }
                    // Any other case, recall the method after 4 seconds
                    else {
                        lifecycleScope.launch {
                            delay(RETRY_DELAY_MILLIS)
                            querySubscription(service, ottSubscriptionType, attemptCount + 1)
                        }
                    }
                }
                override fun onError(error: ErrorStatus?) {
                    lifecycleScope.launch {
                        delay(RETRY_DELAY_MILLIS)
                        querySubscription(service, ottSubscriptionType, attemptCount + 1)
                    }
                }
            })
        }
    }

    /**
     * Any result from a started activity closes this one, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    private fun showTimeOut() {
        postStatusEvent(StatusMessageEvent(Status.TimeOut))
    }

    private fun showGenericError() {
        postStatusEvent(StatusMessageEvent(Status.Error))
    }

    private fun showTransactionDoneMessage() {
        postStatusEvent(StatusMessageEvent(Status.AlreadyDone))
    }

    private fun postStatusEvent(event: StatusMessageEvent) {
        val bus = EventBus.getDefault()
        // While not registered the event is kept sticky, so handleStickyEvent picks it up on start.
        if (bus.isRegistered(this)) bus.post(event) else bus.postSticky(event)
    }

    /**
     * Unlike the event-based outcomes, success sets status and message directly.
     */
    private fun showSuccessMessage() {

       setStatus(Status.Success)
       setMessage(successMessage)
    }

    private fun showError(error: String) {
        setStatus(Status.Error)
        setMessage(error)
    }

    override fun onStart() {
        super.onStart()
        // Registering first means events posted from now on arrive directly, and the sticky one
        // handled next is removed so a later onStart does not replay it.
        EventBus.getDefault().register(this)
        // If event was missed while not registered
        handleStickyEvent()
    }

    private fun handleStickyEvent() {
        // EventBus keeps only the latest sticky event per type, so only the most recent missed
        // status is shown.
        val event = EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java)
        event?.let {
            onEvent(it)
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onStop() {
        // Once unregistered, postStatusEvent switches to sticky posting until the next onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * DGO counts as an activation whatever the operation type, while the other types need a null
     * operation type or PogoActivation. For example, NETFLIX with PogoProductUpgrade gives false,
     * so a completed order shows the upgrade success message instead of polling the subscription.
     */
    private val isActivation: Boolean
        get() = isDGOActivation || isNetflixActivation || isTordevelTvPremiumActivation|| isTordevelTvFutbolUyActivation
    private val isDGOActivation: Boolean get() = subscriptionType == OttSubscriptionType.DGO
    private val isNetflixActivation: Boolean get() = isActivation(OttSubscriptionType.NETFLIX)
    private val isTordevelTvPremiumActivation: Boolean get() = isActivation(OttSubscriptionType.ANTELTV_PREMIUM)
    private val isTordevelTvFutbolUyActivation: Boolean get() = isActivation(OttSubscriptionType.ANTELTV_FUTBOLUY)


    private val isNetflixUpgrade get() = subscriptionType == OttSubscriptionType.NETFLIX && operationType == ChannelOperationType.PogoProductUpgrade
    private val isNetflixDowngrade get() = subscriptionType == OttSubscriptionType.NETFLIX && operationType == ChannelOperationType.PogoProductDowngrade

    private fun isActivation(type: OttSubscriptionType): Boolean {
        // For example, ANTELTV_PREMIUM with no operation type gives true, and with
        // PogoProductDowngrade gives false.
        return subscriptionType == type && (operationType == null || operationType == ChannelOperationType.PogoActivation)
    }

    /**
     * Both polling loops share these limits, each loop with its own attempt count.
     */
    companion object {
        // Delay before start checking
        private const val INITIAL_DELAY_MILLIS: Long = 10000
        // Delay between consultations
        private const val RETRY_DELAY_MILLIS: Long = 4000
        // Total checkings
        private const val MAX_ATTEMPTS = 75
    }
}
