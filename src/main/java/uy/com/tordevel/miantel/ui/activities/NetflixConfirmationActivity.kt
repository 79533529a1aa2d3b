/*
 * Shows an upgrade offer with its price and a terms checkbox, and lets the user confirm it.
 * onCreate sets up the toolbar, starts collecting the view model's state into draw, and only when
 * both extras are present tints the toolbar for the service and asks the view model for the price
 * with the token. Each state redraws title, description, price, image and the terms link.
 * Confirming finishes with result 2 only while the checkbox is checked; going back finishes with
 * result 1.
 */
package uy.com.tordevel.miantel.ui.activities

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityNfConfirmationBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.factory.NetflixConfirmationViewModelFactory
import uy.com.tordevel.miantel.ui.viewmodel.NetflixConfirmationViewModel
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

class NetflixConfirmationActivity : MiTordevelActivity() {

    private lateinit var binding: ActivityNfConfirmationBinding
    private val viewModel by viewModels<NetflixConfirmationViewModel> {
        NetflixConfirmationViewModelFactory(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nf_confirmation)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collectLatest(::draw)
        }

        // If either extra is missing, the toolbar keeps its default color and no price is
        // requested.
        if (intent.hasExtra("mobile_service") && intent.hasExtra("jwtToken")) {
            intent.extras?.getParcelable<Service>("mobile_service")!!.let { service ->
                ViewUtils.setToolbarColorForService(this, binding.toolbar, service)
            }

            val jwtToken = intent.extras?.getString("jwtToken") ?: ""

            init(jwtToken)
        }
    }

    internal fun draw(state: NetflixConfirmationViewModel.State) {
        val config = DynConfig.getInstance()

        binding.loading = state is NetflixConfirmationViewModel.State.Loading
        binding.error = state is NetflixConfirmationViewModel.State.Error
        binding.title = config.netflixUpgradeTitle()
        binding.description = config.netflixUpgradeDescription()
        // Only a Confirmation state carries a price; Loading and Error clear the text.
        binding.price.text = if (state is NetflixConfirmationViewModel.State.Confirmation) {
            state.price.let { price ->
                StringUtils.stylePrice(getString(R.string.subscription_price_description_first, price), price)
            }
        } else {
            ""
        }
        ViewUtils.setUrlImageUsingGlide(binding.image, config.netflixImage())
        binding.checkboxTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.checkboxTerms.text = StringUtils.linkableString(
            this,
            getString(R.string.checkbox_terms_title_first),
            getString(R.string.terms_title_second)
        ) {
            // The click handler keeps the state from this draw, so a link tapped outside
            // Confirmation passes an empty URL and ends in the error dialog.
            goToTerms(if (state is NetflixConfirmationViewModel.State.Confirmation) state.termsUrl else "")
        }

        // Both listeners are set again on every draw, replacing the ones from the previous state.
        binding.checkboxTerms.setOnClick {
            updateButtonStatus()
        }

        binding.buttonConfirm.setOnClick {
            if (binding.checkboxTerms.isChecked) {
                setResult(2)
                finish()
            }
        }

        // The checkbox keeps its checked state across draws, so the button colors are synced again
        // after each redraw.
        updateButtonStatus()
    }

    /**
     * Only the colors change; the button stays clickable, and its click handler checks the
     * checkbox itself.
     */
    private fun updateButtonStatus() {

        if (binding.checkboxTerms.isChecked) {
            binding.buttonConfirm.setBackgroundColor(getColor(R.color.colorAccent))
            binding.buttonConfirm.setTextColor(getColor(R.color.primary_text))
        } else {
            binding.buttonConfirm.setBackgroundColor(getColor(R.color.disabledGray))
            binding.buttonConfirm.setTextColor(getColor(R.color.black))
        }
    }

    private fun init(jwtToken: String) {
        viewModel.requestPrice(jwtToken)
    }

    override fun onBackPressed() {
        // Result 1 marks leaving without confirming, unlike the 2 set by the confirm button.
        setResult(1)
        super.onBackPressed()
    }

    private fun goToTerms(url: String) {

        // An empty URL shows a generic error dialog instead of opening a custom tab.
        if (url.isEmpty()) {
            ViewUtils.showAlertDialog(this, getString(R.string.unkown_message_error))
        } else {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(url))
        }
    }
}
