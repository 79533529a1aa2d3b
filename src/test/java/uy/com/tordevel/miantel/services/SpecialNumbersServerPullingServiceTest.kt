package uy.com.tordevel.miantel.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.manager.specialnumbers.SpecialNumbersApiManager
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.ResponseUpdateSpecialNumbers
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList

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

    /** Runs the service for the intent it was started (or woken by its alarm) with. */
    private fun run(intent: Intent) =
        Robolectric.buildService(SpecialNumbersServerPullingService::class.java, intent).create().get().onHandleIntent(intent)

    @Test
    fun aFriendNumberChangeIsPolledUntilResolvedAndThenNotified() {
        BackendSession.signIn()
        // The change the free-destinations screen sends (another friend, the fixed one kept); the
        // stand-in answers with the id of the update request.
        val manager = SpecialNumbersApiManager.getInstance()
        val friends = BackendSession.await<Any?> { done ->
            manager.getSpecialNumbers(app, "t", "99123456", { list -> done(list.first { it.type == "friend" }) }, { done(it) })
        } as SpecialNumberList
        friends.numbers[0].phoneNumber = "091111222"
        val update = BackendSession.await<Any?> { done ->
            manager.updateSpecialNumbers(app, "t", "099123456", friends, { done(it) }, { done(it) })
        } as ResponseUpdateSpecialNumbers
        SpecialNumbersServerPullingService.startCheckUpdateRequestStatus(app, "friend", "099123456",
            update.requestId, null)

        // First check: still in progress, so the next one is set 10 s ahead.
        run(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val next = await { alarms.nextScheduledAlarm }
        assertEquals(AlarmManager.RTC, next.type)

        run(shadowOf(next.operation).savedIntent)
        val resolved = app.getString(R.string.notification_special_number_transaction_successful, "099123456")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        await { notifications.allNotifications.firstOrNull { shadowOf(it).contentText == resolved } }
        assertFalse(SpecialNumbersServerPullingService.isPoolingRunning())
    }
}
