package uy.com.tordevel.miantel.ui.activities.disney

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.AdditionalPurchaseActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.VALIDATION_DATA
import uy.com.tordevel.miantel.ui.activities.help.DisneyAdditionalPurchaseTransactionActivity
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * Choosing the Disney+ add-on tier, as the ADDITIONAL_PURCHASE banner opens it: each tier at the
 * price of its catalogue offer; and buying it from the card of a line without it: once paid, the
 * processing screen goes on to its activation, whose page names the product, and the line has the
 * add-on.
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

    @Test
    fun fromTheHomeAPaidAddOnPurchaseEndsInItsActivation() {
        // the second fibre line, of a plan that takes the add-on, has none yet: its card offers it
        val home = HomeScreen.open()
        val selection = HomeScreen.tap(home, HomeScreen.banner(home, "2907654321", DynConfig.getInstance().additionalDisneyBannerTitle()),
            DisneyAdditionalSelectionActivity::class.java)
        val row = HomeScreen.waitFor { selection.findViewById<ViewGroup>(R.id.row_standard).takeIf { HomeScreen.texts(it).contains("$290") } }
        HomeScreen.press(DataBindingUtil.getBinding<ItemDisneyOfferBinding>(row.getChildAt(0))!!.buttonPurchase)

        val purchase = HomeScreen.follow(selection, AdditionalPurchaseActivity::class.java)
        purchase.findViewById<EditText>(R.id.email).setText("ana.perez@correo.example")
        purchase.findViewById<EditText>(R.id.mobile_contact).setText("099123456")
        purchase.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // the tap debounce is app-wide state; a new process starts with it open
        DebouncingClickListener.enabled = true
        HomeScreen.press(purchase.findViewById(R.id.button))
        // the owner's validation: the holder's document, as its screen hands it back
        val validation = waitFor { shadowOf(purchase).nextStartedActivity }
        assertEquals(InputDocumentActivity::class.java.name, validation.component!!.className)
        shadowOf(purchase).receiveResult(validation, Activity.RESULT_OK, Intent().putExtra(VALIDATION_DATA, "A123456"))
        val processing = waitFor { shadowOf(purchase).nextStartedActivity }
        assertEquals(DisneyAdditionalPurchaseTransactionActivity::class.java.name, processing.component!!.className)

        // unpaid, it waits; once paid, it goes on to the activation
        val transaction = Robolectric.buildActivity(DisneyAdditionalPurchaseTransactionActivity::class.java, processing).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(transaction.isFinishing)
        Control.markPaid(processing.getStringExtra("additional_trx_id")!!)
        val activation = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shadowOf(transaction).nextStartedActivity
        }
        assertTrue(activation.dataString, activation.dataString!!.startsWith("https://journey-api.example/"))
        // the browser's page names the product bought
        val page = URL(activation.dataString).readText()
        assertTrue(page, page.contains(DynConfig.getInstance().disneyStandardAdditionalInternetActivationId()))
        assertTrue(transaction.isFinishing)

        // the line has the add-on: its subscriptions list it, to be cancelled, with the account it was bought with
        HomeScreen.refresh(home)
        HomeScreen.waitFor { HomeScreen.card(home, "2907654321").takeIf { DynConfig.getInstance().additionalDisneyBannerTitle() !in HomeScreen.texts(it) } }
        val detail = HomeScreen.tap(home, HomeScreen.card(home, "2907654321").findViewById(R.id.card_container), InternetDetailActivity::class.java)
        val disney = generateSequence(HomeScreen.subscriptionButton(detail, detail.getString(R.string.cancel_subscription))) { it.parent as? View }
            .first { it.parent is RecyclerView }
        assertTrue(HomeScreen.texts(disney).toString(), HomeScreen.texts(disney).any { it.endsWith("Usuario: ana.perez@correo.example.") })
    }

    private fun <T> waitFor(next: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next()?.let { return it }
            Thread.sleep(20)
        }
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        throw AssertionError("nothing within 10 s " + d?.findViewById<android.widget.TextView>(android.R.id.message)?.text)
    }
}
