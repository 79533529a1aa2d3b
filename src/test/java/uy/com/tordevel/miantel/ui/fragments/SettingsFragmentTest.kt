/*
 * Robolectric tests of the settings screen that the home menu opens. Robolectric does not launch
 * started activities, so each test reads the intent the shadow recorded and builds
 * SettingsActivity, then MainActivity, from it. One test checks that the settings up arrow
 * finishes the screen, and one that the logout row is drawn like the account row. The full logout
 * test signs in, waits for six service cards, confirms the logout dialog and plays
 * LogoutActivity's part by closing the session and answering OK. It then checks that the restarted
 * home shows no services and the welcome message.
 */
package uy.com.tordevel.miantel.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.preference.Preference
import oauth.authentication.SessionHandler
import oauth.ui.LogoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.MyServiceBinding
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.MainActivity
import uy.com.tordevel.miantel.ui.activities.SettingsActivity

/**
 * The home screen's menu opens the settings; logging out there asks first, goes through
 * LogoutActivity, and then restarts the home screen without the user's services.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Polls for up to 15 seconds, idling the main looper and sleeping 20 ms between looks, until
     * the adapter holds exactly count items, then asserts it. With count 0 the loop may exit at
     * once while nothing has loaded yet.
     */
    private fun services(home: MainActivity, count: Int): MyServiceBinding {
        // first throws if the home holds no MyServicesFragment.
        val fragment = home.supportFragmentManager.fragments.first { it is MyServicesFragment }
        val binding = DataBindingUtil.getBinding<MyServiceBinding>(fragment.requireView())!!
        val end = System.currentTimeMillis() + 15000
        while (binding.servicesRecyclerView.adapter!!.itemCount != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(count, binding.servicesRecyclerView.adapter!!.itemCount)
        return binding
    }

    @Test
    fun theSettingsUpArrowGoesBackAsOnTheOtherScreens() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_settings)
        // The settings screen is built from the intent the menu click recorded, since Robolectric
        // does not start it on its own.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val bar = screen.findViewById<Toolbar>(R.id.action_bar)
        // The navigation button is taken as the first ImageButton child of the toolbar.
        HomeScreen.press((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })

        assertTrue(screen.isFinishing)
    }

    @Test
    fun theLogoutRowIsDrawnAsTheOtherRows() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_settings)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Polls the whole window tree for a TextView whose text equals the title exactly.
        fun row(title: String): TextView = HomeScreen.waitFor { views(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == title } }
        val account = row(screen.getString(R.string.settings_my_account))
        val logout = row(screen.getString(R.string.settings_close_session))
        // The zero delta demands identical text sizes.
        assertEquals(account.textSize, logout.textSize, 0f)
        assertEquals(account.currentTextColor, logout.currentTextColor)
    }

    /**
     * Lists the view and all its descendants, depth first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun theHomeMenuOpensTheSettingsWhoseLogoutEmptiesTheHomeScreen() {
        MyServicesFragmentTest.openCustomerSession()
        // A phone always has one; the logout event names it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a0e7b1d4c3a")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The seeded customer's session yields six cards before the menu is used.
        services(home, 6)

        shadowOf(home).clickMenuItem(R.id.action_settings)
        val open = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, open).setup().get()
        // single() throws unless the settings screen holds exactly one fragment.
        val settings = screen.supportFragmentManager.fragments.single() as SettingsFragment

        settings.findPreference<Preference>("close_session_option")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation's work is run on the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val logout = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LogoutActivity::class.java.name, logout.intent.component!!.className)

        // LogoutActivity ends the session at the sign-in service, then answers OK.
        SessionHandler.getInstance(screen).closeSession()
        // The OK result with no data goes to the settings screen as LogoutActivity's answer.
        shadowOf(screen).receiveResult(logout.intent, android.app.Activity.RESULT_OK, null)
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Equality requires exactly these two flags, so the restart clears the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val newHome = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The home built from the restart intent must reach zero cards and show its welcome
        // message.
        assertTrue(services(newHome, 0).displayWelcomeMessage)
    }
}
