/*
 * Shows a screen for buying or switching an additional offer for a Service passed in the launching
 * Intent, and sends the request through AdditionalPurchaseViewModel. init reads the extras once in
 * onCreate, stores service, offer type, offer id and product-change flag on the view model, and
 * fills texts and image from DynConfig. The buy button runs form checks, then either launches
 * owner validation, whose result comes back through ownerValidationLauncher to
 * continueAfterValidation, or sends the change or purchase request at once. States emitted by the
 * view model, collected in listenStates, then open a processing screen, a result screen or a
 * custom tab, or show an error dialog.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityAdditionalPurchaseBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.ui.activities.help.DisneyAdditionalProductChangeTransactionActivity
import uy.com.tordevel.miantel.ui.activities.help.DisneyAdditionalPurchaseTransactionActivity
import uy.com.tordevel.miantel.ui.viewmodel.AdditionalPurchaseViewModel
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.utils.PaymentTransactionTracker
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

class AdditionalPurchaseActivity : MiTordevelActivity() {

    private lateinit var binding: ActivityAdditionalPurchaseBinding

    val viewModel: AdditionalPurchaseViewModel by viewModels()

    /**
     * The callback receives the validation result as it; with no service on the view model it
     * returns without sending anything, otherwise the request is built from the service's customer
     * document number.
     */
    private val ownerValidationLauncher: ActivityResultLauncher<Intent> = createOwnerValidationLauncher {
        val service = viewModel.service ?: return@createOwnerValidationLauncher
        continueAfterValidation(service.customerData.doc, it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_additional_purchase
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        listenStates()
        init(intent)
    }

    private fun listenStates() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so dialogs and navigation are only triggered while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        is AdditionalPurchaseViewModel.State.Loading -> showLoading(false)
                        is AdditionalPurchaseViewModel.State.OnOffer -> Unit // do nothing
                        is AdditionalPurchaseViewModel.State.OnActivation -> onActivation(it.url)
                        is AdditionalPurchaseViewModel.State.OnChangeProductSuccess -> onChangeProductSuccess()
                        is AdditionalPurchaseViewModel.State.OnContinuePurchase ->
                            onContinue(it.trxId)
                        is AdditionalPurchaseViewModel.State.Error -> showError(it.message)
                    }
                }
            }
        }
    }

    private fun init(intent: Intent) {

        // Without a service extra nothing is configured and the buy button gets no click handler;
        // only the loading flag is cleared at the end.
        if (intent.hasExtra("service")) {
            val service = intent.extras!!.getParcelable<Service>("service")

            if (service != null) {
                viewModel.service = service

                val disneyOfferStringKey: String? = intent.getStringExtra("DisneyOfferTypeKey")
                // A missing offer key defaults to PREMIUM; valueOf throws IllegalArgumentException
                // for a string that names no DisneyOfferType constant.
                val disneyOfferType: DisneyOfferType =
                    disneyOfferStringKey?.let { DisneyOfferType.valueOf(it) } ?: DisneyOfferType.PREMIUM
                // A missing price or offer id becomes an empty string, so the price sentence is
                // still formatted, just with an empty value.
                val disneyPricePropertyKey: String = intent.getStringExtra("DisneyOfferPriceKey")
                                                        ?: ""

                val disneyOfferIdKey: String = intent.getStringExtra("DisneyOfferIdKey")
                                                ?: ""

                val isChangeProduct = intent.getBooleanExtra("IsProductChangeKey",false)

                viewModel.disneyOfferType = disneyOfferType
                viewModel.disneyOfferId = disneyOfferIdKey
                viewModel.isProductChange = isChangeProduct

                // UNKNOWN shares the premium texts, so only STANDARD selects the standard title
                // and description.
                when (disneyOfferType) {
                    DisneyOfferType.STANDARD -> {
                        binding.mainText =
                            DynConfig.getInstance().disneyStandardAdditionalTitle()

                        binding.secondaryText =
                            DynConfig.getInstance().disneyStandardAdditionalDescription()
                    }
                    DisneyOfferType.PREMIUM,
                    DisneyOfferType.UNKNOWN -> {
                        binding.mainText =
                            DynConfig.getInstance().disneyPremiumAdditionalTitle()

                        binding.secondaryText =
                            DynConfig.getInstance().disneyPremiumAdditionalDescription()
                    }
                }

                val priceText = getString(R.string.subscription_price_description_first,
                    disneyPricePropertyKey)

                // The raw price is passed along with the formatted sentence that contains it.
                binding.textPriceFirst.text = StringUtils.stylePrice(priceText, disneyPricePropertyKey)

                initToolbar(service)

                ViewUtils.setUrlImageUsingGlide(binding.image, DynConfig.getInstance().additionalDisneyImage())

                // LinkMovementMethod lets taps reach the clickable span built by linkableString,
                // whose click runs goToTerms.
                binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
                binding.checkbox.text = StringUtils.linkableString(this,
                    getString(R.string.checkbox_terms_title_first),
                    getString(R.string.terms_title_second)) {

                    goToTerms()
                }
                binding.button.setOnClick {
                    onBuyButtonClick(service, isChangeProduct)
                }
            } else {
                showError()
            }
        }
        // Runs on every path, whether or not the service extra was present.
        showLoading(false)
    }

    private fun onBuyButtonClick(service: Service, isChangeProduct: Boolean) {
        // Wrapped in a lambda so it runs only after validateButtonActionClick accepts the form.
        // The change flag picks which DynConfig switch decides owner validation; with validation
        // on, the request is deferred to the launcher callback.
        val doAction = {
            val config = DynConfig.getInstance()
            val hasValidation = if (isChangeProduct) {
                config.disneyChangeProductOwnerValidationEnabled()
            } else {
                config.disneyAdditionalOwnerValidationEnabled()
            }
            if (hasValidation) {
                showOwnerValidationActivity()
            } else if (isChangeProduct) {
                // On the direct path no validation data is passed, so the request methods send an
                // empty string for it.
                requestDisneyProductChange(service.customerData)
            } else {
                requestAdditionalPurchase(service.customerData)
            }
        }
        validateButtonActionClick(service, doAction)
    }

    /**
     * The sticky post keeps EventTransactionDone available to subscribers that register later;
     * then the processing screen opens with the transaction id and this screen closes.
     */
    fun onContinue(id: String) {
        EventBus.getDefault().postSticky(PaymentTransactionTracker.EventTransactionDone())

        gotoProcessing(id)
        finish()
    }

    private fun showTransactionResult() {
        val intent = Intent(this, DisneyAdditionalProductChangeTransactionActivity::class.java)
        startActivity(intent)
    }

    fun onChangeProductSuccess() {
        showTransactionResult()
        finish()
    }

    /**
     * An empty activation URL is treated as an error instead of opening a tab.
     */
    fun onActivation(url: String) {
        if (url.isEmpty()) {
            showError()
        } else {
            ViewUtils.launchChromeTab(this, url)
        }
    }

    /**
     * The default empty message falls back to the generic unknown-error text; a null message only
     * clears the loading flag.
     */
    fun showError(message: String? = "") {
        binding.loading = false
        message?.let {
            if (it.isNotEmpty()) {
                ViewUtils.showAlertDialog(this, it)
            } else {
                ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
            }
        }
    }

    private fun showLoading(showLoading: Boolean = true) {
        binding.loading = showLoading
    }

    /**
     * Email and phone are read from the fields when the request is made, which on the validated
     * path is after the validation screen returns.
     */
    private fun requestDisneyProductChange(docVO: DocumentVO, validationData: String? = null) {
        val email = binding.email.text.toString()
        val phone = binding.mobileContact.text.toString()

        // Moving to the standard offer is a downgrade, to premium an upgrade
        val type = when (viewModel.disneyOfferType) {
            DisneyOfferType.STANDARD -> "DOWNGRADE"
            DisneyOfferType.PREMIUM -> "UPGRADE"
            else -> "UNKNOWN"
        }
        // A null validationData is sent as an empty string.
        viewModel.changeDisneyProduct(this, docVO, email, phone, type, validationData ?: "")
    }

    private fun requestAdditionalPurchase(docVO: DocumentVO, validationData: String? = null) {
        val phone = binding.mobileContact.text.toString()
        val email = binding.email.text.toString()

        viewModel.beginAdditionalPurchase(this, docVO, email, phone, validationData ?: "")
    }

    /**
     * Checks run in order: both fields filled, email format, terms checkbox; only the first
     * failing check shows a dialog. Example: with email and phone both empty, only the empty-email
     * message appears. A null service does nothing.
     */
    private fun validateButtonActionClick(service: Service?, buyAction: () -> Unit) {
        if (service != null) {
            val phone = binding.mobileContact.text.toString()
            val emailText = binding.email.text.toString()

            if (emailText.isNotEmpty() && phone.isNotEmpty()) {
                if (StringUtils.isEmail(emailText)) {

                    if (binding.checkbox.isChecked) {
                        buyAction()
                    } else {
                        ViewUtils.showAlertDialog(this, getString(R.string.error_terms_and_conditions_required))
                    }
                } else {
                    ViewUtils.showAlertDialog(this, getString(R.string.error_invalid_email))
                }
            } else {
                if (emailText.isEmpty()) {
                    ViewUtils.showAlertDialog(this, getString(R.string.error_empty_email))
                } else if (phone.isEmpty()) {
                    ViewUtils.showAlertDialog(this, getString(R.string.error_empty_phone_number))
                }
            }
        }
    }

    private fun gotoProcessing(trxId: String) {
        val intent = Intent(this, DisneyAdditionalPurchaseTransactionActivity::class.java)
        // The transaction id is passed under the additional_trx_id extra.
        intent.putExtra("additional_trx_id", trxId)
        startActivity(intent)
    }

    private fun goToTerms() {
        val termsUrl = DynConfig.getInstance().disneyTerms()
        // A null or empty terms URL shows the generic error instead of launching a tab.
        if (termsUrl == null || termsUrl.isEmpty()) {
            ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
        }
        else {
            val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            intent.launchUrl(this, Uri.parse(termsUrl))
        }
    }

    private fun initToolbar(service: Service?) {
        if (service != null) {
            // Title and toolbar colour are set only when a service is given.
            binding.title = getString(R.string.promotion_button_activate_combo)
            ViewUtils.setToolbarColorForService(this, binding.toolbar, service)
        }
    }

    private fun continueAfterValidation(docNumber: String, validationData: String?) {
        // The document is rebuilt from the number alone with fixed values UY and doc, whereas the
        // direct path passes service.customerData unchanged. The isProductChange flag stored by
        // init picks which request is sent.
        val docVO = DocumentVO("UY", "doc", docNumber)
        if (viewModel.isProductChange) {
            requestDisneyProductChange(docVO, validationData)
        } else {
            requestAdditionalPurchase(docVO, validationData)
        }
    }

    private fun showOwnerValidationActivity() {
        // With no service on the view model, no validation screen is launched and the click has no
        // effect.
        viewModel.service?.let { service ->
            launchOwnerValidationActivity(this, ownerValidationLauncher, service)
        }
    }
}
