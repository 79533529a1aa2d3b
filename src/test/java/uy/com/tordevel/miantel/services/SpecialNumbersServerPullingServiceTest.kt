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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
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
import uy.com.tordevel.miantel.ui.fragments.SpecialNumberDialogFragment
import uy.com.tordevel.miantel.ui.viewmodel.FreeDestinationsViewModel

@RunWith(RobolectricTestRunner::class)
class SpecialNumbersServerPullingServiceTest {

    private val app: Context = RuntimeEnvironment.getApplication()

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
     * service until the request is resolved, whose broadcast to the app's receiver ends in the notification.
     */
    @Test
    fun aNumberChangedOnTheFreeDestinationsScreenEndsInItsNotification() {
        BackendSession.signIn()
        val screen = Robolectric.buildActivity(FreeDestinationsActivity::class.java,
            FreeDestinationsActivity.getInitIntent(app, "099123456")).setup().get()
        val friends = await { screen.findViewById<ViewGroup>(R.id.free_destinations_container).findViewWithTag<View>("friend") }
        val row = await { friends.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        DataBindingUtil.getBinding<FreeDestinationBinding>(row)!!.onClickOption!!.onClick(row)
        val dialog = await { screen.supportFragmentManager.findFragmentByTag(SpecialNumberDialogFragment.TAG) as DialogFragment? }.dialog!!
        dialog.findViewById<EditText>(R.id.contact_phone_auto_complete_text).setText("099555666")
        dialog.findViewById<Button>(R.id.confirm_button).performClick()

        // The stand-in expects the change done in 5 s: the first check waits for that time.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        run(shadowOf(await { alarms.nextScheduledAlarm }.operation).savedIntent)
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
    }

    /** A number added where the line has room (free SMS: none of 3) is handed on in progress, and its request polled. */
    @Test
    fun aNumberAddedOnTheFreeDestinationsScreenIsRequested() {
        BackendSession.signIn()
        val screen = Robolectric.buildActivity(FreeDestinationsActivity::class.java,
            FreeDestinationsActivity.getInitIntent(app, "099123456")).setup().get()
        val sms = await { screen.findViewById<ViewGroup>(R.id.free_destinations_container).findViewWithTag<View>("freeSms") }
        sms.findViewById<View>(R.id.button_add_free_destination).performClick()
        val dialog = await { screen.supportFragmentManager.findFragmentByTag(SpecialNumberDialogFragment.TAG) as DialogFragment? }.dialog!!
        dialog.findViewById<EditText>(R.id.contact_phone_auto_complete_text).setText("099555666")
        dialog.findViewById<Button>(R.id.confirm_button).performClick()

        val created = ViewModelProviders.of(screen)[FreeDestinationsViewModel::class.java].created.value!!
        assertEquals("freeSms", created.first.type)
        assertEquals("099555666", created.second.phoneNumber)
        assertTrue(created.second.isInProgress)
        // and shows as a row of its section
        val row = await { sms.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)?.itemView as ViewGroup? }
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue(texts(row).toString(), texts(row).any { it.replace(" ", "").contains("99555666") })
        // The stand-in took the request: its check is due; polled until resolved, as the alarms would.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        repeat(2) { run(shadowOf(await { alarms.nextScheduledAlarm }.operation).savedIntent) }
        await { true.takeUnless { SpecialNumbersServerPullingService.isPoolingRunning() } }
    }
}
