/*
 * Tests InternetConfigManager reading and changing the 2.4 GHz Wi-Fi settings of a fixed internet
 * service. ssid24 reads the configuration entry with id "wifiSsid". change sends a new name or
 * password and yields true or false, or the error text, so one assertion covers both success and
 * refusal.
 */
package uy.com.tordevel.miantel.repository.api.manager.internet

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.manager.internet.listener.CallbackInternetConfigResponse
import uy.com.tordevel.miantel.repository.api.model.internet.InternetConfigInfo
import uy.com.tordevel.miantel.ui.fragments.detail.ChangeValueKind
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency

@RunWith(RobolectricTestRunner::class)
class InternetConfigManagerTest {

    private val service = "tinco:srv:2901234567"
    private val context by lazy { BackendSession.signIn() }
    private val manager = InternetConfigManager.getInstance()

    @Before
    fun signIn() {
        context
    }

    private fun ssid24(): Any? = await { done ->
        manager.getInternetConfiguration(context, service, "t", object : CallbackInternetConfigData<InternetConfigInfo> {
            // Picks the entry by its id, whatever position it has in the configuration list.
            override fun onConfigDataResponse(data: InternetConfigInfo) = done(data.configurations.first { it.id == "wifiSsid" }.configurationValue)
            override fun onConfigDataError(error: String?) = done(error)
        })
    }

    private fun change(kind: ChangeValueKind, value: String): Any? = await { done ->
        manager.setWifiData(context, "t", value, service, WifiFrequency.FREQUENCY24GHz, kind, object : CallbackInternetConfigResponse {
            override fun onResponse(isOk: Boolean) = done(isOk)
            override fun onError(errorMsg: String?) = done(errorMsg)
        })
    }

    @Test
    fun aNewWifiNameIsReadBack() {
        assertEquals("Casa-Perez", ssid24())
        // The rename is accepted and the next read returns it.
        assertEquals(true, change(ChangeValueKind.NAME, "Casa-Ana"))
        assertEquals("Casa-Ana", ssid24())
    }

    @Test
    fun aShortPasswordGetsTheServersMessage() {
        // "corta" has 5 characters; the server's text reaches onError unchanged.
        assertEquals("La contraseña debe tener entre 8 y 63 caracteres", change(ChangeValueKind.PASSWORD, "corta"))
    }
}
