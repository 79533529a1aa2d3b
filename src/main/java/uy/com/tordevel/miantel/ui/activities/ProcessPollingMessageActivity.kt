/*
 * Shows a waiting screen while the view model checks an additional entitlement transaction, then
 * reacts to each state it emits. onCreate sets the in-progress status and message, starts
 * collecting entitlementState, and then asks the view model to run the query. The inherited status
 * setter turns each result into an icon and a message. An OK state with a URL opens that URL in a
 * Custom Tab and closes the screen, while an already-active or error state only shows text. While
 * status is still InProgress, back and close ask for confirmation before leaving.
 */
package uy.com.tordevel.miantel.ui.activities

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.ui.components.model.AdditionalEntitlementState
import uy.com.tordevel.miantel.ui.viewmodel.PollingMessageViewModel
import uy.com.tordevel.miantel.utils.ViewUtils

class ProcessPollingMessageActivity : TransactionActivity() {

    private val viewModel: PollingMessageViewModel by viewModels()
    private val dynamicConfiguration = DynamicConfiguration.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val additionalTrxId = intent.getStringExtra("additional_trx_id") ?: ""
        // Entering InProgress starts the base class's repeating pending animation and makes back
        // press open the confirmation dialog.
        status = Status.InProgress

        setMessage(dynamicConfiguration.disneyAdditionalProcessingMessage)
        setStatusListener()
        viewModel.queryAdditionalState(this, additionalTrxId)
    }

    override fun onBackPressed() {
        // Leaving mid-query needs confirmation; once a final status is set, back behaves normally.
        if (status == Status.InProgress) {
            showOnBackWarningDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClose() {
        // The close button goes through back handling, so it gets the same confirmation dialog.
        onBackPressed()
    }

    private fun setStatusListener() {
        lifecycleScope.launchWhenStarted {
            // Collects only while the activity is at least STARTED, so collection pauses while a
            // Custom Tab covers the screen.
            viewModel.entitlementState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is AdditionalEntitlementState.EntitlementOK -> {
                            processContinue(state.activationUrl)
                            // Only a non-empty URL closes the screen; an empty one keeps it open
                            // with the error message set by processContinue.
                            if (state.activationUrl.isNotEmpty()) finish()
                        }
                        is AdditionalEntitlementState.EntitlementActive -> {
                            showEntilementActive()
                        }
                        is AdditionalEntitlementState.EntitlementError -> {
                            showErrorMessage()
                        }
                        is AdditionalEntitlementState.InProcess -> {
                        }
                    }
                }
        }
    }

    private fun showEntilementActive() {
        // Leaving InProgress stops the repeating pending animation and lets back press exit
        // without the dialog.
        status = Status.Success
        setMessage(getString(R.string.disney_activation_already_active))
    }

    private fun showErrorMessage() {
        status = Status.Error
        setMessage(getString(R.string.additional_transaction_error_msg))
    }

    private fun processContinue(activationUrl: String) {
        // An OK state without an activation URL is treated as an error.
        if (activationUrl.isEmpty()) {
            showErrorMessage()
        } else {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(activationUrl))
        }
    }

    private fun showOnBackWarningDialog() {
        // "Activate later" dismisses the dialog and finishes the activity; "wait" only dismisses
        // it, so the query keeps running and the screen stays.
        val dialog = ViewUtils.createDialog(
            this,
            "",
            dynamicConfiguration.disneyAdditionalExitConfirmationMessage,
            getString(R.string.disney_transaction_activate_later),
            { dialog, _ ->
                dialog.dismiss()
                finish()
            },
            getString(R.string.wait),
            { dialog, _ -> dialog.dismiss() },
            null,
            null
        )
        dialog.show()
    }
}
