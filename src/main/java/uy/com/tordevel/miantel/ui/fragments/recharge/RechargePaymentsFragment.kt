/*
 * The recharge variant of the payment selection screen: it shows the chosen offer and price, sends
 * a recharge order with the selected method and starts tracking the resulting transaction. The
 * service comes from the navigation arguments in onCreate, and the offer and price pair comes from
 * the shared view model's recharge LiveData. Tapping pay sends the order through the view model.
 * When orderCreated emits a transaction id, the fragment shows a message screen, hands the id to
 * PaymentTransactionTracker and finishes the host activity.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.Pair
import unnamed.PaymentTransactionType
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.utils.DialogUtils
import uy.com.tordevel.miantel.utils.PaymentTransactionTracker
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.miantel.utils.transaction.TransactionFlow
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice
import uy.com.tordevel.rechage.network.model.isNotNull
import uy.com.tordevel.rechage.network.util.FormatHelper

class RechargePaymentsFragment : PaySelectionFragment() {

    override val transactionType = PaymentTransactionType.RECHARGE
    /**
     * The latest value from viewModel.recharge. While it is null, tapping pay does nothing.
     */
    private var order: Pair<Offer, SimplePrice>? = null
    private var service: Service? = null

    /**
     * The arguments are read before the view exists. Without arguments, service stays null and no
     * order can be sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Leer argumentos para levantar el fragment
        arguments?.let { args ->
            val safeArgs = RechargePaymentsFragmentArgs.fromBundle(args)
            service = safeArgs.service
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.recharge.observe(viewLifecycleOwner) {
            order = it
            initInfoSection(it, requireContext())
        }

        // Emits the id of the created transaction. An empty value means the order failed, so only
        // an error dialog is shown.
        viewModel.orderCreated.observe(viewLifecycleOwner) {
            // Turns off the loading state set in sendRechargeOrder, whatever the outcome.
            binding.loading = false

            if (StringUtils.isEmpty(it)) {
                ViewUtils.showAlertDialog(context as FragmentActivity, getString(R.string.message_error_send_order))
            } else {
                // Comprobar si es con W2W o no.
                val paymentMethod = viewModel.selectedPaymentMethod
                val message: String
                val icon: MessageGenericActivity.MessageGenericIcon
                // The message depends on the method and the service. A W2W method gives the
                // redirect text with the in-process icon. Otherwise a landline service gives the
                // landline text, and any other service the generic text, both with the schedule
                // icon.
                if (paymentMethod.w2w) {
                    message = getString(R.string.redirecting_to_payment_method_web_message)
                    icon = MessageGenericActivity.MessageGenericIcon.ICON_IN_PROCESS
                }
                else {
                    val service = service
                    message = if (service?.isLandLine == true) {
                        getString(R.string.recharge_landline_service_in_process_message)
                    } else {
                        getString(R.string.recharge_in_process_message)
                    }
                    icon = MessageGenericActivity.MessageGenericIcon.ICON_SCHEDULE
                }

                val textTitle = ""
                DialogUtils.showMessageActivity(textTitle, message, icon, true, context)

                //Inicia el seguimiento de la transaccion creada
                listenNewTransaction(it, service, paymentMethod.w2w)
                // Tracking starts before the activity is finished, because listenNewTransaction
                // calls requireContext, which needs the fragment to still be attached.
                activity?.finish()
            }
        }

        binding.buttonPay.setOnClick {
            val method = adapter.getSelectedItem()
            if (method != null) {
                val service = service
                val order = order

                // If the service or the order has not arrived yet, the tap is silently ignored;
                // only a missing method shows an alert.
                if (service.isNotNull() && order.isNotNull()) {
                    sendRechargeOrder(method, service, order)
                }

            } else {
                ViewUtils.showAlertDialog(context, getString(R.string.error_empty_method_pay))
            }
        }
    }

    /**
     * Inicia el seguimiento de la transaccion creada con el tracker de pagos,
     * consultando su estado a traves del viewModel
     **/
    private fun listenNewTransaction(transactionID: String, service: Service?, isW2WPayment: Boolean) {
        // Without a service nothing is tracked. The flow's initiate step does not create anything;
        // it just reports the existing id, and status polling goes through
        // viewModel.checkPurchaseStatus.
        if (service != null) {
            val flow = TransactionFlow(
                description = service.alias + " - " + service.serviceNumber,
                initiate = { callback -> callback.onSuccess(transactionID) },
                checkStatus = { transactionId, statusCallback ->
                    viewModel.checkPurchaseStatus(
                        transactionId, statusCallback
                    )
                })
            PaymentTransactionTracker.start(
                flow, getRechargeTransactionText(requireContext(), service.aliasOrServiceNumber),
                PaymentTransactionType.RECHARGE, isW2WPayment)
        }
    }

    /*
    * Envia la orden de recarga
    */
    private fun sendRechargeOrder(
        method: PaymentMethod?, service: Service?, order: Pair<Offer, SimplePrice>?
    ) {
        if (service.isNotNull() && order.isNotNull() && method.isNotNull()) {
            // Loading stays on until the orderCreated observer turns it off.
            binding.loading = true
            viewModel.sendRechargeOrder(service!!, order!!, method!!)
        }
    }

    private fun initInfoSection(
        from: Pair<Offer, SimplePrice>?,
        context: Context
    ) {
        // A null pair leaves the bindings unchanged. The duration is shown only when it is
        // positive: for example, 30 becomes "30 " followed by the unit label from FormatHelper.
        if (from != null) {
            binding.payment = from.first.title
            binding.amount = from.second.displayAmount
            if (from.second.duration > 0) {
                binding.duration =
                    "${from.second.duration} ${FormatHelper.getUnitOfDurationLabel(context, from.second)}"
            }
        }
    }

    private fun getRechargeTransactionText(
        context: Context,
        service: String?
    ): PaymentTransactionTracker.TransactionText {
        // A null service name becomes an empty string, so the formatted success and error texts
        // never contain "null".
        val serviceText = service ?: ""
        return PaymentTransactionTracker.TransactionText(
            context.getString(R.string.payment_title_recharge_success),
            context.getString(R.string.payment_recharge_success, serviceText),
            context.getString(R.string.payment_title_recharge_error),
            context.getString(R.string.payment_recharge_description_error, serviceText)
        )
    }
}
