/*
 * Lets the user order the DGO add-on for the landline or internet service passed in the launching
 * intent, once the user has accepted the terms. onCreate sets up the toolbar and repositories and
 * then calls init. If the "landline_internet_service" extra is missing, nothing is filled in and
 * the button is not wired. init fills the title, description and banner from DynConfig, turns part
 * of the checkbox text into a terms link, and wires the button to addDgoOrder. That method sends
 * the order through the view model and, on success, opens the processing screen with the
 * transaction id. Every failure path ends in an alert dialog.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.AddOrderV2Response
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityDgoAdditionalBinding
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.OttRequestViewModel
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils

class DgoAdditionalActivity : MiTordevelActivity() {
    private val viewModel: OttRequestViewModel by viewModels()
    private lateinit var binding: ActivityDgoAdditionalBinding
    private lateinit var ottRepository: OttRepository
    private lateinit var serviceRepository: ServiceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dgo_additional)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ottRepository = OttRepository(this)
        serviceRepository = ServiceRepository(this)
        init(intent)
    }

    private fun goToTerms() {
        // The terms open in a Custom Tab only when the configured link is non-null and non-empty;
        // otherwise a generic error alert is shown.
        DynConfig.getInstance().termsAndConditionsLinkDgo()?.takeIf { it.isNotEmpty() }?.let {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(it))
        } ?: ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
    }

    private fun initToolbar(service: Service?) {
        // With a null service the toolbar keeps its default title and color.
        service?.let {
            binding.toolbarTitle = service.serviceNumber
            ViewUtils.setToolbarColorForService(this, binding.toolbar, service)
        }
    }

    private fun init(intent: Intent) {
        if (intent.hasExtra("landline_internet_service")) {
            // hasExtra only proves the key exists, so the service can still be null; initToolbar
            // and the button handler both tolerate that.
            val service = intent.extras!!.getParcelable<Service>("landline_internet_service")
            val urn = intent.extras!!.getString("offer_urn")
            initToolbar(service)
            binding.title = DynConfig.getInstance().dgoTitleActivate()
            binding.description = DynConfig.getInstance().dgoDescriptionActivate()

            ViewUtils.setUrlImageUsingGlide(
                binding.image,
                DynConfig.getInstance().dgoBannerImage()
            )
            // LinkMovementMethod is required for the clickable span in the checkbox text to react
            // to taps.
            binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
            binding.checkbox.text = StringUtils.linkableString(
                this,
                getString(R.string.checkbox_terms_title_first),
                getString(R.string.terms_title_second)
            ) {
                goToTerms()
            }
            binding.button.setOnClick {
                // A click with a null service does nothing at all, with no request and no alert.
                if (service != null) {
                    addDgoOrder(service, urn!!)
                }
            }
        }
    }

    private fun addDgoOrder(service: Service, offerUrn: String) {
        // The terms checkbox gates the request; if it is unchecked, only the terms alert is shown.
        if (binding.checkbox.isChecked) {

            viewModel.addDgoOrder(this, service, offerUrn, object : ResultCallback<EywaResponse> {
                override fun onReceived(values: EywaResponse) {
                    // A Success whose data is not an AddOrderV2Response, or any response that is
                    // neither Success nor Error, ends in the Unknown error alert. An Error is
                    // mapped by its code through ErrorStatus.from.
                    if (values is EywaResponse.Success) {
                        (values.data as? AddOrderV2Response)?.let {
                            showProcessingOrderActivity(service, it.transactionId, OttSubscriptionType.DGO, null)
                            // Once the processing screen is launched, this screen is finished and
                            // drops out of the task.
                            finish()
                        } ?: showAlertError(ErrorStatus.Unknown)
                    } else if (values is EywaResponse.Error) {
                        showAlertError(ErrorStatus.from(values.error.code))
                    } else {
                        showAlertError(ErrorStatus.Unknown)
                    }
                }

                // The error may be null here; showAlertError then falls back to the generic
                // message.
                override fun onError(error: ErrorStatus?) = showAlertError(error)
            })
        } else {
            showAlertTermsAndConditions()
        }
    }

    private fun showAlertError(error: ErrorStatus?) {
        // Falls back to the unexpected-error string when either the status or its message is null.
        val errorMessage = error?.message(this) ?: getString(R.string.error_unexpected)
        ViewUtils.showAlertDialog(this, errorMessage)
    }

    private fun showAlertTermsAndConditions() {
        ViewUtils.showAlertDialog(this, getString(R.string.error_terms_and_conditions_required))
    }
}
