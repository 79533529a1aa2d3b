/*
 * These tests open the online store web view, once from the home's "more" tab and once with the
 * extras that tab passes. The first test checks the loaded page and that the store button opens a
 * page with the same heading. The second test checks that links are handed to the browser when
 * "openRedirectsInBrowser" is set, and that the button opens the store address from resources.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import java.net.URL
import org.junit.Assert.assertEquals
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
 * The online store, with the extras the "Más" menu passes.
 */
@RunWith(RobolectricTestRunner::class)
class StoreWebViewActivityTest {

    /**
     * The address passed as the "url" extra, which the web view must load unchanged.
     */
    private val store = "https://shop.telco.example/form/pages/slideDestacados.jsf"

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    @Test
    fun fromTheMoreMenuTheStoreLoads() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The store entry sits on the "more" tab.
        HomeScreen.press(home.findViewById(R.id.bottom_nav_tordevel))
        val store = HomeScreen.tap(home, home.findViewById(R.id.tienda_en_linea_btn), StoreWebViewActivity::class.java)

        assertTrue(HomeScreen.page(store.findViewById(R.id.web_view)).contains("Tienda en línea"))
        // "Ir a la tienda" opens the store's own address in the browser: its page
        HomeScreen.press(store.findViewById(R.id.goto_store_button))
        // Fetches the browser intent's address over the network and expects the same store heading
        // there.
        assertTrue(URL(shadowOf(store).nextStartedActivity.dataString).readText().contains("Tienda en línea"))
    }

    @Test
    fun linksOfTheStoreOpenInTheBrowser() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreWebViewActivity::class.java)
            .putExtra("url", store)
            .putExtra("openRedirectsInBrowser", true)
        val activity = Robolectric.buildActivity(StoreWebViewActivity::class.java, intent).setup().get()
        // Runs the main-looper work left after setup, such as the initial page load.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(store, shadowOf(webView).lastLoadedUrl)

        // A true result means the web view does not load the link itself.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://shop.telco.example/producto/42"))
        // The browser intent is started from the application's context, so it is read from the
        // application's shadow, not the activity's.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://shop.telco.example/producto/42"), browser.data)

        activity.findViewById<Button>(R.id.goto_store_button).performClick()
        // The button opens the store address from resources, not the "url" extra.
        assertEquals(Uri.parse(activity.getString(R.string.tordevel_store_url)), shadowOf(activity).nextStartedActivity.data)
    }
}
