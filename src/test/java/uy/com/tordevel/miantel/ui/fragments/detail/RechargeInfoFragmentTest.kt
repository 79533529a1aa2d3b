/*
 * Opens a prepaid line's detail screen under Robolectric and checks the rows its recharge tab
 * lists. It then follows the recharge-consumption button into the breakdown screen and checks that
 * screen's calls and SMS sections. Each test opens a backend session before it runs and closes it
 * afterwards, so both screens load data as a signed-in customer. The data arrives asynchronously,
 * so the test runs the main looper until the list or section is filled before asserting.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.databinding.ActivityConsumptionDetailBinding
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.ConsumptionDetailActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The first tab of a prepaid line's detail, as the home opens it: the line's balances from the
 * consumption API.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeInfoFragmentTest {

    @Before
    fun signIn() {
        // The remote config is set up before the session is opened; the screens read both while
        // they load.
        DynConfig.getInstance().setup()
        BackendSession.signIn()
    }

    @After
    fun signOut() {
        // Closing the session on the application context leaves no signed-in state for the next
        // test in the same process.
        SessionHandler.getInstance(RuntimeEnvironment.getApplication()).closeSession()
    }

    @Test
    fun thePrepaidBalancesShow() {
        // The line is built by hand, not read from the database, and reaches the activity as a
        // parcelable extra.
        val line = MobileService(Service().apply {
            setType(Service.TYPE_MOBILE)
            setProductPredicate("prepaidMobile")
            setServiceNumber("099123456")
            setServiceExternalId("acm:srv:99123456")
            setBucketSpecificationId("mobile-prepaid")
            setTitle("Prepago")
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, line)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_PREPAID)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        // setup() takes the activity through create, start and resume, so the pager's first tab is
        // already attached when it returns.
        val activity = Robolectric.buildActivity(MobileServiceActivity::class.java, intent).setup().get()
        // first throws if no RechargeInfoFragment was added, which fails the test at this line.
        val tab = activity.supportFragmentManager.fragments.first { it is RechargeInfoFragment }
        val binding = DataBindingUtil.getBinding<FragmentRechargeLayoutBinding>(tab.requireView())!!
        val list = binding.rechargeContainer.listRecharge
        var waited = 0
        // Polls for up to 500 rounds of 20 ms each (about 10 s) while the adapter is missing or
        // empty. Each round runs the queued main-looper work, so the backend response can reach
        // the list. On timeout the loop simply ends and the count assertion below fails instead.
        while ((list.adapter?.itemCount ?: 0) == 0 && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Robolectric gives the list no real layout pass; measuring it and laying it out at
        // 1080x1920 makes the RecyclerView bind its rows so their texts can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // The assertions below pick texts by their position in this flattened list: 0-1 belong to
        // the first row and 5-6 to the money balance row. If a row shows more or fewer texts,
        // these indexes move.
        val shown = HomeScreen.texts(list)
        // data recharge, money balance and gift minutes; the first rows read as the API sent them
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Recarga de datos 5 GB", "3,0 GB"), shown.subList(0, 2))
        assertEquals(listOf("Saldo de recarga", "$152,5"), shown.subList(5, 7))

        // The recharge breakdown: what the recharge money went on.
        HomeScreen.press(binding.buttonRechargeConsumptionDetail)
        // nextStartedActivity consumes the recorded intent; Robolectric does not launch it, so the
        // next screen is built by hand from the same intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConsumptionDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ConsumptionDetailActivity::class.java, next).setup().get()
        // The screen's binding is reached through the first child of the content view.
        val rows = DataBindingUtil.getBinding<ActivityConsumptionDetailBinding>(
            (detail.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!
        waited = 0
        // Only the SMS section is polled, with the same 500 × 20 ms cap, before both sections are
        // read.
        while (rows.smsSection.bucket == null && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Llamadas", "$30,0", "30 min"), HomeScreen.texts(rows.callsSection.root))
        assertEquals(listOf("SMS", "$17,5", "7 SMS"), HomeScreen.texts(rows.smsSection.root))
    }
}
