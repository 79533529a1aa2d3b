/*
 * Drives the special numbers receiver with the polling service's result broadcast and checks the
 * notifications it posts. A resolved request gives a success notice that opens MainActivity on the
 * free destinations screen for that number. A rejected one gives a rejection notice, and one still
 * in progress gives none.
 */
package uy.com.tordevel.miantel.broadcastreceivers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.services.SpecialNumbersServerPullingService
import uy.com.tordevel.miantel.ui.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class SpecialNumbersBroadcastReceiverTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    /** The result broadcast the polling service sends once the update request of [number] settles. */
    private fun requestSettled(number: String, status: String) {
        // Ordered broadcast with no receiver permission, carrying the number and status under the
        // service's extra keys; idling the main looper afterwards runs the receiver before any
        // assertion.
        app.sendOrderedBroadcast(Intent(SpecialNumbersServerPullingService.ACTION_CHECK_UPDATE_REQUEST_STATUS)
            .putExtra(SpecialNumbersServerPullingService.PARAM_PHONE_NUMBER, number)
            .putExtra(SpecialNumbersServerPullingService.PARAM_STATUS, status), null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun Notification.text() = shadowOf(this).contentText.toString()

    @Test
    fun aResolvedUpdateIsNotifiedAndOpensTheFreeDestinations() {
        requestSettled("091234567", "RESOLVED")

        // single fails unless exactly one posted notification has the success text for this
        // number.
        val notification = shown().single {
            it.text() == app.getString(R.string.notification_special_number_transaction_successful, "091234567")
        }
        // savedIntent is the Intent wrapped by the notification's PendingIntent, so these checks
        // see what a tap would start.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("FreeDestinationsActivity", opens.getStringExtra("uiClient"))
        assertEquals("091234567", opens.getStringExtra("forwardData"))
    }

    @Test
    fun aRejectedUpdateIsNotifiedAsRejectedAndOneStillInProgressIsNot() {
        requestSettled("092345678", "INPROGRESS")
        assertTrue(shown().none { it.text().contains("092345678") })

        requestSettled("092345678", "REJECTED")
        // Filtering by number ignores notices from other requests; exactly one rejection must be
        // left, and nothing from INPROGRESS.
        assertEquals(listOf(app.getString(R.string.notification_special_number_transaction_rejected, "092345678")),
            shown().map { it.text() }.filter { it.contains("092345678") })
    }
}
