package uy.com.tordevel.miantel.ui.activities

import android.Manifest
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity

/**
 * The device configuration guide the "configure device" tab opens with the answer of the device
 * lookup: the service as title and the guide's page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class MobileConfigurationActivityTest {

    @After
    fun signOut() = HomeScreen.signOut()

    @Test
    fun fromTheLinesDetailTheGuideOfItsDeviceLoads() {
        // allowed before: the free destinations tab, on the way to the guide's, asks for none
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val detail = HomeScreen.detail("99123456", MobileServiceActivity::class.java)
        HomeScreen.openTab(detail, detail.getString(R.string.tab_configure_equipment))
        val see = HomeScreen.waitFor { detail.findViewById<View>(R.id.text_see_configuration_guide)?.takeIf { it.isShown } }
        val guide = HomeScreen.tap(detail, see, MobileConfigurationActivity::class.java)

        assertTrue(guide.title.toString(), guide.title.endsWith("099123456"))
        val page = HomeScreen.page(guide.findViewById(R.id.web_view))
        assertTrue(page, page.contains("Galaxy A14 (sm-a145)"))
    }
}
