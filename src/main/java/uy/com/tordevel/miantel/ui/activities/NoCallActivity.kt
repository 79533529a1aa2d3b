/*
 * Lets the user ask for, or cancel, a no-call listing for the one service passed in the start
 * intent. onCreate binds the layout to a NoCallViewModel, wires the three buttons, reads the
 * Service extra, fills the document-type and country dropdowns, and then observes the view model's
 * state. Each dropdown choice is written straight into the view model, which the request and
 * cancel buttons then call with this activity and the service. Every State the view model posts
 * becomes a loading flag or an alert dialog. The bottom sheet's two choices open configured URLs
 * in a Custom Tab.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityNoCallBinding
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.fragments.dialog.NoCallBottomSheet
import uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel
import uy.com.tordevel.miantel.utils.SelectionItems
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.XmlUtils
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.hg.ktutils.library.extensions.showLongToast

class NoCallActivity : MiTordevelActivity(), NoCallBottomSheet.Listener {
    private lateinit var binding: ActivityNoCallBinding
    private var service: Service? = null
    /**
     * Built with the activity itself, so a new activity instance gets a new view model and loses
     * earlier choices.
     */
    private val viewModel = NoCallViewModel()
    /**
     * The outcomes the view model posts; onState maps each one to a single UI reaction.
     */
    sealed class State {
        object Success : State()
        object Error : State()
        object Loading : State()
        object EmptyFields : State()
        object InvalidDoc : State()
    }

    companion object {
        /**
         * The "service" key must match the one parseService reads back.
         */
        fun getIntent(context: Context?, service: Service): Intent {
            return Intent(context, NoCallActivity::class.java).apply {
                putExtra("service", service)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_call)
        // The layout's expressions read this model, so it is set right after inflating.
        binding.model = viewModel
        binding.buttonMoreInfo.setOnClick { onMoreInfo() }
        binding.buttonEnable.setOnClick { onRequestNoCall() }
        binding.buttonDisable.setOnClick { onCancelNoCall() }
        // Null when the extra is absent; the title is then empty and a null service goes to the
        // view model.
        service = parseService(intent)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = service?.aliasWithServiceNumber
        }
        buildDocumentSpinner()
        buildCountrySpinner()
        // Observed with this activity as lifecycle owner, so states reach onState only while it is
        // active.
        viewModel.state.observe(this) {
            onState(it)
        }
    }

    private fun buildDocumentSpinner() {
        val items = Constants.USERS_API.DOCUMENT_TYPE.getDocumentTypes()
        binding.docType.setAdapter(ArrayAdapter(this, R.layout.item_spinner, items))
        // The position indexes the same list the adapter was built from, so the choice maps
        // straight to a document type.
        binding.docType.setOnItemClickListener { _, _, position, _ ->
            val type = items[position]
            viewModel.documentType = type
            // Country can be picked only for the two foreign document types; the CI helper shows
            // only for CI.
            binding.countryEnabled = type == "Documento extranjero" || type == "Pasaporte"
            binding.showCiHelper = type == "CI"
        }
    }

    private fun buildCountrySpinner() {
        val items = parseCountries()
        binding.country.setAdapter(ArrayAdapter(this, R.layout.item_spinner, items.values))
        binding.country.setOnItemClickListener { _, _, position, _ ->
            viewModel.country = items.getItem(position).id
        }
    }

    private fun onState(state: State) {
        // Cleared first so every state except Loading hides the indicator; Loading switches it
        // back on.
        binding.loading = false
        when (state) {
            is State.Error -> showError()
            is State.EmptyFields -> showEmptyFields()
            is State.Loading -> showLoading(true)
            is State.Success -> showSuccess()
            is State.InvalidDoc -> showInvalidDocument()
        }
    }

    private fun onRequestNoCall() {
        viewModel.requestEnable(this, service)
    }

    private fun onCancelNoCall() {
        viewModel.requestDisable(this, service)
    }

    private fun showError() {
        showLoading(false)
        ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected))
    }

    private fun showSuccess() {
        showLoading(false)
        // Clearing the document field means a repeated request needs the number typed again.
        binding.document.text?.clear()
        ViewUtils.showAlertDialog(this, getString(R.string.dont_call_success_message, service?.serviceNumber))
    }

    private fun showLoading(show: Boolean) {
        binding.loading = show
    }

    private fun showEmptyFields() {
        ViewUtils.showAlertDialog(this, getString(R.string.error_missing_fields))
    }

    private fun showInvalidDocument() {
        ViewUtils.showAlertDialog(this, getString(R.string.dont_call_error_invalid_doc))
    }

    private fun onMoreInfo() {
        NoCallBottomSheet(this).show(supportFragmentManager, null)
    }

    // The sheet's choices; a sheet the system makes anew (the screen turned) takes them from here too.
    override fun onInfo() {
        startBrowser(DynConfig.instance.urlDontCallInfo())
    }

    override fun onCheckStatus() {
        startBrowser(DynConfig.instance.urlDontCallCheckStatus())
    }

    private fun startBrowser(url: String) {
        // launchUrl throws when no app can open the URL; the catch shows a toast instead of
        // crashing.
        try {
            CustomTabsIntent
                    .Builder()
                    .build()
                    .launchUrl(this, Uri.parse(url))
        } catch (ex: Exception) {
            showLongToast(getString(R.string.unkown_message_error))
        }
    }

    private fun parseCountries(): SelectionItems {
        // Builds a code-to-name map from each "country" element of the bundled ISO 3166 XML.
        val map = XmlUtils.getMapResource(
                resources.getXml(R.xml.countries_iso3166),
                "country",
                "code",
                "name")
        return SelectionItems(map)
    }

    private fun parseService(intent: Intent?): Service? {
        var service: Service? = null
        val extras = intent?.extras
        extras?.let {
            // Without the key the result stays null; a present value is cast to Service.
            if (it.containsKey("service")) {
                service = extras.get("service") as Service
            }
        }
        return service
    }
}
