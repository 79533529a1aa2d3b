package uy.com.tordevel.miantel.ui.activities.help

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.components.model.AdditionalEntitlementState
import uy.com.tordevel.miantel.ui.viewmodel.PollingMessageViewModel
import uy.com.tordevel.miantel.utils.ViewUtils

/**
 * A Activity that displays the result of an additional purchase transaction
 */
class DisneyAdditionalPurchaseTransactionActivity : TransactionActivity() {

    private val viewModel: PollingMessageViewModel by viewModels()

    // Dynamic Configuration
    private val dynamicConfiguration: DynConfig = DynConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id, which is still passed to the polling query.
        val additionalTrxId = intent.getStringExtra("additional_trx_id") ?: ""

        setStatus(Status.InProgress)
        setMessage(dynamicConfiguration.disneyAdditionalProcessingMessage())
        setStatusListener()

        viewModel.queryAdditionalState(this, additionalTrxId)
    }

    override fun onBackPressed() {
        // Leaving while the result is pending needs confirmation. Once any result is shown, Back
        // closes normally.
        if (status == Status.InProgress) {
            showOnBackWarningDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The close button goes through onBackPressed so it gets the same pending-state confirmation.
     */
    override fun onClose() {
        onBackPressed()
    }

    /**
     * Subscribe to entitlement results that comes from polling.
     */
    private fun setStatusListener() {
        // Collection runs only while the activity is at least STARTED, so results update the
        // screen only when it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.entitlementState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is AdditionalEntitlementState.EntitlementOK -> {
                            // The activity finishes right after this call returns only when a
                            // custom tab was opened; an error stays on screen.
                            processContinue(it.activationUrl)
                            if (it.activationUrl.isNotEmpty()) finish()
                        }
                        is AdditionalEntitlementState.EntitlementActive -> {
                            showEntilementActive()
                        }
                        is AdditionalEntitlementState.EntitlementError -> {
                            showErrorMessage()
                        }
                        is AdditionalEntitlementState.InProcess -> {
                            // nothing to do! follow polling
                        }
                    }
                }
        }
    }

    // set status message
    private fun showEntilementActive() {
        setStatus(Status.Success)
        setMessage(getString(R.string.disney_activation_already_active))
    }

    internal fun showErrorMessage() {
        setStatus(Status.Error)
        setMessage(getString(R.string.transaction_error_msg))
    }

    // Opens the activation URL in a custom tab, or shows an error when there is none
    internal fun processContinue(activationUrl: String) {
        // An empty activation URL counts as a failed entitlement rather than opening an empty
        // link.
        if (activationUrl.isEmpty()) {
            showErrorMessage()
        } else {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, Uri.parse(activationUrl))
        }
    }

    // show confirm dialog
    private fun showOnBackWarningDialog() {
        // The dialog has no title. "Activate later" closes the screen while the transaction is
        // pending, and "wait" only dismisses the dialog.
        ViewUtils.createDialog(this, "",
            dynamicConfiguration.disneyAdditionalExitConfirmationMessage(),
            getString(R.string.disney_transaction_activate_later), { dialog, _ ->
                dialog.dismiss()
                finish()
            },
            // On negative button handler
            getString(R.string.wait), { dialog, _ ->
                dialog.dismiss()
            }, null, null)
            .show()
    }

    // Get the pending message
    override fun getProcessingMessage(): String = dynamicConfiguration.disneyAdditionalProcessingMessage()

}
