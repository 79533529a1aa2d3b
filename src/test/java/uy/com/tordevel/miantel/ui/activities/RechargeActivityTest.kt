package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBinding
import uy.com.tordevel.miantel.databinding.FragmentSelectPaymentBinding
import uy.com.tordevel.miantel.databinding.FragmentTypeMixedChargeBinding
import uy.com.tordevel.miantel.databinding.ItemDetailedOfferBinding
import uy.com.tordevel.miantel.databinding.ItemNewPaymentBinding
import uy.com.tordevel.miantel.databinding.ItemPaymentMethodBinding
import uy.com.tordevel.miantel.databinding.TypeOfOfferBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.fragments.detail.RechargeInfoFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.RechargePaymentsFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.TypeMixedChargeFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.TypeOfRechargeFragment
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel

/**
 * A prepaid line's recharge as the home opens it: a fixed amount and a saved card start the
 * purchase, which stays pending until the payment is settled and then is notified as done and raises
 * the line's balance on the home; a web-to-web one is paid on its page; a line
 * still initiated recharges from its card an amount it types for a variable-amount offer; a data
 * pack shows its days on the payment page.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {

    @After
    fun signOut() = HomeScreen.signOut()

    private fun <T> waitFor(value: () -> T?): T {
        var waited = 0
        while (value() == null && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return value()!!
    }

    private inline fun <reified F : Fragment> shown(activity: RechargeActivity): F = waitFor {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull { it is F && it.view?.isAttachedToWindow == true } as F?
    }

    /** The list's rows, laid out tall enough for all of them (the screen scrolls). */
    private fun rows(list: RecyclerView): List<androidx.databinding.ViewDataBinding> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) }
    }

    private lateinit var home: MainActivity

    /** The recharge of the prepaid line, opened from its detail as the home opens it. */
    private fun rechargeFromTheDetail(): RechargeActivity {
        EventBus.getDefault().removeAllStickyEvents()
        home = HomeScreen.open()
        val detail = HomeScreen.tap(home, HomeScreen.card(home, "99123456").findViewById(R.id.card_container), MobileServiceActivity::class.java)
        val tab = waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is RechargeInfoFragment && it.view != null } }
        val section = DataBindingUtil.getBinding<FragmentRechargeLayoutBinding>(tab.requireView())!!.sectionRecharge
        waitFor { section.onClickRecharge }
        HomeScreen.press((section.root as android.view.ViewGroup).getChildAt(0))
        return HomeScreen.follow(detail, RechargeActivity::class.java)
    }

    /** Opens the recharge of the prepaid line and picks $ 300: the payment methods show. */
    private fun openPayments(): Pair<RechargeActivity, FragmentSelectPaymentBinding> {
        val activity = rechargeFromTheDetail()

        val offers = DataBindingUtil.getBinding<TypeOfOfferBinding>(shown<TypeOfRechargeFragment>(activity).requireView())!!
        HomeScreen.press(waitFor { rows(offers.listItem).filterIsInstance<ItemDetailedOfferBinding>().firstOrNull { it.title == "Recarga $ 300" } }.rowContainer)
        val amounts = DataBindingUtil.getBinding<FragmentTypeMixedChargeBinding>(shown<TypeMixedChargeFragment>(activity).requireView())!!
        val grid = amounts.fixedSection.grid
        HomeScreen.press(waitFor { grid.getChildAt(0) }.findViewById<View>(R.id.amount))
        HomeScreen.press((amounts.root as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) })
        return activity to DataBindingUtil.getBinding<FragmentSelectPaymentBinding>(shown<RechargePaymentsFragment>(activity).requireView())!!
    }

    /** The payment method's row as the list shows it, once it is [selected] or not. */
    private fun method(pay: FragmentSelectPaymentBinding, name: String, selected: Boolean) = waitFor {
        (0 until pay.recycler.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(pay.recycler.getChildAt(it)) }
            .filterIsInstance<ItemPaymentMethodBinding>().firstOrNull { it.name == name && it.mainLayout.isSelected == selected }
    }

    /**
     * Recharges $ 300 to a prepaid line with the method named [method], chosen by tapping its row,
     * which then shows as chosen; returns the purchase's transaction id.
     */
    private fun recharge(method: String): String {
        val (activity, pay) = openPayments()
        HomeScreen.press(HomeScreen.under(method(pay, method, false).textName))
        assertTrue(method(pay, method, true).mainLayout.background?.current != null)
        HomeScreen.press(pay.buttonPay)
        waitFor { activity.isFinishing.takeIf { it } }
        return ViewModelProvider(activity)[PaymentsViewModel::class.java].orderCreated.value!!
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aFixedAmountWithASavedCardIsPendingUntilPaid() {
        val transaction = recharge("VISA (**** 4242)")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The tracker checks every 10 s: unpaid, the purchase stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())

        Control.markPaid(transaction)
        val done = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            notifications.allNotifications.singleOrNull()
        }
        assertEquals(app.getString(R.string.payment_title_recharge_success), shadowOf(done).contentTitle)
        // the home, pulled to refresh, shows the line's recharge balance raised by the $ 300 paid
        HomeScreen.refresh(home)
        waitFor { HomeScreen.texts(HomeScreen.card(home, "99123456")).takeIf { "$452,5" in it } }
    }

    /** A card saved on the wallet page that the list's add row opens shows in the list on return. */
    @Test
    fun aMethodAddedOnTheWalletPageShowsInTheList() {
        val (activity, pay) = openPayments()
        waitFor { rows(pay.recycler).filterIsInstance<ItemNewPaymentBinding>().firstOrNull() }.onItemClick!!.onClick(null)
        val token = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(token.intent, Activity.RESULT_OK, Intent().putExtra("auth_token", "t"))
        val open = shadowOf(activity).nextStartedActivityForResult.intent
        val wallet = Robolectric.buildActivity(AddPayMethodWebActivity::class.java, open).setup().get()
        val webView = wallet.findViewById<WebView>(R.id.web_view)
        // the page the WebView loads is the wallet's form
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.bufferedReader().readText().contains("name=\"card\""))

        // The customer signs in on the wallet's page and saves a card; the page sends them back.
        val connection = BackendSession.post(shadowOf(webView).lastLoadedUrl, "user=ana.perez%40correo.example&password=clave123&card=4111111111111111")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, connection.getHeaderField("Location")))
        shadowOf(activity).receiveResult(open, shadowOf(wallet).resultCode, null)

        waitFor { rows(pay.recycler).filterIsInstance<ItemPaymentMethodBinding>().firstOrNull { it.name == "VISA (**** 1111)" } }
    }

    /** Paid on the web-to-web page it opened, a recharge is notified once the user is back in the app. */
    @Test
    fun aWebToWebRechargeIsNotifiedAfterReturningFromThePaymentPage() {
        val transaction = recharge("Tarjeta Visa")
        var page: Intent? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(app as Application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.let { page = it }
            page
        }
        assertEquals(transaction, page!!.data!!.getQueryParameter("transaccion"))

        // the browser shows the recharge and its form, where the customer types a card; the gateway then settles it
        val form = (URL(page!!.dataString).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(form, form.contains("Recarga $ 300") && form.contains("name=\"card\""))
        assertTrue(BackendSession.post(page!!.dataString!!, "card=4111111111111111").inputStream.bufferedReader().readText().contains("en proceso"))
        Control.markPaid(transaction)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val done = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            notifications.allNotifications.singleOrNull()
        }
        assertEquals(app.getString(R.string.payment_title_recharge_success), shadowOf(done).contentTitle)
    }

    @Test
    fun anInitiatedLineRechargesAVariableAmountFromItsCard() {
        EventBus.getDefault().removeAllStickyEvents()
        val home = HomeScreen.open()
        val card = HomeScreen.card(home, "99765432")
        val activity = HomeScreen.tap(home, card.findViewById(R.id.button_show_recharge_view), RechargeActivity::class.java)

        val offers = DataBindingUtil.getBinding<TypeOfOfferBinding>(shown<TypeOfRechargeFragment>(activity).requireView())!!
        waitFor { rows(offers.listItem).filterIsInstance<ItemDetailedOfferBinding>().firstOrNull { it.title == "Recarga de saldo" } }
            .onItemClick.onClick(null)
        val amounts = DataBindingUtil.getBinding<FragmentTypeMixedChargeBinding>(shown<TypeMixedChargeFragment>(activity).requireView())!!
        // Only the typed amount: the offer has a range and no fixed amounts.
        assertTrue(amounts.hasVariableCharge == true && amounts.hasFixedCharge != true)
        amounts.variableSection.amountInput.setText("250")
        amounts.handler!!.onClick(amounts.root)

        shown<RechargePaymentsFragment>(activity)
        assertEquals(250.0, ViewModelProvider(activity)[PaymentsViewModel::class.java].recharge.value!!.second.amount!!, 0.0)
    }

    @Test
    fun aDataPackFromThePrepaidLinesDetailShowsItsDaysOnThePaymentPage() {
        val activity = rechargeFromTheDetail()

        val offers = DataBindingUtil.getBinding<TypeOfOfferBinding>(shown<TypeOfRechargeFragment>(activity).requireView())!!
        waitFor { rows(offers.listItem).filterIsInstance<ItemDetailedOfferBinding>().firstOrNull { it.title == "Paquete 2 GB" } }
            .onItemClick.onClick(null)

        val pay = DataBindingUtil.getBinding<FragmentSelectPaymentBinding>(shown<RechargePaymentsFragment>(activity).requireView())!!
        assertEquals("7 días", pay.duration)
    }
}
