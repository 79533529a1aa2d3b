/*
 * Follows a payment after it starts. initiate returns a transaction id, which is wrapped in a
 * mutable PaymentTransaction and polled through its statusChecker. Each poll is scheduled on a
 * main-thread Handler and runs in an IO coroutine. While the state stays InProgress the
 * transaction is queued again, limited by one budget before user action and another for check
 * errors. Final states become a browser redirect, an error message event or a notification, and an
 * EventTransactionDone is posted sticky.
 */
package uy.com.tordevel.miantel.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.PaymentTransactionType
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.notifications.NotificationHandler
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.CloseMessageGenericEvent
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.ErrorMessageGenericEvent
import uy.com.tordevel.miantel.utils.transaction.TransactionFlow
import uy.com.tordevel.rechage.ResultCallback

object PaymentTransactionTracker {

    /**
     * Poll delays in milliseconds: 3 s while isW2WActionRequired is true, 10 s once it is false.
     */
    private const val INTERVAL_BEFORE_USER_ACTION = 3000L
    private const val INTERVAL_AFTER_USER_ACTION = 10000L

    /**
     * At 3 s per poll, 40 retries let the wait before user action run for about 120 s. Error
     * retries are counted apart.
     */
    private const val MAX_RETRIES_BEFORE_USER_ACTION = 40
    private const val MAX_RETRIES_ON_ERROR = 30

    /**
     * This scope lives as long as the object, and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun start(
        flow: TransactionFlow,
        transactionText: TransactionText,
        transactionType: PaymentTransactionType,
        isW2WActionRequired: Boolean = false
    ) {
        // If initiate fails, no polling happens. The user gets the error notification, and
        // listeners get the done event.
        flow.initiate(object : ResultCallback<String> {
            override fun onSuccess(transactionId: String) {
                PaymentTransaction(
                    transactionId,
                    transactionType,
                    flow.description,
                    MAX_RETRIES_ON_ERROR,
                    flow.checkStatus,
                    transactionText,
                    isW2WActionRequired,
                    MAX_RETRIES_BEFORE_USER_ACTION
                ).also(::enqueue)
            }

            override fun onError(message: String?) {
                val notificationTitle = transactionText.notificationErrorTitle
                val notificationDescription = transactionText.notificationErrorMessage

                NotificationHandler.getInstance().displayAndSaveNotification(
                    MiTordevelApplication.getContext(),
                    Pair.create(notificationTitle, notificationDescription)
                )
                EventBus.getDefault().postSticky(EventTransactionDone())
            }
        })
    }

    /**
     * Clearing the flag moves polling to the 10 s delay and stops the countdown before user
     * action.
     */
    fun continueAfterW2WPayment(transaction: PaymentTransaction) {
        transaction.isW2WActionRequired = false
        enqueue(transaction)
    }

    internal fun enqueue(transaction: PaymentTransaction) {
        val delay = if (transaction.isW2WActionRequired) INTERVAL_BEFORE_USER_ACTION
        else INTERVAL_AFTER_USER_ACTION

        // Each call schedules exactly one check. Polling keeps going only because checkStatus
        // calls enqueue again.
        handler.postDelayed({ checkStatus(transaction) }, delay)
    }

    private fun checkStatus(transaction: PaymentTransaction) {
        scope.launch {
            // The checker is called from an IO coroutine, but enqueue posts back to the main
            // looper, so the timing stays on one thread.
            transaction.statusChecker(transaction.id, object : ResultCallback<TransactionState> {
                override fun onSuccess(values: TransactionState) {
                    if (values is TransactionState.InProgress) {
                        if (transaction.isW2WActionRequired)
                            // The counter starts at 40 and goes down only in W2W mode. After the
                            // 40th InProgress the timeout message is posted and polling stops. No
                            // done event is posted on this path.
                            transaction.pendingRetriesBeforeUserAction--
                        if (transaction.isW2WActionRequired && transaction.pendingRetriesBeforeUserAction <= 0) {
                            EventBus.getDefault().postSticky(
                                ErrorMessageGenericEvent(
                                    MiTordevelApplication.getContext().getString(
                                        R.string.transaction_timeout_message
                                    )
                                )
                            )
                        } else {
                            enqueue(transaction)
                        }
                    } else {
                        sendResult(values, transaction)
                    }
                }

                override fun onError(message: String?) {
                    // This counter is never reset, so 30 errors over the whole life of the
                    // transaction stop polling. Once it reaches 0 an error ends the polling with
                    // no event and no notification.
                    if (transaction.pendingErrorRetries > 0) {
                        transaction.pendingErrorRetries--
                        enqueue(transaction)
                    }
                }
            })
        }
    }

    internal fun sendResult(state: TransactionState, transaction: PaymentTransaction) {
        val context = MiTordevelApplication.getContext()

        // The placeholders in the configured URL are filled with the fixed commerce id and the
        // transaction id, and the URL is opened through openBrowser. The transaction is then saved
        // in PendingPaymentTransactionsCache.
        if (state is TransactionState.UserActionRequired) {
            val url = DynConfig.getInstance().webToWebPaymentUrl()
                .replace(
                    "@COMMERCE_ID",
                    "urn:tordevel:mdm:system:APPMA"
                )
                .replace("@TX_ID", transaction.id)

            context.openBrowser(url)

            PendingPaymentTransactionsCache.save(transaction)
            EventBus.getDefault().postSticky(CloseMessageGenericEvent())
        } else if (state is TransactionState.Error) {
            // In W2W mode an error is shown as an on-screen error event; otherwise it is shown as
            // a notification.
            if (transaction.isW2WActionRequired) {
                EventBus.getDefault().postSticky(
                    ErrorMessageGenericEvent(context.getString(R.string.error_unexpected))
                )

            } else showTransactionNotification(context, transaction, NotificationType.ERROR)
        } else if (state is TransactionState.Closed) {
            showTransactionNotification(context, transaction, NotificationType.SUCCESS)
        }
        // Posted for every state that reaches here, UserActionRequired included. States that match
        // no branch post only this event.
        EventBus.getDefault().postSticky(EventTransactionDone())
    }

    private fun showTransactionNotification(
        context: Context,
        transaction: PaymentTransaction,
        type: NotificationType
    ) {

        val transactionText = transaction.transactionText
        // Each type takes its title and message from the transaction's own texts.
        val notificationTitle = when (type) {
            NotificationType.SUCCESS -> transactionText.notificationSuccessTitle
            NotificationType.ERROR -> transactionText.notificationErrorTitle
        }
        val notificationDescription = when (type) {
            NotificationType.SUCCESS -> transactionText.notificationSuccessMessage
            NotificationType.ERROR -> transactionText.notificationErrorMessage
        }

        NotificationHandler.getInstance().displayAndSaveNotification(
            context,
            Pair.create(notificationTitle, notificationDescription)
        )
    }

    /**
     * Posted sticky, so a subscriber that registers later still gets the most recent one.
     */
    class EventTransactionDone

    data class TransactionText(
        val notificationSuccessTitle: String,
        val notificationSuccessMessage: String,
        val notificationErrorTitle: String,
        val notificationErrorMessage: String
    )

    private enum class NotificationType {
        SUCCESS, ERROR
    }

    /**
     * The counters and the flag change in place across polls, so the same instance has to be
     * passed back to continueAfterW2WPayment.
     */
    class PaymentTransaction(
        val id: String,
        val type: PaymentTransactionType,
        val description: String,
        var pendingErrorRetries: Int = MAX_RETRIES_ON_ERROR,
        val statusChecker: (String, ResultCallback<TransactionState>) -> Unit,
        val transactionText: TransactionText,
        var isW2WActionRequired: Boolean,
        var pendingRetriesBeforeUserAction: Int,
    )
}
