/*
 * Launches the web screen with the extras for an OTT activation page: url, title, exit query
 * parameter, and the back and close-after-exit flags, after DynConfig is set up as it is before
 * any screen. The test then calls the WebViewClient the activity installed. A URL without the exit
 * parameter is left to the WebView and the screen stays open, while one carrying it is taken over
 * and finishes the screen with RESULT_OK.
 */
package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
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

/**
 * The generic web screen with the extras MiTordevelActivity.showOttWebView passes for an OTT
 * activation page.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val activationUrl = "https://ott-activation.example/activar?servicio=1"

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    private fun launch(): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", activationUrl)
            .putExtra("title", "Activación")
            .putExtra("exitQueryParam", "fin_proceso_tordevel")
            .putExtra("webBackEnabled", true)
            .putExtra("param_close_after_exit", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Idled so that work posted during setup has run before the WebView is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun loadsThePageAndClosesWithOkOnTheExitUrl() {
        val activity = launch()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(activationUrl, shadowOf(webView).lastLoadedUrl)
        assertEquals("Activación", activity.title)

        // Calling shouldOverrideUrlLoading directly stands in for the page navigating to each URL.
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ott-activation.example/paso2"))
        assertFalse(activity.isFinishing)

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ott-activation.example/fin?fin_proceso_tordevel=1"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
