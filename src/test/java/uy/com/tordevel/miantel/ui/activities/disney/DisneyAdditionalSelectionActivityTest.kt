package uy.com.tordevel.miantel.ui.activities.disney

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.AdditionalPurchaseActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen

/**
 * Choosing the Disney+ add-on tier, as the ADDITIONAL_PURCHASE banner opens it: each tier at the
 * price of its catalogue offer.
 */
@RunWith(RobolectricTestRunner::class)
class DisneyAdditionalSelectionActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        BackendSession.signIn()
    }

    @After
    fun signOut() = HomeScreen.signOut()

    @Test
    fun theChosenTierGoesOnToThePurchase() {
        val service = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DisneyAdditionalSelectionActivity::class.java)
            .putExtra("service", service)
        val activity = Robolectric.buildActivity(DisneyAdditionalSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The tiers' prices come from the catalogue's add-on offers.
        HomeScreen.waitFor { activity.findViewById<ViewGroup>(R.id.row_standard).takeIf { HomeScreen.texts(it).contains("$290") } }
        val row = activity.findViewById<ViewGroup>(R.id.row_standard)
        DataBindingUtil.getBinding<ItemDisneyOfferBinding>(row.getChildAt(0))!!.buttonPurchase.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AdditionalPurchaseActivity::class.java.name, next.component!!.className)
        assertEquals("STANDARD", next.getStringExtra("DisneyOfferTypeKey"))
        assertEquals("$290", next.getStringExtra("DisneyOfferPriceKey"))
        assertEquals(DynConfig.getInstance().disneyStandardAdditionalOfferId(), next.getStringExtra("DisneyOfferIdKey"))
        assertEquals("099123456", next.getParcelableExtra<Service>("service")!!.serviceNumber)
    }
}
