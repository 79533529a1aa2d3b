/*
 * Shows a confirmation screen that compares the user's current plan with a new plan. It collects
 * an email and a contact number, and the confirm button is enabled only once both are filled in
 * and the terms box is checked. On confirm, the email and terms are checked, the upgrade
 * parameters are stored in upgradeData, and then one of two screens is started depending on the
 * PlanConfirmationState argument: an SMS code screen or a document input screen. When either
 * screen returns RESULT_OK with VALIDATION_DATA, navigator.onBeginUpgrade is called with
 * upgradeData and the returned string. The host context must implement Navigator.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentPlanConfirmationBinding
import uy.com.tordevel.miantel.databinding.ItemPlanCharBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.ui.activities.VALIDATION_DATA
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.ui.activities.modal.SmsValidationActivity
import uy.com.tordevel.miantel.ui.adapters.ZERO_PRICE
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.network.model.Plan
import java.io.Serializable

class PlanConfirmationFragment : Fragment() {
    private lateinit var binding: FragmentPlanConfirmationBinding
    /**
     * Captured when the user confirms, then read in the result callbacks, which always call
     * ensureUpgradeData first so this lateinit field is set before it is read.
     */
    private lateinit var upgradeData: UpgradeData
    /**
     * The cast runs lazily on first use, so it needs an attached context; a host that is not a
     * Navigator throws ClassCastException at that point.
     */
    private val navigator by lazy { context as Navigator }
    private lateinit var planConfirmationState: PlanConfirmationState
    /**
     * Set in onViewCreated. Empty string when the argument is missing. Passed to onBeginUpgrade
     * and to InputDocumentActivity.
     */
    private lateinit var docServiceNumber: String
    private lateinit var serviceId: String

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val inputDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Proceeds only on RESULT_OK with a VALIDATION_DATA extra. Any other result leaves the
            // screen as it is.
            result.data?.getStringExtra(VALIDATION_DATA)?.let {

                // The analytics event is logged only on the document path; the SMS path logs
                // nothing at this stage.
                AnalyticsController.logEventWithServiceId(AnalyticsController.EventType.DISNEY_PLAN_SEND, serviceId)
                ensureUpgradeData()

                // upgradeData is set in beginUpgrade before the activity is launched, or rebuilt
                // from the arguments and fields after recreation. The document id goes in the same
                // argument slot that the SMS flow uses for its code.
                navigator.onBeginUpgrade(
                    upgradeData.planSelected,
                    upgradeData.bundle,
                    upgradeData.from,
                    upgradeData.to,
                    upgradeData.mail,
                    upgradeData.phone,
                    it,
                    docServiceNumber,
                    upgradeData.items.toList()
                )
            }
        }
    }

    /**
     * Mirrors inputDocumentLauncher, with the returned SMS code passed in the same seventh
     * argument.
     */
    private val smsValidationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(VALIDATION_DATA)?.let {
                // Without this call, a result that arrives after the fragment is recreated would
                // read an uninitialized lateinit field and throw
                // UninitializedPropertyAccessException.
                ensureUpgradeData()
                navigator.onBeginUpgrade(
                    upgradeData.planSelected,
                    upgradeData.bundle,
                    upgradeData.from,
                    upgradeData.to,
                    upgradeData.mail,
                    upgradeData.phone,
                    it,
                    docServiceNumber,
                    upgradeData.items.toList()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_plan_confirmation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "state", "currentPlan" and "newPlan" must be present: a missing one makes the cast
        // throw, while the string arguments fall back to an empty string.
        with(requireArguments()) {
            with(this) {
                planConfirmationState = get("state") as PlanConfirmationState
                docServiceNumber = getString("docServiceNumber") ?: ""
                serviceId = getString("mobile_service") ?: ""
                init(get("currentPlan") as Plan, get("newPlan") as Plan)
            }
        }
    }

    /**
     * The button starts disabled, and validation runs only when a watched field or the checkbox
     * changes, so it stays disabled until the user edits something.
     */
    private fun init(currentPlan: Plan, newPlan: Plan) {
        loadCurrentPlan(currentPlan)
        loadSelectedPlan(newPlan)
        binding.statusButton = false
        addCheckedChangeListener()
        updateStatusButtonPlanSelected()
    }

    private fun loadCurrentPlan(currentPlan: Plan) {
        binding.nameCurrent.text = currentPlan.title
        showPrice(currentPlan)
    }

    /**
     * Used only for the current plan. When the price equals ZERO_PRICE, no text is set and
     * priceCurrent keeps the visibility from the layout.
     */
    private fun showPrice(plan: Plan) {
        if (plan.price != ZERO_PRICE) {
            binding.priceCurrent.visibility = View.VISIBLE
            val priceDescription = getString(
                R.string.comboplus_price_description_first,
                plan.prefixedPriced()
            )
            val styledDescription =
                StringUtils.stylePrice(priceDescription, plan.prefixedPriced())
            binding.priceCurrent.text = styledDescription
        }
    }

    /**
     * Unlike the current plan, the new plan's price is always shown, even when it equals
     * ZERO_PRICE.
     */
    private fun loadSelectedPlan(newPlan: Plan) {
        binding.newPlan.isSelected = true
        binding.nameNew.text = newPlan.title

        val priceDescription =
            getString(R.string.comboplus_price_description_first, newPlan.prefixedPriced())
        val styledDescription = StringUtils.stylePrice(priceDescription, newPlan.prefixedPriced())
        binding.priceNew.text = styledDescription

        // The banner image is loaded only for plans where hasDisneyElement is true.
        binding.disney = newPlan.hasDisneyElement()

        if (binding.disney) {
            ViewUtils.setUrlImageUsingGlide(
                binding.starLogo,
                DynamicConfiguration.getInstance().disneyBannerImage
            )
        }

        // Adds one row per featured element to charContainer; rows are appended, not replaced.
        newPlan.featuredElements.forEach { title ->
            val inflater = LayoutInflater.from(binding.root.context)
            val innerBinding = DataBindingUtil.inflate<ItemPlanCharBinding>(
                inflater,
                R.layout.item_plan_char, binding.charContainer, false
            )
            binding.charContainer.addView(innerBinding.root)
            with(innerBinding) {
                setTitle(title)
            }
        }
        // LinkMovementMethod is needed for the clickable span in the terms text to react to taps.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.text = StringUtils.linkableString(
            context,
            getString(R.string.comboplus_terms_title_first),
            getString(R.string.comboplus_terms_title_second)
        ) {
            goToTerms(newPlan.urlTermConditions)
        }

        // Re-reads both plans from the arguments instead of using the captured parameter, and
        // reads the field text at click time.
        binding.button.setOnClick {
            val currentPlan = (arguments?.get("currentPlan") as Plan)
            val newPlan = (arguments?.get("newPlan") as Plan)
            val email = "${binding.email.text}"
            val contactNumber = "${binding.contactNumber.text}"

            AnalyticsController.logEventWithServiceId(AnalyticsController.EventType.DISNEY_PLAN_CONFIRM, serviceId);


            // from is the current plan's urnPlan and to is the new plan's urnPlan; the bundle and
            // sub-items come from the new plan.
            beginUpgrade(
                newPlan,
                newPlan.urnBundle,
                currentPlan.urnPlan,
                newPlan.urnPlan,
                email,
                contactNumber,
                newPlan.subItemsUrns
            )
        }

    }

    /**
     * First asks the navigator to send the SMS; SmsValidationActivity is opened only on success,
     * with the phone number passed under the "docServiceNumber" key.
     */
    private fun showSmsValidation(phone : String) {
        navigator.requestSms(object : RequestSmsCallback<Int>() {
            override fun onSuccess() {
                val intent =
                    Intent(context, SmsValidationActivity::class.java)
                intent.putExtra("docServiceNumber", phone)
                smsValidationLauncher.launch(intent)
            }

            // Every HTTP error code shows the same generic alert.
            override fun onError(codeHttpError: Int) {
                ViewUtils.showAlertDialog(
                    requireContext(),
                    getString(R.string.unkown_message_error)
                )
            }
        })
    }

    /**
     * The stored document number goes under "nroDocumento", together with a screen title.
     */
    private fun showInputDocumentActivity() {
        val intent = Intent(requireContext(), InputDocumentActivity::class.java)
        intent.putExtra("nroDocumento", docServiceNumber)
        intent.putExtra(
            "inputTitle",
            getString(R.string.title_document_validation)
        )
        inputDocumentLauncher.launch(intent)
    }

    /**
     * Checks run in order: email format first, then terms. For example, a valid email with the
     * terms unchecked shows only the terms alert and launches nothing.
     */
    private fun beginUpgrade(
        planSelected: Plan,
        bundle: String,
        from: String,
        to: String,
        mail: String,
        phone: String,
        items: List<String>
    ) {
        // Assigned before validation, so a rejected attempt still replaces any earlier
        // upgradeData.
        upgradeData = UpgradeData(planSelected, bundle, from, to, mail, phone, items)
        if (StringUtils.isEmail(mail)) {
            if (binding.terms.isChecked) {
                // The sealed state has only these two cases, so a valid confirmation always starts
                // one of the two flows.
                if (planConfirmationState is PlanConfirmationState.SmsCodeScreen) {
                    showSmsValidation(phone)
                } else if(planConfirmationState is PlanConfirmationState.SelectDocumentScreen) {
                    showInputDocumentActivity()
                }
            } else {
                ViewUtils.showAlertDialog(
                    requireContext(),
                    getString(R.string.error_terms_and_conditions_required)
                )
            }
        } else {
            ViewUtils.showAlertDialog(
                requireContext(),
                getString(R.string.error_invalid_email)
            )
        }
    }

    /**
     * Rebuilds upgradeData with the same mapping as the button click, taking the email and number
     * from the fields' current text; if the field is already set, it is left unchanged.
     */
    private fun ensureUpgradeData() {
        if (!::upgradeData.isInitialized) {
            val currentPlan = requireArguments().get("currentPlan") as Plan
            val newPlan = requireArguments().get("newPlan") as Plan
            upgradeData = UpgradeData(
                newPlan,
                newPlan.urnBundle,
                currentPlan.urnPlan,
                newPlan.urnPlan,
                "${binding.email.text}",
                "${binding.contactNumber.text}",
                newPlan.subItemsUrns
            )
        }
    }

    /**
     * Opens the terms URL in a Custom Tab; Uri.parse does not validate the string.
     */
    private fun goToTerms(url: String) {
        with(
            CustomTabsIntent.Builder().build()
        ) {
            launchUrl(requireContext(), Uri.parse(url))
        }
    }

    private fun addCheckedChangeListener() {
        // Toggling the checkbox re-runs the same validation as editing the text fields.
        binding.terms.setOnCheckedChangeListener { _, _ ->
            validateStatusButtonPlanSelected()
        }
    }

    /**
     * Checks only that the fields are non-empty, not the email format, which beginUpgrade checks
     * later. For example, email "x", empty number and checked terms gives false.
     */
    private fun validateStatusButtonPlanSelected() {
        val email = binding.email.getText()
        val contactNumber = binding.contactNumber.getText()
        val isOK = email != null && email.isNotEmpty()
            && contactNumber != null && contactNumber.isNotEmpty()
            && binding.terms.isChecked
        binding.statusButton = isOK
    }

    private fun updateStatusButtonPlanSelected() {
        // One watcher is shared by both fields and acts only in afterTextChanged.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                validateStatusButtonPlanSelected()
            }
        }
        binding.email.addTextChangedListener(textWatcher)
        binding.contactNumber.addTextChangedListener(textWatcher)
    }

    /**
     * Serializable so it can be stored in the fragment's Bundle arguments and cast back from
     * get("state").
     */
    sealed class PlanConfirmationState : Serializable {
        object SmsCodeScreen : PlanConfirmationState()
        object SelectDocumentScreen : PlanConfirmationState()
    }
}
