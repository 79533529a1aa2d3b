package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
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

    @Test
    fun withTheTermsTheOrderIsPlacedAndItsProgressFollowed() {
        // The fibre card's DGO banner opens the form.
        val home = HomeScreen.open()
        val activity = HomeScreen.tap(home, HomeScreen.banner(home, "2901234567", DynConfig.getInstance().dgoBannerTitleActivate()),
            DgoAdditionalActivity::class.java)
        HomeScreen.press(activity.findViewById(R.id.checkbox))

        HomeScreen.press(activity.findViewById(R.id.button))
        // The order goes out off the main thread.
        HomeScreen.waitFor { activity.isFinishing.takeIf { it } }

        val progress = shadowOf(activity).nextStartedActivity
        assertEquals(OttTransactionActivity::class.java.name, progress.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
