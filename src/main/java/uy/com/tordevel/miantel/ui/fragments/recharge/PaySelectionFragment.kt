/*
 * A base screen that lists the payment methods for one transaction type and lets the user add a
 * new method through a web page. Each subclass supplies transactionType, which decides whether the
 * recharge info view is visible and which methods the shared PaymentsViewModel fetches.
 * onViewCreated must run before anything touches viewModel: it creates the model, attaches the
 * observers and only then starts the first fetch. Adding a method follows this path: adapter
 * callback, Chrome version check, token refresh, web activity, then a new fetch when the web
 * activity returns the update result code.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import oauth.ui.IAuthActivity
import oauth.ui.IRefreshCallback
import unnamed.PaymentTransactionType
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentSelectPaymentBinding
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.AddPayMethodWebActivity
import uy.com.tordevel.miantel.ui.activities.interfaces.PayMethodListener
import uy.com.tordevel.miantel.ui.adapters.PaymentsAdapter
import uy.com.tordevel.miantel.ui.components.bottomsheets.ImagesGridBottomSheet
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.VersionUtils
import uy.com.tordevel.miantel.utils.ViewUtils

abstract class PaySelectionFragment : Fragment() {

    protected lateinit var binding: FragmentSelectPaymentBinding
    protected lateinit var viewModel: PaymentsViewModel
    /**
     * Set by each subclass; read in onViewCreated and on every fetch, so it must not depend on
     * view state.
     */
    protected abstract val transactionType: PaymentTransactionType

    /**
     * The adapter calls back through this listener. onShowInfo reads viewModel, so it works only
     * after onViewCreated has assigned it.
     */
    private val listener = object : PayMethodListener {
        override fun onAddPayment() {
            goToAddPayMethodWeb()
        }

        override fun onShowInfo() {
            // Methods without an image are dropped, and a list that has not been loaded yet gives
            // an empty grid instead of a crash.
            val paymentMethods = viewModel.tokenizablePaymentMethods.value
                ?.mapNotNull { it.image }
                .orEmpty()

            val bottomSheet = ImagesGridBottomSheet(
                getString(R.string.payment_methods_bottom_sheet_title),
                paymentMethods
            )
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }
    /**
     * Public so that subclasses can read the selected item when the user pays.
     */
    val adapter = PaymentsAdapter(listener = listener)

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires.
     */
    private val addPayMethodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The wallet page answers 200 once a method was added: the list is fetched again.
            if (it.resultCode == Constants.RECHARGE.CODES.RESULT_CODE_UPDATE_METHODS) getPaymentMethods()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_payment,
            container, false
        )
        // Stays true until availablePaymentMethods first emits; subclasses also set it while an
        // order is being sent.
        binding.loading = true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        binding.infoRechargeType.isVisible = transactionType == PaymentTransactionType.RECHARGE

        // Scoped to the host activity, so other fragments of the same activity share this model
        // and its LiveData.
        viewModel = ViewModelProviders.of(context as FragmentActivity)
            .get(PaymentsViewModel::class.java)

        viewModel.availablePaymentMethods.observe(
            viewLifecycleOwner
        ) {
            // All three flags are cleared on every emission, so exactly one state shows. For
            // example, null sets error, [a, b] fills the adapter, and an empty list sets empty.
            binding.loading = false
            binding.error = false
            binding.empty = false
            when {
                it == null -> binding.error = true
                it.isNotEmpty() -> adapter.setPayments(it)
                else -> binding.empty = true
            }
        }

        // Only a true value shows the toast; false is ignored.
        viewModel.partialError.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(
                    context,
                    getString(R.string.payment_methods_partial_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Called after the observers are attached, so the result of this first fetch is not
        // missed.
        getPaymentMethods()
    }

    /*
    * Inicializa recycler
    */
    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(context)

        val itemDecoration = DividerItemDecoration(
            binding.recycler.context,
            DividerItemDecoration.VERTICAL
        )
        binding.recycler.addItemDecoration(itemDecoration)
        binding.recycler.adapter = adapter
    }

    /**
     * Null when the host does not implement IAuthActivity; in that case tapping "add" does
     * nothing.
     */
    private val authActivity: IAuthActivity?
        get() = context as? IAuthActivity

    /**
     * Refresca el token y levanta la actividad de la WebView para agregar un metodo de pago
     */
    private fun goToAddPayMethodWeb() {
        // Chrome is checked first, and the web activity starts only after a successful token
        // refresh. A refresh error shows a generic transaction error instead.
        if (isChromeVersionValid()) {
            authActivity?.refreshToken(object : IRefreshCallback {
                override fun onRefresh(accessToken: String) {
                    val intent = Intent(context, AddPayMethodWebActivity::class.java)
                    addPayMethodLauncher.launch(intent)
                }

                override fun onError(error: Error) {
                    ViewUtils.showAlertDialog(activity, getString(R.string.transaction_error_msg))
                }
            })
        } else {
            ViewUtils.showAlertDialog(activity, getString(R.string.error_browser_unsupported))
        }
    }

    private fun isChromeVersionValid(): Boolean {
        // The minimum version comes from dynamic config, so the check can change without a
        // release.
        val minimumPaymentsChromeVersion = DynConfig.getInstance().minimumPaymentsChromeVersion()
        return VersionUtils.isPackageSupported(
            activity, "com.android.chrome",
            minimumPaymentsChromeVersion
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Legacy result path. It refreshes the list only when both the request code and the result
        // code match.
        if (requestCode == Constants.RECHARGE.CODES.REQUEST_CODE_ADD_METHODS && resultCode == Constants.RECHARGE.CODES.RESULT_CODE_UPDATE_METHODS) {
            //Refresh para traer los metodos de pago
            getPaymentMethods()
        }
    }

    private fun getPaymentMethods() {
        viewModel.fetchPaymentMethods(transactionType)
    }

}
