package uy.com.tordevel.miantel.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import oauth.authentication.SessionHandler
import oauth.dto.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R

@RunWith(RobolectricTestRunner::class)
class SpecialNumbersServerPullingServiceTest {

    @Test
    fun aResolvedFreeDestinationsUpdateEndsThePollingWithItsNotification() {
        val app: Context = RuntimeEnvironment.getApplication()
        SessionHandler.getInstance(app).openSession(AuthInfo("ana", "Ana", "ana@correo.example", "uuid-1", "sub-1",
            "access-1", "id-1", System.currentTimeMillis() + 60_000, "091234567"))
        // The check the service runs when started (or woken by its alarm) for request req-7, which
        // the backend stand-in answers as RESOLVED.
        val service = Robolectric.buildService(SpecialNumbersServerPullingService::class.java).create().get()
        service.onHandleIntent(Intent(app, SpecialNumbersServerPullingService::class.java)
            .setAction(SpecialNumbersServerPullingService.ACTION_CHECK_UPDATE_REQUEST_STATUS)
            .putExtra("type", "friend")
            .putExtra(SpecialNumbersServerPullingService.PARAM_PHONE_NUMBER, "091234567")
            .putExtra("requestId", "req-7"))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(app.getString(R.string.notification_special_number_transaction_successful, "091234567"),
            shadowOf(notifications.allNotifications.single()).contentText)
    }
}
