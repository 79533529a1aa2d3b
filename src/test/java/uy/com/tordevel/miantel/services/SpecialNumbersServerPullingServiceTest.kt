package uy.com.tordevel.miantel.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FreeDestinationBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.ui.activities.FreeDestinationsActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.fragments.SpecialNumberDialogFragment

@RunWith(RobolectricTestRunner::class)
class SpecialNumbersServerPullingServiceTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private val alarms by lazy { shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager) }

    @After
    fun signOut() = HomeScreen.signOut()

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = what()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = what()
        }
        return value!!
    }

    /** Runs the service for the intent its alarm wakes it with. */
    private fun run(intent: Intent) =
        Robolectric.buildService(SpecialNumbersServerPullingService::class.java, intent).create().get().onHandleIntent(intent)

    /**
     * A friend number changed on the free-destinations screen is a change request: its alarm wakes the polling
     * service until the request is resolved, whose broadcast to the app's receiver ends in the notification,
     * also on a phone in Uruguay's zone.
     */
    @Test
    fun aNumberChangedOnTheFreeDestinationsScreenEndsInItsNotification() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Montevideo"))
        try {
            BackendSession.signIn()
            val screen = Robolectric.buildActivity(FreeDestinationsActivity::class.java,
                FreeDestinationsActivity.getInitIntent(app, "099123456")).setup().get()
            val friends = await { screen.findViewById<ViewGroup>(R.id.free_destinations_container).findViewWithTag<View>("friend") }
            val row = await { friends.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
            DataBindingUtil.getBinding<FreeDestinationBinding>(row)!!.onClickOption!!.onClick(row)
            val dialog = await { screen.supportFragmentManager.findFragmentByTag(SpecialNumberDialogFragment.TAG) as DialogFragment? }.dialog!!
            dialog.findViewById<EditText>(R.id.contact_phone_auto_complete_text).setText("099555666")
            dialog.findViewById<Button>(R.id.confirm_button).performClick()

            // The stand-in expects the change done in 5 s: the first check waits for that time, on a
            // phone in Uruguay's zone too.
            val first = await { alarms.nextScheduledAlarm }
            assertTrue(Math.abs(first.triggerAtTime - System.currentTimeMillis()) < 60_000)
            run(shadowOf(first.operation).savedIntent)
            // Still in progress, so the next one is set 10 s ahead.
            val next = await { alarms.nextScheduledAlarm }
            assertEquals(AlarmManager.RTC, next.type)
            run(shadowOf(next.operation).savedIntent)

            val resolved = app.getString(R.string.notification_special_number_transaction_successful, "099123456")
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            await { notifications.allNotifications.firstOrNull { shadowOf(it).contentText == resolved } }
            assertEquals(app.packageName, shadowOf(app as android.app.Application).broadcastIntents
                .last { it.action == SpecialNumbersServerPullingService.ACTION_CHECK_UPDATE_REQUEST_STATUS }.`package`)
            assertFalse(SpecialNumbersServerPullingService.isPoolingRunning())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** From the home, the free destinations tab of the line 099123456. */
    private fun freeDestinations(): MobileServiceActivity {
        val line = HomeScreen.detail("99123456", MobileServiceActivity::class.java)
        HomeScreen.openTab(line, line.getString(R.string.tab_free_destinations))
        return line
    }

    private fun section(line: MobileServiceActivity, type: String): ViewGroup =
        HomeScreen.waitFor { line.findViewById<ViewGroup?>(R.id.free_destinations_container)?.findViewWithTag<ViewGroup>(type) }

    /** The row of the section that shows the number, once it shows it in progress or not. */
    private fun row(line: MobileServiceActivity, type: String, number: String, inProgress: Boolean): FreeDestinationBinding =
        HomeScreen.waitFor {
            val rows = section(line, type).findViewById<RecyclerView>(R.id.recyclerView)
            (0 until rows.childCount).map { DataBindingUtil.getBinding<FreeDestinationBinding>(rows.getChildAt(it))!! }.firstOrNull {
                HomeScreen.texts(it.root).any { t -> t.replace(" ", "") == number } && it.textProgressStatus.isShown == inProgress
            }
        }

    /** Types the number in the dialog the tap opened, and confirms it. */
    private fun enter(line: MobileServiceActivity, number: String) {
        val dialog = HomeScreen.waitFor { line.supportFragmentManager.findFragmentByTag(SpecialNumberDialogFragment.TAG) as DialogFragment? }.dialog!!
        dialog.findViewById<EditText>(R.id.contact_phone_auto_complete_text).setText(number)
        HomeScreen.press(dialog.findViewById<Button>(R.id.confirm_button))
    }

    /**
     * The request's first check finds it in progress (so the next one is set), the second resolved:
     * the user is told so.
     */
    private fun polledUntilResolved() {
        val resolved = app.getString(R.string.notification_special_number_transaction_successful, "099123456")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        val notifications = shadowOf(manager)
        run(shadowOf(HomeScreen.waitFor { alarms.nextScheduledAlarm }.operation).savedIntent)
        run(shadowOf(HomeScreen.waitFor { alarms.nextScheduledAlarm }.operation).savedIntent)
        HomeScreen.waitFor { notifications.allNotifications.firstOrNull { shadowOf(it).contentText == resolved } }
    }

    /**
     * From the home: a number added where the line has room (free SMS: none of 3) shows in progress,
     * still shows after the tab's reload while its request is pending, and once it is resolved; a
     * friend number changed after it is a request of its own, polled for itself.
     */
    @Test
    fun aNumberAddedShowsWhilePendingAndOnceDoneAndALaterChangeIsPolledForItself() {
        val line = freeDestinations()
        HomeScreen.press(section(line, "freeSms").findViewById(R.id.button_add_free_destination))
        enter(line, "091 234 567")
        row(line, "freeSms", "091234567", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        row(line, "freeSms", "091234567", false)
        polledUntilResolved()
        assertTrue(row(line, "freeSms", "091234567", false).root.isShown)

        HomeScreen.press(row(line, "friend", "098765432", false).imageOption)
        enter(line, "099555666")
        polledUntilResolved()
        assertFalse(SpecialNumbersServerPullingService.isPoolingRunning())
    }
}
