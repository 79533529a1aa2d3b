package uy.com.tordevel.miantel.ui.activities

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.eywa.models.MobileConfig
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The device configuration guide the "configure device" tab opens with the answer of the device
 * lookup: the service as title and the guide's page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class MobileConfigurationActivityTest {

    @Test
    fun showsTheGuideOfTheServiceDevice() {
        val service = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
            alias = "Mi celular"
        }
        val config = MobileConfig("sm-a145", "Galaxy A14", "https://devices.telco.example/guia/sm-a145")
        val intent = MobileConfigurationActivity.getIntent(RuntimeEnvironment.getApplication(), service, config)
        val activity = Robolectric.buildActivity(MobileConfigurationActivity::class.java, intent).setup().get()

        assertEquals("Mi celular - 099123456", activity.title.toString())
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://devices.telco.example/guia/sm-a145", shadowOf(webView).lastLoadedUrl)
    }
}
