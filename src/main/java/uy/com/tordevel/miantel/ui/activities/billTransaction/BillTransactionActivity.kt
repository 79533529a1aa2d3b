/*
 * Runs the progress screen for paying a bill. The caller passes a payment method, service number,
 * service external id and bar code as extras; the payment method travels as Moshi JSON. On first
 * creation the activity asks PaymentsViewModel to send the payment order. Once an order id
 * arrives, it hands that id to PaymentTransactionTracker, which polls the view model for status
 * and posts notifications. If any extra is missing, or the order id is null or empty, the screen
 * shows an error status instead.
 */
package uy.com.tordevel.miantel.ui.activities.billTransaction

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.squareup.moshi.Moshi

import unnamed.PaymentTransactionType

import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.help.TransactionActivity
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.miantel.utils.PaymentTransactionTracker
import uy.com.tordevel.miantel.utils.transaction.TransactionFlow

class BillTransactionActivity : TransactionActivity() {

    companion object {
        private const val EXTRA_PAYMENT_METHOD_JSON = "paymentMethodJson"
        private const val EXTRA_SERVICE_NUMBER = "serviceNumber"
        private const val EXTRA_SERVICE_EXTERNAL_ID = "serviceExternalId"
        private const val EXTRA_BAR_CODE = "barCode"

        /**
         * Serializes the PaymentMethod to a JSON string so it fits in a String extra.
         * retrieveExtras decodes it with an adapter for the same class, so both ends must keep
         * using PaymentMethod.
         */
        fun createIntent(
            context: Context,
            method: PaymentMethod,
            serviceNumber: String,
            serviceExternalId: String,
            barCode: String
        ): Intent {
            val moshi = Moshi.Builder().build()
            val paymentMethodJson = moshi.adapter(PaymentMethod::class.java).toJson(method)

            return Intent(context, BillTransactionActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_METHOD_JSON, paymentMethodJson)
                putExtra(EXTRA_SERVICE_NUMBER, serviceNumber)
                putExtra(EXTRA_SERVICE_EXTERNAL_ID, serviceExternalId)
                putExtra(EXTRA_BAR_CODE, barCode)
            }
        }
    }

    private lateinit var method: PaymentMethod
    private lateinit var serviceNumber: String
    private lateinit var serviceExternalId: String
    private lateinit var barCode: String
    private lateinit var viewModel: PaymentsViewModel
    /**
     * Set to true when the activity is recreated from a saved state. In that case the view model
     * is expected to already hold the order, so it is not sent again.
     */
    private var isRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If retrieveExtras fails, it has already called finish, and onCreate returns before
        // viewModel is assigned or any order is sent.
        if (!retrieveExtras()) return

        setTitle(getString(R.string.payment_bill_title))
        setMessage(getString(R.string.bill_payment_in_process_message))
        // Initial status shown before the order result arrives; it is replaced by Error or by the
        // tracker's later updates.
        setStatus(Status.Schedule)
        viewModel = ViewModelProvider(this)[PaymentsViewModel::class.java]
        isRestored = savedInstanceState != null
        sendBillPaymentOrder()
    }

    /**
     * Reports RESULT_OK whenever the user closes the screen, whatever the transaction outcome.
     */
    override fun onClose() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getProcessingMessage(): String {
        return getString(R.string.bill_payment_in_process_message)
    }

    private fun retrieveExtras(): Boolean {
        val moshi = Moshi.Builder().build()
        val paymentMethodAdapter = moshi.adapter(PaymentMethod::class.java)

        val paymentMethodJson = intent.getStringExtra(EXTRA_PAYMENT_METHOD_JSON)
        val paymentMethod = paymentMethodJson?.let { paymentMethodAdapter.fromJson(it) }
        val serviceNumberExtra = intent.getStringExtra(EXTRA_SERVICE_NUMBER)
        val serviceExternalIdExtra = intent.getStringExtra(EXTRA_SERVICE_EXTERNAL_ID)
        val barCodeExtra = intent.getStringExtra(EXTRA_BAR_CODE)

        // Every extra must be present and the JSON must decode to a non-null PaymentMethod. For
        // example, if only the bar code is missing, the activity finishes with an error and none
        // of the lateinit fields are set.
        return if (paymentMethodJson == null ||
            paymentMethod == null ||
            serviceNumberExtra == null ||
            serviceExternalIdExtra == null ||
            barCodeExtra == null
        ) {
            finishWithError()
            false
        } else {
            method = paymentMethod
            serviceNumber = serviceNumberExtra
            serviceExternalId = serviceExternalIdExtra
            barCode = barCodeExtra
            true
        }
    }

    private fun finishWithError() {
        setStatus(Status.Error)
        setMessage(getString(R.string.transaction_error_msg))
        finish()
    }


    private fun sendBillPaymentOrder() {
        // The observer below is registered on every creation, so a recreated activity still reacts
        // to the order id without sending a second order.
        if (!isRestored) {
            viewModel.sendBillPaymentOrder(
                serviceExternalId = serviceExternalId,
                barCode = barCode,
                payMethod = method
            )
        }
        viewModel.orderCreated.observe(this) { transactionId ->
            if (!transactionId.isNullOrEmpty()) {
                startBillTransactionPolling(
                    transactionId = transactionId,
                    isW2WPayment = method.w2w
                )
            } else {
                setStatus(Status.Error)
                setMessage(getString(R.string.payment_notification_bill_description_error, serviceNumber))
            }
        }
    }

    private fun startBillTransactionPolling(
        transactionId: String,
        isW2WPayment: Boolean
    ) {
        // The order already exists, so initiate reports the known id as an immediate success. Only
        // checkStatus does real work, delegating each poll to the view model.
        val flow = TransactionFlow(
            description = serviceNumber,
            initiate = { onResult ->
                onResult.onSuccess(transactionId)
            },
            checkStatus = { id, callback ->
                viewModel.checkBillPaymentStatus(id, callback)
            }
        )

        // Both notification messages embed the service number so the user can tell which bill
        // succeeded or failed.
        val description = PaymentTransactionTracker.TransactionText(
            notificationSuccessTitle = getString(R.string.payment_notification_bill_title_success),
            notificationSuccessMessage = getString(R.string.payment_notification_bill_description_success, serviceNumber),
            notificationErrorTitle = getString(R.string.payment_notification_bill_title_error),
            notificationErrorMessage = getString(
                R.string.payment_notification_bill_description_error,
                serviceNumber
            )
        )

        // The W2W flag is passed as isW2WActionRequired, so the tracker knows whether this payment
        // method needs the extra step.
        PaymentTransactionTracker.start(
            flow = flow,
            transactionText = description,
            transactionType = PaymentTransactionType.BILL_PAYMENT,
            isW2WActionRequired = isW2WPayment
        )
    }

}
