package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import org.junit.Assert.assertTrue
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.miantel.ui.activities.help.OttTransactionActivity
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The DGO add-on form, opened from the DGO banner of an internet line.
 */
@RunWith(RobolectricTestRunner::class)
class DgoAdditionalActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // The tap debounce is app-wide state; a new process starts with it open.
        DebouncingClickListener.enabled = true
    }

    @After
    fun signOut() = HomeScreen.signOut()

    @Test
    fun noOrderIsPlacedUntilTheTermsAreAccepted() {
        val service = Service().apply {
            type = Service.TYPE_INTERNET
            serviceNumber = "24001234"
            serviceExternalId = "psr:7"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DgoAdditionalActivity::class.java)
            .putExtra("landline_internet_service", service)
            .putExtra("offer_urn", "mdm:po:dgo")
        val activity = Robolectric.buildActivity(DgoAdditionalActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<Button>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val alert = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.error_terms_and_conditions_required),
            alert.findViewById<TextView>(android.R.id.message).text.toString()
        )
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withTheTermsTheOrderIsPlacedAndItsProgressFollowed() {
        val app = BackendSession.signIn()
        // The DGO banner that opens this form has read the offers catalog, whose date the order
        // carries.
        BackendSession.await<Any?> { done ->
            ServiceRepository(app).getCompleteCatalog(object : CallbackOffer<Offer> {
                override fun onOfferReceived(offers: List<Offer>) = done(offers)
                override fun onOfferError() = done(null)
            }, "mdm:prdcat:id:21")
        }
        val service = Service().apply {
            type = Service.TYPE_INTERNET
            serviceNumber = "2901234567"
            serviceExternalId = "tinco:srv:2901234567"
            secondaryUrn = "tinco:srv:2901234567"
            customerId = "tuid:customer:doc:12345672"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DgoAdditionalActivity::class.java)
            .putExtra("landline_internet_service", service)
            .putExtra("offer_urn", "mdm:po:dgo")
        val activity = Robolectric.buildActivity(DgoAdditionalActivity::class.java, intent).setup().get()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true

        activity.findViewById<Button>(R.id.button).performClick()
        // The order goes out off the main thread.
        var waited = 0
        while (!activity.isFinishing && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val progress = shadowOf(activity).nextStartedActivity
        assertEquals(OttTransactionActivity::class.java.name, progress.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
