/*
 * Robolectric tests of paying a pending bill against the stubbed backend reached through
 * BackendSession and Control. open resets shared state (remote config, the debouncing flag, sticky
 * EventBus events), signs in and starts the payments activity with a bill built from JSON, keeping
 * its controller in screen so a test can recreate it. A test selects a payment method row, presses
 * pay and builds the started BillTransactionActivity itself from the captured intent.
 * Control.markPaid then settles the order, and the tests wait for the notification that follows.
 */
package uy.com.tordevel.miantel.ui.activities.billTransaction

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import oauth.ui.TokenActivity
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityTransactionBinding
import uy.com.tordevel.miantel.databinding.ItemNewPaymentBinding
import uy.com.tordevel.miantel.databinding.ItemPaymentMethodBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.manager.billing.BillingManager
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling
import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.ui.activities.AddPayMethodWebActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.components.bottomsheets.ImagesGridBottomSheet
import uy.com.tordevel.miantel.ui.fragments.PendingBillPaymentsFragment
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * Paying a pending bill from its detail: a saved card starts the payment, whose screen shows it
 * in process; unpaid it stays so, and once settled it is notified as paid.
 */
@RunWith(RobolectricTestRunner::class)
class PendingBillPaymentsActivityTest {

    /**
     * Polls until value gives non-null, at most 500 rounds; each round advances the main looper
     * clock 20 ms and also sleeps 10 ms of real time, so it gives up after 10 s of looper time and
     * about 5 s of wall time, and the final !! then fails the test. value runs once more after the
     * loop, and callers that idle inside it get that side effect again.
     */
    private fun <T> waitFor(value: () -> T?): T {
        var waited = 0
        while (value() == null && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return value()!!
    }

    /**
     * Set by open; reading it before open throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<PendingBillPaymentsActivity>

    private fun open(): Pair<PendingBillPaymentsActivity, PendingBillPaymentsFragment> {
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
        // Sticky events stay in the default bus across tests, so clearing them keeps an earlier
        // test's events from reaching the new screen.
        EventBus.getDefault().removeAllStickyEvents()
        val app = BackendSession.signIn()
        // A total of 1638.5 UYU with one collection reference; the id FI-202612 is what the first
        // test later expects to be gone from the pending list.
        val bill = Gson().fromJson(
            """{"billId":"FI-202612","billExpirationDate":"2026-12-28","billState":"sent",
                "amountsResume":{"totalAmount":{"currency":"UYU","amount":1638.5}},
                "billCodReferences":[{"codType":"cobranza","codValue":"10001241226"}]}""",
            BillEntity::class.java
        )
        val intent = Intent(app, PendingBillPaymentsActivity::class.java)
            .putExtra("bill_entity", bill)
            .putExtra("serviceNumber", "2901234567")
            .putExtra("service_external_id", "tinco:srv:2901234567")
        screen = Robolectric.buildActivity(PendingBillPaymentsActivity::class.java, intent).setup()
        val payments = screen.get()
        // single() throws unless the activity hosts exactly one fragment.
        return payments to payments.supportFragmentManager.fragments.single() as PendingBillPaymentsFragment
    }

    /** A finger's tap at the middle of the view, as the screen receives it. */
    private fun tap(view: View) {
        // Down and up share one timestamp and the view's centre, so the view sees a tap with no
        // movement.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
        }
        // A view posts its click on ACTION_UP, so the looper is drained for the click to run
        // before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBillPaymentStaysPendingUntilPaid() {
        val (payments, fragment) = open()
        val app = payments.application
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waits until the recycler has bound its first row as a payment method, then presses at
        // that row's name to select it.
        HomeScreen.press(HomeScreen.under(waitFor { list.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemPaymentMethodBinding>(it) } }.textName))
        val pay = fragment.requireView().findViewById<Button>(R.id.button_pay)
        assertEquals(app.getString(R.string.payment_pay_button), pay.text.toString())
        pay.performClick()

        // Robolectric records the started intent but does not start the activity, so the next line
        // builds it.
        val started = shadowOf(payments).nextStartedActivity
        val screen = Robolectric.buildActivity(BillTransactionActivity::class.java, started).setup().get()
        // An empty order value counts as not yet created, so the wait goes on until the order has
        // been answered.
        val transaction = waitFor { ViewModelProvider(screen)[PaymentsViewModel::class.java].orderCreated.value?.takeIf { it.isNotEmpty() } }
        assertEquals(app.getString(R.string.bill_payment_in_process_message),
            DataBindingUtil.getBinding<ActivityTransactionBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.message)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The tracker checks every 10 s: unpaid, the payment stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The real sleep gives the backend time to answer the check, and the idle after it
        // delivers that answer.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())

        Control.markPaid(transaction)
        // Each round advances the looper a further second; singleOrNull also gives null for two
        // notifications, so a duplicate keeps waiting until the timeout fails the test.
        val done = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            notifications.allNotifications.singleOrNull()
        }
        assertEquals(app.getString(R.string.payment_notification_bill_title_success), shadowOf(done).contentTitle)
        // the bill paid is no longer pending
        val pending = BackendSession.await<List<String>> { result ->
            BillingManager.getInstance().getPendingBills(app, "t", "tinco:srv:2901234567", object : CallbackPendingBilling<BillEntity> {
                override fun onBillingResult(billingList: List<BillEntity>) = result(billingList.map { it.id })
                override fun onBillingError(error: Error) = result(listOf("error"))
            })
        }
        // pending holds the ids returned for this service, or "error" on failure, and the list is
        // the failure message.
        assertFalse(pending.toString(), "FI-202612" in pending)
    }

    @Test
    fun turningThePaymentScreenSendsNoSecondPayment() {
        val (payments, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        HomeScreen.press(HomeScreen.under(waitFor { list.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemPaymentMethodBinding>(it) } }.textName))
        fragment.requireView().findViewById<Button>(R.id.button_pay).performClick()

        val screen = Robolectric.buildActivity(BillTransactionActivity::class.java, shadowOf(payments).nextStartedActivity).setup()
        // The ViewModel outlives recreate, so this same LiveData is read before and after the
        // screen turns.
        val orders = ViewModelProvider(screen.get())[PaymentsViewModel::class.java].orderCreated
        val transaction = waitFor { orders.value?.takeIf { it.isNotEmpty() } }
        // the screen turns while the payment is in process: the order sent stays the only one
        screen.recreate()
        // Waits at most 100 rounds (2 s of looper time) for the order value to change; if it stays
        // the same the assertion passes, while a second order sent on recreation would replace the
        // value and fail it.
        var waited = 0
        while (orders.value == transaction && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(transaction, orders.value)
        val notifications = shadowOf(payments.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Control.markPaid(transaction)
        // Only the arrival of a notification is checked; waitFor throws if none comes.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            notifications.allNotifications.firstOrNull()
        }
    }

    /** Turned with the sheet of the methods one can add open, the sheet is still there with its title. */
    @Test
    fun theMethodsInfoStillShowsAfterTheScreenTurns() {
        val (_, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The add-method row is found by its binding type rather than its position, then cast so
        // its children can be searched.
        val add = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemNewPaymentBinding } } as ViewGroup
        HomeScreen.press((0 until add.childCount).map { add.getChildAt(it) }.first { it is ImageButton })

        // the screen turns with the sheet open: both are made anew
        val payments = screen.recreate().get()
        // The sheet is a child fragment of the payments fragment and counts only once its view
        // exists.
        val sheet = waitFor { payments.supportFragmentManager.fragments.first { it is PendingBillPaymentsFragment }.childFragmentManager.fragments.firstOrNull { it is ImagesGridBottomSheet && it.view != null } }
        assertEquals(payments.getString(R.string.payment_methods_bottom_sheet_title),
            sheet.requireView().findViewById<TextView>(R.id.bottom_sheet_header).text.toString())
    }

    @Test
    fun tappingAddPayMethodOpensItsPageOnceTheTokenIsRefreshed() {
        val (payments, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Sent as touch events rather than performClick, so the click goes through the row's own
        // touch handling.
        tap(waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemNewPaymentBinding } })

        // Before the page opens, the screen asks TokenActivity for a refreshed token by result.
        val refresh = shadowOf(payments).nextStartedActivityForResult
        assertEquals(TokenActivity::class.java.name, refresh.intent.component!!.className)
        // Answering RESULT_OK with a new token lets the screen go on to start
        // AddPayMethodWebActivity.
        shadowOf(payments).receiveResult(refresh.intent, Activity.RESULT_OK, Intent().putExtra("auth_token", "token-2"))

        val web = Robolectric.buildActivity(AddPayMethodWebActivity::class.java, shadowOf(payments).nextStartedActivity).setup().get()
        assertEquals(web.getString(R.string.pay_methods_activity_title), web.supportActionBar!!.title)
    }
}
