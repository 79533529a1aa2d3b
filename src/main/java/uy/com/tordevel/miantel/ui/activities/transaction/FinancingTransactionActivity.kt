/*
 * Shows the outcome of a financing transaction by polling its status until it settles, the attempt
 * limit runs out or the screen closes. onCreate reads the id put in the intent by getIntent, shows
 * the in-progress state and starts checkStatus at attempt 0. Each check waits inside
 * lifecycleScope, gets an auth token and asks EywaManager for the state; an in-progress or
 * unrecognised state schedules the next attempt, and any other outcome sets a final status and
 * message. The isCancelled flag, set in onClose, is checked after the wait and in the callbacks so
 * that nothing updates after closing.
 */
package uy.com.tordevel.miantel.ui.activities.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oauth.authentication.SessionHandler

import org.greenrobot.eventbus.EventBus

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.help.StatusMessageEvent
import uy.com.tordevel.miantel.ui.activities.help.TransactionActivity
import uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel
import uy.com.tordevel.miantel.utils.getAuthTokenSync
import uy.com.tordevel.rechage.ResultCallback

class FinancingTransactionActivity : TransactionActivity() {

    companion object {
        private const val EXTRA_TRANSACTION_ID = "transaction_id"
        /**
         * With a 2000 ms wait before each check, 60 attempts give roughly 120 seconds of polling
         * before the no-answer message.
         */
        private const val MAX_ATTEMPTS = 60
        private const val DELAY_MILLIS = 2000L

        fun getIntent(context: Context, transactionId: String): Intent {
            return Intent(context, FinancingTransactionActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_ID, transactionId)
            }
        }
    }

    override fun getProcessingMessage(): String =
        getString(R.string.financing_transaction_success_message)

    /**
     * Assigned only when the intent carries the extra; otherwise onCreate finishes before any
     * polling reads it.
     */
    private lateinit var transactionId: String

    // Set when the screen is closed, so pending status checks stop
    private var isCancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra(EXTRA_TRANSACTION_ID)

        if (id != null) {
            transactionId = id
            setStatus(Status.InProgress)
            setMessage(getProcessingMessage())
            checkStatus(0)
        } else {
            finish()
        }
    }

    /**
     * Each call launches one delayed check and carries the attempt count forward; the next attempt
     * is started by a new call from the callback instead of a loop.
     */
    private fun checkStatus(attempt: Int) {

        val config = DynConfig.getInstance()

        // Both exits end polling, but the no-answer message appears only when the limit is
        // reached. For example, attempt 60 stops after attempts 0 to 59 all came back in progress.
        if (attempt >= MAX_ATTEMPTS || isCancelled) {
            if (!isCancelled) {
                showError(config.noAnswerDebtFinancingMessage())
            }
            return
        }

        // Use lifecycleScope to automatically cancel the coroutine when the activity is destroyed
        lifecycleScope.launch {
            // The delay also comes before the first request, so the first check goes out about two
            // seconds after the screen opens.
            delay(DELAY_MILLIS)

            // Check if activity was cancelled during the delay
            if (isCancelled) return@launch

            val sessionHandler = SessionHandler.getInstance(this@FinancingTransactionActivity)
            val token = sessionHandler.getAuthTokenSync()

            // A missing token ends polling with the no-answer message instead of retrying.
            if (token != null) {
                EywaManager.purchaseTransactionCheck(token, transactionId, object : ResultCallback<TransactionState> {
                    override fun onSuccess(result: TransactionState) {
                        // Check if activity was cancelled before updating UI
                        if (isCancelled) return

                        when (result) {
                            is TransactionState.InProgress -> {
                                checkStatus(attempt + 1)
                            }
                            is TransactionState.Closed -> {
                                setStatus(Status.Success)
                                setMessage(getString(R.string.financing_success_message))
                            }
                            is TransactionState.Error -> {
                                // Matches the error code to a FinancingStatus by configKey; an
                                // unknown code gives null, which is passed unchanged to
                                // getMessageFromCode.
                                val status = FinancingViewModel.FinancingStatus.entries.firstOrNull { it.configKey == result.code }
                                val errorMsg = FinancingViewModel.getMessageFromCode(status)
                                showError(errorMsg)
                            }
                            else -> {
                                // Continue
                                checkStatus(attempt + 1)
                            }
                        }
                    }

                    // A failed request ends polling with no further retry.
                    override fun onError(errorMessage: String?) {
                        if (!isCancelled) {
                            showError(config.noAnswerDebtFinancingMessage())
                        }
                    }
                })
            } else {
                showError(config.noAnswerDebtFinancingMessage())
            }
        }
    }

    private fun showError(errorMessage: String) {
        setStatus(Status.Error)
        setMessage(errorMessage)
    }

    /**
     * The flag is set before the base close runs, so callbacks that arrive later see it and skip
     * UI updates.
     */
    override fun onClose() {
        // Set the flag to cancel any pending operations
        isCancelled = true
        super.onClose()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop, and the sticky check picks up a
        // status event posted while the activity was not registered.
        EventBus.getDefault().register(this)
        handleStickyEvent()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Passes the current sticky StatusMessageEvent to onEvent once, then removes it so that a
     * later onStart does not deliver it again.
     */
    private fun handleStickyEvent() = EventBus.getDefault()
        .getStickyEvent(StatusMessageEvent::class.java)
        ?.run {
            onEvent(this)
            EventBus.getDefault().removeStickyEvent(this)
        }
}
