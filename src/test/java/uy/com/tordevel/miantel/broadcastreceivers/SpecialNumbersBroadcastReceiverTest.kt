package uy.com.tordevel.miantel.broadcastreceivers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The result broadcast the polling service sends once the update request settles. */
    private fun requestSettled(status: String) {
        app.sendOrderedBroadcast(Intent(SpecialNumbersServerPullingService.ACTION_CHECK_UPDATE_REQUEST_STATUS)
            .putExtra(SpecialNumbersServerPullingService.PARAM_PHONE_NUMBER, "091234567")
            .putExtra(SpecialNumbersServerPullingService.PARAM_STATUS, status), null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aResolvedUpdateIsNotifiedAndOpensTheFreeDestinations() {
        requestSettled("RESOLVED")

        val notification = notifications.getNotification(55)
        assertEquals(app.getString(R.string.notification_special_number_transaction_successful, "091234567"),
            shadowOf(notification).contentText)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("FreeDestinationsActivity", opens.getStringExtra("uiClient"))
        assertEquals("091234567", opens.getStringExtra("forwardData"))
    }

    @Test
    fun aRejectedUpdateIsNotifiedAsRejectedAndOneStillInProgressIsNot() {
        requestSettled("INPROGRESS")
        assertNull(notifications.getNotification(55))

        requestSettled("REJECTED")
        assertEquals(app.getString(R.string.notification_special_number_transaction_rejected, "091234567"),
            shadowOf(notifications.getNotification(55)).contentText)
    }
}
