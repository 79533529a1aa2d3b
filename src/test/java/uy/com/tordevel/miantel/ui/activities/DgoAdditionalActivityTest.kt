package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import uy.com.tordevel.miantel.ui.activities.help.OttTransactionActivity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity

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

        HomeScreen.press(activity.findViewById(R.id.button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val alert = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.error_terms_and_conditions_required),
            alert.findViewById<TextView>(android.R.id.message).text.toString()
        )
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * With the terms the order is placed and its progress followed; once done, the account is set up on the
     * provider's page (named by the offering), and the line's DGO row names the user it was set up with.
     */
    @Test
    fun withTheTermsTheOrderIsPlacedAndTheDgoRowNamesTheAccountSetUpForIt() {
        // The fibre card's DGO banner opens the form.
        val home = HomeScreen.open()
        val activity = HomeScreen.tap(home, HomeScreen.banner(home, "2901234567", DynConfig.getInstance().dgoBannerTitleActivate()),
            DgoAdditionalActivity::class.java)
        HomeScreen.press(activity.findViewById(R.id.checkbox))

        HomeScreen.press(activity.findViewById(R.id.button))
        // The order goes out off the main thread.
        HomeScreen.waitFor { activity.isFinishing.takeIf { it } }

        val progress = HomeScreen.follow(activity, OttTransactionActivity::class.java)
        assertTrue(activity.isFinishing)
        var waited = 0
        while (shadowOf(progress).peekNextStartedActivity() == null && waited++ < 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        val web = HomeScreen.follow(progress, WebViewActivity::class.java)
        val webView = web.findViewById<WebView>(R.id.web_view)
        assertTrue(HomeScreen.page(webView).contains("Activá DGO"))
        val done = BackendSession.post(shadowOf(webView).lastLoadedUrl, "email=ana.dgo%40correo.example&password=clave-dgo")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, done.getHeaderField("Location")))
        shadowOf(progress).receiveResult(web.intent, shadowOf(web).resultCode, null)

        HomeScreen.refresh(home)
        val detail = HomeScreen.tap(home, HomeScreen.card(home, "2901234567").findViewById(R.id.card_container), InternetDetailActivity::class.java)
        // the DGO row and the line's Disney+ row show their pictures, which the app loads from the web
        for (text in listOf(DynConfig.getInstance().dgoSubscriptionDescription().replace("@USER", "ana.dgo@correo.example"),
                detail.getString(R.string.cancel_subscription))) {
            val row = generateSequence(HomeScreen.subscriptionButton(detail, text)) { it.parent as? View }.first { it.parent is RecyclerView }
            HomeScreen.waitFor { row.findViewById<ImageView>(R.id.image).drawable }
        }
    }
}
