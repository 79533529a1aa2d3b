/*
 * Checks the upgrade confirmation screen twice: built straight from an intent with a mobile line
 * and a hand-made token whose payload has no offer, and reached from the fibre line's
 * subscriptions tab where the offer loads. Each test starts from the default config with
 * debouncing on, and @After signs out, which returns at once when no account is signed in.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.util.Base64
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityNfConfirmationBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * The Netflix upgrade confirmation, opened for the upgrade operation token of the line's
 * subscription.
 */
@RunWith(RobolectricTestRunner::class)
class NetflixConfirmationActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
    }

    @After
    fun signOut() = HomeScreen.signOut()

    /**
     * Builds an unsigned-looking token: header and payload encoded as URL-safe Base64 without
     * padding or line breaks, joined by dots with a fixed third part; for example the payload {}
     * becomes e30.
     */
    private fun jwt(payload: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + part(payload) + ".c2lnbmF0dXJh"
    }

    @Test
    fun aTokenWithoutOfferShowsTheErrorAndTheUpgradeIsAcceptedOnlyWithTheTerms() {
        val line = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), NetflixConfirmationActivity::class.java)
            .putExtra("mobile_service", line)
            .putExtra("jwtToken", jwt("{\"sub\":\"netflix-upgrade\"}"))
        val activity = Robolectric.buildActivity(NetflixConfirmationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ActivityNfConfirmationBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        assertTrue(binding.error)
        assertFalse(binding.price.isShown)

        // Confirming before the terms are checked leaves the screen open.
        HomeScreen.press(binding.buttonConfirm)
        assertFalse(activity.isFinishing)

        HomeScreen.press(binding.checkboxTerms)
        DebouncingClickListener.enabled = true
        HomeScreen.press(binding.buttonConfirm)
        // Once the terms are checked, confirming finishes the screen with result code 2, even
        // though the error is shown.
        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultCode)
    }

    @Test
    fun theUpgradeOfTheFibreLinesNetflixIsConfirmedOnScreen() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        // subscriptionButton selects the subscriptions tab and scrolls its list until a row shows
        // a button reading "Mejorar plan", ignoring case.
        HomeScreen.press(HomeScreen.subscriptionButton(detail, "Mejorar plan"))
        val confirmation = HomeScreen.follow(detail, NetflixConfirmationActivity::class.java)

        // the terms show once the offer has loaded
        HomeScreen.press(HomeScreen.waitFor { confirmation.findViewById<View>(R.id.checkboxTerms).takeIf { it.isShown } })
        // the next tap, once the taps' debounce is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A second tap within the debounce window would be held back, hence the 500 ms advance of
        // the looper clock above.
        HomeScreen.press(confirmation.findViewById(R.id.buttonConfirm))

        assertTrue(confirmation.isFinishing)
        assertEquals(2, shadowOf(confirmation).resultCode)
    }
}
