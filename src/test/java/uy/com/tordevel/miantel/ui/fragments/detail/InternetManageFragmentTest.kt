package uy.com.tordevel.miantel.ui.fragments.detail

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentInternetManageBinding
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity

/**
 * The Wi-Fi tab of a fiber line's detail, as the home opens it: the router's mode is shown and its
 * dialog offers the other one, and in bridge mode the Wi-Fi networks are no longer shown; a new
 * network name goes to the router and is read back; a password the server refuses ends in the tab's
 * error snackbar with the server's message; the second fiber line's tab shows its own router.
 */
@RunWith(RobolectricTestRunner::class)
class InternetManageFragmentTest {

    private lateinit var activity: FragmentActivity
    private lateinit var binding: FragmentInternetManageBinding

    @Before
    fun openWifiTab() = openWifiTab("2901234567")

    private fun openWifiTab(number: String) {
        // The fiber line's card on the home opens its detail.
        activity = HomeScreen.detail(number, InternetDetailActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.text == activity.getString(R.string.tab_internet_manage) }.select()
        val fragment = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is InternetManageFragment && it.view?.isAttachedToWindow == true } }!!
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
        waitFor { binding.ssid24GhzName }
    }

    @After
    fun signOut() = HomeScreen.signOut()

    private fun <T> waitFor(value: () -> T?): T? {
        var waited = 0
        while (value() == null && waited++ < 500) {
            // Frames (pager layout, snackbar) run as the main looper's clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return value()
    }

    private fun typeInDialog(button: Button, field: Int, text: String) {
        HomeScreen.press(button)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!
        dialog.findViewById<EditText>(field).setText(text)
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
    }

    private fun snackbar(): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theModeIsShownItsDialogOffersTheOtherAndBridgeHidesTheWifiNetworks() {
        assertEquals("router", binding.internetMode)
        assertTrue(binding.btnChangeWifi5Name.isShown)

        HomeScreen.press(binding.btnChangeInternetMode)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!
        assertEquals(activity.getString(R.string.change_network_mode_bridge), dialog.findViewById<TextView>(R.id.info).text.toString())

        // In bridge mode the router's Wi-Fi networks can't be managed: they are no longer shown.
        HomeScreen.press(dialog.findViewById<Button>(R.id.confirm_button))
        assertEquals("bridge", waitFor { binding.internetMode.takeIf { it == "bridge" } })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btnChangeInternetMode.isShown)
        assertFalse(binding.btnChangeWifi24Name.isShown || binding.btnChangeWifi5Password.isShown)
    }

    @Test
    fun aNewNetworkNameIsSentAndReadBack() {
        assertEquals("Casa-Perez", binding.ssid24GhzName)
        typeInDialog(binding.btnChangeWifi24Name, R.id.name, "Casa-Ana")

        assertEquals("Casa-Ana", waitFor { binding.ssid24GhzName.takeIf { it == "Casa-Ana" } })
        assertEquals(activity.getString(R.string.text_msg_confirm_changed), waitFor { snackbar() })
    }

    @Test
    fun theSecondFiberLinesTabShowsItsOwnRoutersModeAndNetworks() {
        signOut()
        openWifiTab("2907654321")

        assertTrue(binding.container.isShown)
        assertTrue(HomeScreen.texts(binding.container).containsAll(
            listOf(activity.getString(R.string.internet_mode_router), "Oficina-Perez", "Oficina-Perez-5G")))
    }

    @Test
    fun aRefusedPasswordShowsTheErrorSnackbar() {
        typeInDialog(binding.btnChangeWifi24Password, R.id.password, "corta")

        assertEquals("La contraseña debe tener entre 8 y 63 caracteres", waitFor { snackbar() })
    }
}
