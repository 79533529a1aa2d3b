/*
 * Feeds FcmMessagingService RemoteMessages built from bundles and checks the posted notification
 * and the history list in NotificationsActivity. That list fills only after queued work runs, so
 * it is polled with await. The tests also check the cap of ten stored messages, read back through
 * the notifications content provider, and the stored push token.
 */
package uy.com.tordevel.miantel.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.DataContract
import uy.com.tordevel.miantel.ui.activities.NotificationsActivity
import uy.com.tordevel.miantel.ui.adapters.NotificationRecyclerAdapter
import uy.com.tordevel.miantel.utils.SharedPreferencesController

/** A push message is shown, kept in the history the "Más" tab opens, and can be swiped away and restored. */
@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Title and body keys are added only when non-null, so a null part is absent from the message
     * rather than empty.
     */
    private fun push(title: String?, body: String?) {
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
        }
        service().onMessageReceived(RemoteMessage(data))
    }

    /**
     * Each call creates a new service instance through its create lifecycle step.
     */
    private fun service() = Robolectric.buildService(FcmMessagingService::class.java).create().get()

    /**
     * Polls what until the condition holds or 10 seconds pass, idling the main looper and sleeping
     * 20 ms between reads, for values that change only after queued work runs. It returns the last
     * value even on timeout, so the assertion after it reports what was actually seen.
     */
    private fun <T> await(what: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var value = what()
        while (!until(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = what()
        }
        return value
    }

    @Test
    fun pushMessageIsShownAndKeptInTheHistory() {
        push("Factura", "Tu factura está disponible")
        // A push with no body posts nothing, and the count of 1 below shows it is not stored
        // either.
        push("Sin texto", null)

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Factura", posted[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tu factura está disponible", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        await({ list.adapter!!.itemCount }) { it == 1 }
        // Measuring and laying out the list makes it create view holders; before that,
        // findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!
        assertEquals("Tu factura está disponible", row.itemView.findViewById<TextView>(R.id.message_text).text.toString())

        val adapter = list.adapter as NotificationRecyclerAdapter
        // Swiping the only row empties the list, so the empty text shows; onDeleteUndone then
        // brings the row back and the list shows again.
        adapter.onSwiped(row)
        val empty = activity.findViewById<View>(R.id.empty_list_text)
        assertEquals(View.VISIBLE, await({ empty.visibility }) { it == View.VISIBLE })

        adapter.onDeleteUndone()
        assertEquals(View.VISIBLE, await({ list.visibility }) { it == View.VISIBLE })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aPushWhileTheListIsOpenShowsUpInIt() {
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.empty_list_text)
        assertEquals(View.VISIBLE, await({ empty.visibility }) { it == View.VISIBLE })

        // Pushed after the screen is open; the list picks the message up without being reopened.
        push("Factura", "Tu factura está disponible")

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, await({ list.adapter!!.itemCount }) { it == 1 })
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun historyKeepsTheTenNewest() {
        (1..12).forEach { push("Aviso", "mensaje $it"); Thread.sleep(2) }

        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(10, await({ list.adapter!!.itemCount }) { it == 10 })
        // Reads the stored rows straight from the content provider, taking the message column of
        // each until the cursor runs out; use closes the cursor.
        val kept = context.contentResolver.query(DataContract.NotificationsEntry.CONTENT_URI, null, null, null, null)!!
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndex("message")) else null }.toSet() }
        assertEquals((3..12).map { "mensaje $it" }.toSet(), kept)
    }

    @Test
    fun newPushTokenIsKept() {
        // The new token is kept as fcmToken in SharedPreferencesController.
        service().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", SharedPreferencesController.getInstance(context).fcmToken)
    }
}
