/*
 * Checks the remote configuration defaults as DynConfig reads them after setup. It also checks
 * that a per-type setting that was already read changes once a new value is published through
 * HomeScreen.publish with a key and a JSON value. The bare publish() call sits in finally, so it
 * runs whether or not the assertion passes.
 */
package uy.com.tordevel.miantel.repository.api.model.apiconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.core.utils.ApiConfigHolder
import uy.com.tordevel.miantel.ui.activities.HomeScreen

@RunWith(RobolectricTestRunner::class)
class DynConfigTest {

    @Test
    fun readsTheRemoteConfigDefaults() {
        val config = DynConfig.getInstance()
        config.setup()

        assertEquals("https://www.telco.example/app/locales/catalogo.xml", config.commercialOfficeCatalog())
        assertTrue(config.rechargeServiceEnabled())
        // The API timeout is read through ApiConfigHolder, not DynConfig, so the test expects
        // setup to fill that holder as well.
        assertEquals(30, ApiConfigHolder.get()?.getApiTimeout())
        // JSON-valued settings: per-type maps fall back to "default".
        assertTrue(config.isOttEnabledFor("netflix"))
        // anteltv_futboluy has its own entry. dgo has none and falls back to the default group,
        // OTT.
        assertEquals("FUTBOLUY", config.ottClassificationGroupFor("anteltv_futboluy"))
        assertEquals("OTT", config.ottClassificationGroupFor("dgo"))
        assertEquals(listOf("netflix", "disney", "dgo", "anteltv_premium", "anteltv_event", "abya"), config.subscriptionsOrder())
        assertEquals("El documento terminado en 123 no coincide con el titular.", config.disneyUserNotMatchMessage("123"))
        // An expired cache interval (12 h) asks for a new fetch.
        assertTrue(config.exceedsConfigInterval(null))
        // A null date counts as never fetched, while the current date still lies inside the
        // interval.
        assertFalse(config.exceedsConfigInterval(java.util.Date()))
    }

    /** A per-type setting read before a fetch shows the value the fetch activates. */
    @Test
    fun aFetchShowsTheNewPerTypeValues() {
        val config = DynConfig.getInstance()
        config.setup()
        // The value is read once before publishing, so the later read proves the first lookup did
        // not hold on to the old value.
        assertEquals("OTT", config.ottClassificationGroupFor("dgo"))
        HomeScreen.publish("ott_classification_group" to """{"default": "STREAMING"}""")
        try {
            assertEquals("STREAMING", config.ottClassificationGroupFor("dgo"))
        } finally {
            HomeScreen.publish()
        }
    }
}
