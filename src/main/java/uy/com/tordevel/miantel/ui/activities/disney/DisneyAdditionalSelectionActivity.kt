/*
 * Shows the Standard and Premium additional Disney offers and opens AdditionalPurchaseActivity for
 * the one the user taps. On create it inflates the binding, fills the offer titles from DynConfig
 * and reads an optional Service extra. It then observes the view model's offer prices into the
 * binding and asks the view model to look up the two configured offer ids. A tap reads the offer
 * type from the clicked view's tag, then forwards that type's name, price and offer id from the
 * binding, plus the service when one is present.
 */
package uy.com.tordevel.miantel.ui.activities.disney

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityDisneyOfferBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.ui.activities.AdditionalPurchaseActivity
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity

/**
 * Activity that shows the additional Disney pack offers of
 * Standard and Premium types, with their respective details.
 */
class DisneyAdditionalSelectionActivity : MiTordevelActivity() {

    /**
     * Supplies both the offer titles and the offer ids, read once in createView and once in
     * getOffer.
     */
    private val dynConfig: DynConfig = DynConfig.getInstance()
    private lateinit var binding: ActivityDisneyOfferBinding

    /**
     * Stays null when the launching intent has no "service" extra; in that case no service is
     * forwarded on purchase.
     */
    private var service: Service? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initDataObserver, because the observer writes into the lateinit binding
        // that this call assigns.
        createView()
        initDataObserver()
        getOffer()
        title = getString(R.string.disney_title)
    }

    private fun initDataObserver() {
        /*
         * Initialize the view values on whatever new data is available.
         */

        mServiceViewModel.disneyAdditionalOfferPrices.observe(this, Observer { offerData ->
            binding.priceStandard = offerData.standardPrice
            binding.pricePremium = offerData.premiumPrice
            binding.idOfferPremium = offerData.premiumOfferId
            binding.idOfferStandard = offerData.standardOfferId
        })
    }

    private fun createView() {
        // Inflate the view binding.
        binding = ActivityDisneyOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Titles come from configuration right away, while prices and offer ids arrive later
        // through the observer.
        binding.nameStandard = dynConfig.disneyStandardAdditionalTitle()
        binding.namePremium = dynConfig.disneyPremiumAdditionalTitle()

        if (intent.hasExtra("service")) {
            val extras = intent.extras!!
            service = extras.getParcelable("service")
        }

        // The layout attaches this listener to the offer views; each view's tag must hold text
        // that DisneyOfferType.fromTag maps to a type, otherwise the tap does nothing.
        binding.onClickListener = View.OnClickListener { view ->
            val offerType: DisneyOfferType? = view.tag?.toString()?.let { DisneyOfferType.fromTag(it) }
            offerType?.let { type ->

                val data = when (type) {
                    // UNKNOWN is grouped with PREMIUM, so any unrecognised type still sends the
                    // premium price and id.
                    DisneyOfferType.PREMIUM,
                    DisneyOfferType.UNKNOWN -> Pair(binding.pricePremium, binding.idOfferPremium)
                    DisneyOfferType.STANDARD -> Pair(binding.priceStandard, binding.idOfferStandard)
                }
                // Price and id are read back from the binding, so they stay null until the
                // observer has delivered offer data.
                val offerPrice = data.first
                val offerId = data.second

                val intent = Intent(this, AdditionalPurchaseActivity::class.java)
                // Sends the enum name, for example "STANDARD", rather than the enum itself.
                intent.putExtra("DisneyOfferTypeKey", type.name)
                intent.putExtra("DisneyOfferPriceKey", offerPrice)
                intent.putExtra("DisneyOfferIdKey", offerId)
                service?.let { service ->
                    intent.putExtra("service", service)
                }
                startActivity(intent)
            }

        }
    }

    private fun getOffer() {
        val standardAdditionalOfferId = dynConfig.disneyStandardAdditionalOfferId()
        val premiumAdditionalOfferId = dynConfig.disneyPremiumAdditionalOfferId()
        // The screen gets its prices only through the disneyAdditionalOfferPrices observer
        // registered above.
        mServiceViewModel.getDisneyAdditionalOfferOnCatalog(standardAdditionalOfferId, premiumAdditionalOfferId, this, null)
    }
}
