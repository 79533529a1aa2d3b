/*
 * Polls the status of recharge transactions in the background and posts a notification once a
 * transaction finishes. add wraps an ID and a service label in a Transaction and enqueues it.
 * enqueue schedules checkStatus on a Handler ten seconds later, and checkStatus queries
 * RechargeRepository in an IO coroutine. An in-progress result re-enqueues the same object, and a
 * failed query re-enqueues it while its retry counter is positive. Any other state goes to
 * sendResult, which notifies only for Error or Closed.
 */
package uy.com.tordevel.miantel.utils

import android.content.Context
import android.os.Handler
import android.util.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.notifications.NotificationHandler
import uy.com.tordevel.miantel.repository.RechargeRepository
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.ResultCallback

object TransactionManager {
    private val scope = CoroutineScope(Dispatchers.IO)

    private const val MAX_RETRIES_ON_ERROR = 30
    private const val DEFAULT_INTERVAL: Long = 10000

    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this
     * object, so the delayed callbacks run on that thread before switching to the IO scope.
     */
    private val handler = Handler()

    class Transaction(
        val id: String,
        val description: String,
        var pendingErrorRetries: Int = MAX_RETRIES_ON_ERROR
    )

    internal fun enqueue(transaction: Transaction) {
        handler.postDelayed(
            {
                val context = MiTordevelApplication.getContext()
                checkStatus(context, transaction)
            },
            DEFAULT_INTERVAL
        )
    }

    private fun checkStatus(context: Context, transaction: Transaction) {
        scope.launch {
            val rechargeRepository = RechargeRepository(context)
            rechargeRepository.checkTransactionStatus(
                transaction.id,
                object : ResultCallback<TransactionState> {
                    override fun onSuccess(values: TransactionState) {
                        if (values is TransactionState.InProgress) {
                            enqueue(transaction)
                        } else {
                            sendResult(values, transaction.description)
                        }
                    }

                    override fun onError(message: String?) {
                        if (transaction.pendingErrorRetries > 0) {
                            enqueue(transaction)
                            // The counter drops after the retry is scheduled. Starting from 30,
                            // the check is repeated at most 30 more times after errors, ten
                            // seconds apart, and then polling stops without any notification.
                            transaction.pendingErrorRetries--
                        }
                    }
                }
            )
        }
    }

    internal fun sendResult(state: TransactionState, serviceName: String) {
        if (state is TransactionState.Error) {
            // Notification error
            val textError = MiTordevelApplication.getAppResources().getString(
                R.string.payment_recharge_description_error,
                serviceName
            )
            val title = MiTordevelApplication.getAppResources().getString(
                R.string.payment_title_recharge_error
            )

            NotificationHandler.getInstance().displayAndSaveNotification(
                MiTordevelApplication.getContext(),
                Pair.create(title, textError)
            )
        } else if (state is TransactionState.Closed) {
            val textSuccess = MiTordevelApplication.getAppResources().getString(
                R.string.payment_recharge_success,
                serviceName
            )
            val title = MiTordevelApplication.getAppResources().getString(
                R.string.payment_title_recharge_success
            )

            NotificationHandler.getInstance().displayAndSaveNotification(
                MiTordevelApplication.getContext(),
                Pair.create(title, textSuccess)
            )
        }
    }

    class EventTransactionDone()
    fun add(transaction: String, service: Service) {
        /**
         * The description is the alias and the service number joined by " - ", for example "Casa -
         * 099123456". sendResult uses it as the service name in the notification text.
         */
        enqueue(Transaction(transaction, "${service.alias} - ${service.serviceNumber}"))
    }
}
