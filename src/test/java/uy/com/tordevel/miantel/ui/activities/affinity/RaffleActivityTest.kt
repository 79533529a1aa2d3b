/*
 * Robolectric tests of the result codes the raffle screen returns. launch builds the activity from
 * its start intent after the @Before setup of DynConfig, then drains the main looper. The tests
 * hand the marker URL straight to the WebView's client. A path ending in /1 finishes the screen
 * with 401 and one ending in /0 finishes it with 402, in both cases only after the main looper is
 * advanced one second; pressing back gives 403 with no wait.
 */
package uy.com.tordevel.miantel.ui.activities.affinity

import android.os.Looper
import android.webkit.WebView
import java.time.Duration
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
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

@RunWith(RobolectricTestRunner::class)
class RaffleActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    private fun launch(): RaffleActivity {
        val intent = RaffleActivity.getStartIntent(RuntimeEnvironment.getApplication(), "raffle.example/sorteo", "099123456", "si")
        val activity = Robolectric.buildActivity(RaffleActivity::class.java, intent).setup().get()
        // Draining the looper lets posted work run, so lastLoadedUrl is set before the tests read
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theWinMarkerEndsTheRaffleWith401() {
        val activity = launch()
        val webView = activity.findViewById<WebView>(R.id.raffleView)
        // A URL without scheme is loaded over http.
        assertEquals("http://raffle.example/sorteo", shadowOf(webView).lastLoadedUrl)

        // True means the client handles the marker URL itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://x.example/uy.com.tordevel.miantel/1"))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(activity.isFinishing)
        assertEquals(401, shadowOf(activity).resultCode)
    }

    @Test
    fun theLoseMarkerGives402AndLeavingGives403() {
        val lose = launch()
        val webView = lose.findViewById<WebView>(R.id.raffleView)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://x.example/uy.com.tordevel.miantel/0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(402, shadowOf(lose).resultCode)

        // A fresh screen is needed because the first one is already finishing.
        val left = launch()
        left.onBackPressed()
        assertEquals(403, shadowOf(left).resultCode)
    }
}
