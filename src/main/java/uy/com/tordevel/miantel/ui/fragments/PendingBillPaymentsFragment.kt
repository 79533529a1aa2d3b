/*
 * Lets the user pay a pending bill. It reads the bill, the service number and the external id from
 * the fragment arguments. It checks them with the view model against the payment method selected
 * in the inherited adapter, then starts BillTransactionActivity. The launcher registered in
 * onCreate finishes the hosting activity with RESULT_OK when that transaction reports success, so
 * the result passes on to whatever started this screen. The base class is told that the
 * transaction type is BILL_PAYMENT.
 */
package uy.com.tordevel.miantel.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import unnamed.PaymentTransactionType
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.ui.activities.billTransaction.BillTransactionActivity
import uy.com.tordevel.miantel.ui.fragments.recharge.PaySelectionFragment
import uy.com.tordevel.miantel.ui.viewmodel.PendingBillPaymentsViewModel
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.miantel.utils.ViewUtils

class PendingBillPaymentsFragment : PaySelectionFragment() {

    private val pendingBillPaymentsViewModel by viewModels<PendingBillPaymentsViewModel>()

    private var serviceNumber: String? = null
    private var serviceExternalId: String? = null
    private var billEntity: BillEntity? = null

    private lateinit var billTransactionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment is started, so this
        // happens in onCreate rather than when the pay button is pressed.
        billTransactionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        // If there are no arguments, all three fields stay null, and the pay flow depends on the
        // view model check to catch that.
        arguments?.let { params ->
            this.billEntity = params.getParcelable("bill_entity")
            this.serviceNumber = params.getString("serviceNumber")
            this.serviceExternalId = params.getString("service_external_id")
        }
    }

    override val transactionType: PaymentTransactionType
        get() = PaymentTransactionType.BILL_PAYMENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPay.setOnClick {
            onPayButtonClicked()
        }

    }

    fun onPayButtonClicked() {

        val paymentMethod = adapter.getSelectedItem()

        if (pendingBillPaymentsViewModel.canInitiateBillPayment(
                method = paymentMethod,
                billEntity = billEntity,
                serviceNumber = serviceNumber,
                serviceExternalId = serviceExternalId
            )
        ) {
            // These non-null assertions rely on canInitiateBillPayment returning true only for
            // usable values. If any value is null, including codReferencesValues, a
            // NullPointerException is thrown here.
            sendBillPaymentOrder(
                method = paymentMethod!!,
                serviceNumber = serviceNumber!!,
                serviceExternalId = serviceExternalId!!,
                barCode = billEntity!!.codReferencesValues!!
            )
        } else {
            // Every rejection from the check shows this same message about an empty payment
            // method.
            ViewUtils.showAlertDialog(context, getString(R.string.error_empty_method_pay))
        }
    }

    fun sendBillPaymentOrder(
        method: PaymentMethod,
        serviceNumber: String,
        serviceExternalId: String,
        barCode: String,
    ) {
        val intent = BillTransactionActivity.createIntent(
            context = requireContext(),
            method = method,
            serviceNumber = serviceNumber,
            serviceExternalId = serviceExternalId,
            barCode = barCode
        )
        // The outcome comes back through the callback registered in onCreate.
        billTransactionLauncher.launch(intent)
    }
}
