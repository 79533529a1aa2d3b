package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

/**
 * Account deletion in the web, as the settings start it: the page calls back to the app when done.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountWebActivityTest {

    private val page = "https://wallet-account.telco.example/gestion/baja-cuenta?callback=mianteltest://accountdelete"

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    private fun open(currentPage: String): Pair<DeleteAccountWebActivity, Boolean> {
        val activity = Robolectric.buildActivity(DeleteAccountWebActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The page the web flow is on when it calls back.
        webView.loadUrl(currentPage)
        val consumed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mianteltest://accountdelete")
        return activity to consumed
    }

    @Test
    fun theCallbackFromTheFlowEndsItAsDeleted() {
        val (activity, consumed) = open("https://wallet-account.telco.example/gestion/listo")

        assertTrue(consumed)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theCallbackFromTheErrorPageEndsItWithoutDeleting() {
        val (activity, _) = open("https://wallet-account.telco.example/error")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
