package uy.com.tordevel.miantel.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import oauth.ui.LogoutActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.MainActivity
import uy.com.tordevel.miantel.ui.activities.NotificationsActivity
import uy.com.tordevel.miantel.ui.activities.events.BusEvents

/** Logging out from the settings asks first, goes through LogoutActivity, and then restarts the home screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun confirmedLogoutRestartsTheHomeScreen() {
        // Any screen of the app is an IAuthActivity that can host the settings.
        val host = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val settings = SettingsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().replace(R.id.notifications_container, settings).commitNow()

        settings.findPreference<Preference>("close_session_option")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val logout = shadowOf(host).nextStartedActivityForResult
        assertEquals(LogoutActivity::class.java.name, logout.intent.component!!.className)

        shadowOf(host).receiveResult(logout.intent, android.app.Activity.RESULT_OK, null)
        val home = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        EventBus.getDefault().unregister(settings)
    }
}
