/*
 * Runs PaymentTransactionTracker against a fake TransactionFlow whose start reports an id at once
 * and whose status checks answer from a scripted list. The main-looper clock is advanced to fire
 * each poll. Outcomes are read from Robolectric's notification manager, the notifications content
 * provider, EventBus sticky events, the started activity and PendingPaymentTransactionsCache.
 */
package uy.com.tordevel.miantel.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PaymentTransactionType
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.miantel.repository.database.DataContract.NotificationsEntry
import uy.com.tordevel.miantel.utils.transaction.TransactionFlow
import uy.com.tordevel.rechage.ResultCallback

@RunWith(RobolectricTestRunner::class)
class PaymentTransactionTrackerTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The first two strings are the title and text expected once the payment closes; the last two
     * are not checked here.
     */
    private val text = PaymentTransactionTracker.TransactionText(
        "Recarga realizada", "Tu recarga a Casa se acreditó", "Recarga no realizada", "No pudimos recargar Casa")

    @Before
    fun forgetEarlierTransactions() {
        EventBus.getDefault().removeAllStickyEvents()
        PendingPaymentTransactionsCache.clear()
    }

    /** Starts tracking [id] whose status checks answer [states] in turn, and runs the polls. */
    private fun track(id: String, w2w: Boolean, vararg states: TransactionState): List<String> {
        val checked = mutableListOf<String>()
        val answered = states.map { CountDownLatch(1) }
        // The check uses the count of earlier calls as its index, so call n answers states[n]; a
        // call beyond the list would throw.
        val flow = TransactionFlow("Casa", { it.onSuccess(id) }) { txId, callback: ResultCallback<TransactionState> ->
            val i = checked.size
            checked += txId
            callback.onSuccess(states[i])
            answered[i].countDown()
        }
        PaymentTransactionTracker.start(flow, text, PaymentTransactionType.RECHARGE, w2w)
        // One round per scripted state; the 5 s wait fails the test if that check never ran.
        for (latch in answered) {
            // Each check is posted after the poll interval and runs off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            assertTrue(latch.await(5, TimeUnit.SECONDS))
        }
        return checked
    }

    @Test
    fun aPaymentThatClosesIsNotifiedAndKeptInTheNotificationsList() {
        val checked = track("tx-1", false, TransactionState.InProgress("tx-1"), TransactionState.Closed("tx-1"))

        // Both scripted answers were asked for the same id.
        assertEquals(listOf("tx-1", "tx-1"), checked)
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Recarga realizada", shadowOf(shown).contentTitle)
        assertEquals("Tu recarga a Casa se acreditó", shadowOf(shown).contentText)
        // The closed payment is also stored as a row in the notifications provider, with its text
        // as the message.
        app.contentResolver.query(NotificationsEntry.CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Tu recarga a Casa se acreditó", it.getString(it.getColumnIndexOrThrow(NotificationsEntry.COLUMN_MESSAGE)))
        }
        // A sticky EventTransactionDone stays on the bus for subscribers that register later.
        assertNotNull(EventBus.getDefault().getStickyEvent(PaymentTransactionTracker.EventTransactionDone::class.java))
    }

    @Test
    fun aWebToWebPaymentOpensThePaymentPageAndWaitsInTheCache() {
        // With w2w true, a single UserActionRequired answer is enough to open the payment page for
        // the transaction id.
        track("tx-2", true, TransactionState.UserActionRequired("tx-2"))

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://www.telco.example/pagos/w2w?comercio=urn:tordevel:mdm:system:APPMA&transaccion=tx-2",
            opened.dataString)
        val pending = PendingPaymentTransactionsCache.get("tx-2")!!
        assertEquals("tx-2", pending.id)
        // Repeated gets return the same stored instance.
        assertSame(pending, PendingPaymentTransactionsCache.get("tx-2"))
    }
}
