package uy.com.tordevel.miantel.ui.activities

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBinding
import uy.com.tordevel.miantel.databinding.FragmentSelectPaymentBinding
import uy.com.tordevel.miantel.databinding.FragmentTypeMixedChargeBinding
import uy.com.tordevel.miantel.databinding.ItemDetailedOfferBinding
import uy.com.tordevel.miantel.databinding.ItemPaymentMethodBinding
import uy.com.tordevel.miantel.databinding.TypeOfOfferBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.fragments.detail.RechargeInfoFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.RechargePaymentsFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.TypeMixedChargeFragment
import uy.com.tordevel.miantel.ui.fragments.recharge.TypeOfRechargeFragment
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * A prepaid line's recharge as the home opens it: a fixed amount and a saved card start the
 * purchase, which stays pending until the payment is settled and then is notified as done; a line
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

    private fun rows(list: RecyclerView) = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) }

    @Test
    fun aFixedAmountWithASavedCardIsPendingUntilPaid() {
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
        EventBus.getDefault().removeAllStickyEvents()
        val app = BackendSession.signIn()
        val service = MobileService(Service().apply {
            type = Service.TYPE_MOBILE
            productPredicate = "prepaidMobile"
            alias = "Mi celular"
            serviceNumber = "099123456"
            serviceExternalId = "acm:srv:99123456"
        })
        val activity = Robolectric.buildActivity(RechargeActivity::class.java, RechargeActivity.startIntent(app, service)).setup().get()

        val offers = DataBindingUtil.getBinding<TypeOfOfferBinding>(shown<TypeOfRechargeFragment>(activity).requireView())!!
        waitFor { rows(offers.listItem).filterIsInstance<ItemDetailedOfferBinding>().firstOrNull { it.title == "Recarga $ 300" } }
            .onItemClick.onClick(null)
        val amounts = DataBindingUtil.getBinding<FragmentTypeMixedChargeBinding>(shown<TypeMixedChargeFragment>(activity).requireView())!!
        val grid = amounts.fixedSection.grid
        waitFor { grid.getChildAt(0) }.findViewById<View>(R.id.amount).performClick()
        amounts.handler!!.onClick(amounts.root)
        val pay = DataBindingUtil.getBinding<FragmentSelectPaymentBinding>(shown<RechargePaymentsFragment>(activity).requireView())!!
        waitFor { rows(pay.recycler).filterIsInstance<ItemPaymentMethodBinding>().firstOrNull() }.onItemClick.onClick(null)
        pay.buttonPay.performClick()
        waitFor { activity.isFinishing.takeIf { it } }

        val transaction = ViewModelProvider(activity)[PaymentsViewModel::class.java].orderCreated.value!!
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
        EventBus.getDefault().removeAllStickyEvents()
        val detail = HomeScreen.detail("99123456", MobileServiceActivity::class.java)
        val tab = waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is RechargeInfoFragment && it.view != null } }
        val section = DataBindingUtil.getBinding<FragmentRechargeLayoutBinding>(tab.requireView())!!.sectionRecharge
        waitFor { section.onClickRecharge }.onClick(section.root)
        val activity = HomeScreen.follow(detail, RechargeActivity::class.java)

        val offers = DataBindingUtil.getBinding<TypeOfOfferBinding>(shown<TypeOfRechargeFragment>(activity).requireView())!!
        waitFor { rows(offers.listItem).filterIsInstance<ItemDetailedOfferBinding>().firstOrNull { it.title == "Paquete 2 GB" } }
            .onItemClick.onClick(null)

        val pay = DataBindingUtil.getBinding<FragmentSelectPaymentBinding>(shown<RechargePaymentsFragment>(activity).requireView())!!
        assertEquals("7 días", pay.duration)
    }
}
