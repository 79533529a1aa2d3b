/*
 * Collects an email and phone number for Abya and asks AbyaViewModel to send a PIN to them.
 * onCreate inflates the binding, then init wires the field watcher, the terms link, the intent
 * extras and the submit button, and subscribes to the PIN request status. On submit, validate runs
 * its checks in order, and if they all pass, getCode forwards the service taken from the intent
 * along with the entered email and phone. The result arrives through abyaViewModel.status and is
 * shown as a success or error message screen.
 */
package uy.com.tordevel.miantel.ui.activities.abya

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityInputContactDataAbyaBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.viewmodel.AbyaViewModel
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.miantel.utils.DialogUtils
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

class InputContactDataAbyaActivity : MiTordevelActivity() {

    /**
     * Set in onCreate before init and setupToolbar run, since every helper below reads its views
     * through it.
     */
    private lateinit var binding: ActivityInputContactDataAbyaBinding

    /**
     * Scoped to the activity by viewModels(), so the extras copied into it outlive a configuration
     * change.
     */
    private val viewModel: InputContactDataAbyaViewModel by viewModels()
    private val abyaViewModel: AbyaViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputContactDataAbyaBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(binding.toolbar)
        init()
        setupToolbar()

    }

    private fun init() {
        updateStatusButton()
        ViewUtils.setUrlImageUsingGlide(
            binding.image,
            DynConfig.getInstance().abyaImage()
        )

        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditions.text = StringUtils.linkableString(
            this,
            getString(R.string.checkbox_terms_title_first),
            getString(R.string.terms_title_second)
        ) { goToTerms() }

        // Each extra replaces the view model's default only when present; without a "service"
        // extra, viewModel.service stays null and getCode silently does nothing.
        intent?.let { intent ->
            intent.getStringExtra("nroDocumento")?.let {
                viewModel.documentNumber = it
            }
            intent.getParcelableExtra<Service>("service")?.let {
                viewModel.service = it
            }
        }
        binding.button.setOnClick {
            if (validate()) {
                getCode()
            }
        }

        abyaViewModel.status.observe(this) {
            // Only RequestPinSuccess shows the success screen; any other status value,
            // RequestPinError included, falls through to the generic unexpected-error screen.
            when (it) {
                is Status.RequestPinSuccess -> {
                    val message = getString(R.string.message_code_sent_abya)
                    DialogUtils.showMessageActivity(
                        message, "",
                        MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS, true, this
                    )
                }
                else -> {
                    val message = getString(R.string.error_unexpected)
                    DialogUtils.showMessageActivity(
                        message, "",
                        MessageGenericActivity.MessageGenericIcon.ICON_ERROR, true, this
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        mToolbar = binding.toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.title_activity_input_contact_data_abya)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun updateStatusButton() {
        // One watcher serves both fields, so editing either one re-checks both; statusButton
        // becomes true only when email and phone are both non-empty, so "a@b" with an empty phone
        // gives false.
        val textWatcherEmail: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(characters: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(characters: CharSequence?,start: Int,before: Int,count: Int) {
            }

            override fun afterTextChanged(Editable: Editable?) {
                val phoneNumber = binding.phoneNumber.text
                val emailText = binding.email.text
                val validateFieldEmail = emailText != null && emailText.isNotEmpty()
                val validateFieldphoneNa = phoneNumber != null && phoneNumber.isNotEmpty()
                binding.statusButton =
                    if (validateFieldEmail && validateFieldphoneNa) true else false
            }
        }
        binding.email.addTextChangedListener(textWatcherEmail)
        binding.phoneNumber.addTextChangedListener(textWatcherEmail)
    }

    /**
     * Checks run top to bottom and only the first failure is reported, so an empty email with
     * unchecked terms shows just the empty-email alert; the phone is checked only for emptiness.
     */
    private fun validate(): Boolean {
        var isValid = false
        val phoneNumberText = binding.phoneNumber.text?.toString()
        val emailText = binding.email.text.toString()
        val termsAndConditions = binding.termsAndConditions.isChecked

        when {
            emailText.isEmpty() -> ViewUtils.showAlertDialog(this, getString(R.string.error_empty_email))
            !StringUtils.isEmail(emailText) -> ViewUtils.showAlertDialog(this, getString(R.string.error_invalid_email))
            phoneNumberText.isNullOrEmpty() -> ViewUtils.showAlertDialog(this, getString(R.string.error_empty_phone_number))
            !termsAndConditions -> ViewUtils.showAlertDialog(this, getString(R.string.error_terms_and_conditions_required))
            else -> isValid = true
        }

        return isValid
    }

    /**
     * Logs ABYA_GET_PIN before the request is sent, so the event is recorded whether or not the
     * request later succeeds.
     */
    private fun getCode() {
        viewModel.service?.let { service ->

            AnalyticsController.reportEvent(AnalyticsController.EventType.ABYA_GET_PIN)

            val emailText = binding.email.text.toString()
            abyaViewModel.requestPin(this, service, emailText, binding.phoneNumber.text.toString())
        }
    }

    /**
     * Runs when the linked part of the terms text is tapped, and the URL is read from the dynamic
     * config at that moment.
     */
    private fun goToTerms() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(this, Uri.parse(DynConfig.getInstance().abyaTerms()))
    }

    /**
     * Outcome values that the status observer in init compares against.
     */
    sealed class Status {
        object RequestPinSuccess : Status()
        object RequestPinError : Status()
    }
}
