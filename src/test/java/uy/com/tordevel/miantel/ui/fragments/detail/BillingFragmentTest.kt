/*
 * Runs BillingFragment inside the internet and landline detail screens under Robolectric. Before
 * each test, signIn sets up DynConfig, signs in through BackendSession and blocks until
 * BillingRepository has fetched the fibre service's pending bills, so the detail finds them
 * stored. The first test opens InternetDetailActivity directly with an intent, moves its pager to
 * the billing tab and checks the pending and history lists before a history row starts
 * PdfActivity. The other two tests start from the home through HomeScreen, opening a card's detail
 * and its billing tab by title. The local waitFor polls a list's item count and then forces a
 * layout, so that rows exist to click.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.Date
import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.BillingFragmentBinding
import uy.com.tordevel.miantel.databinding.ItemLandlineServiceBinding
import uy.com.tordevel.miantel.databinding.PendingBillItemLayoutBinding
import uy.com.tordevel.miantel.repository.BillingRepository
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling
import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.repository.database.entity.LandLineService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.BillingByEmailActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.PdfActivity
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity
import uy.com.tordevel.miantel.ui.activities.detail.LandLineDetailActivity
import uy.com.tordevel.miantel.ui.activities.detail.PendingBillDetailActivity
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The billing tab of an internet service: the pending bill the home card stored, the last twelve
 * months of bills, and a bill's PDF opened in the viewer; from the home, the bill by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class BillingFragmentTest {

    /**
     * This is the fibre service used by signIn and by the first test; its number matches the
     * home's fibre card.
     */
    private val internet = LandLineService(Service().apply {
        setType(Service.TYPE_INTERNET)
        setProductPredicate("internet")
        setServiceNumber("2901234567")
        setServiceExternalId("tinco:srv:2901234567")
        setAccountNumber("1000124")
        setTitle("Fibra 300 Mb")
        productOfferingId = "mdm:prdoff:id:7101"
    })

    @Before
    fun signIn() {
        DynConfig.getInstance().setup()
        val app = BackendSession.signIn()
        // As the home card does before the detail opens: the pending bills fetched (as on a first start) and stored.
        SessionHandler.getInstance(app).setLastBillingUpdate(Date(0))
        // await blocks until done is called, and done is called with either the bill list or the
        // error, so a failed fetch ends the wait too.
        BackendSession.await<Any> { done ->
            BillingRepository(app).getPendingBilling(app, internet, object : CallbackPendingBilling<BillEntity> {
                override fun onBillingResult(billingList: List<BillEntity>) = done(billingList)
                override fun onBillingError(error: Error) = done(error)
            })
        }
    }

    @After
    fun signOut() {
        HomeScreen.signOut()
    }

    /**
     * Polls up to 500 rounds of 20 ms until the adapter holds at least count items, counting a
     * missing adapter as 0, and does not fail on timeout. It then measures the list and lays it
     * out at 1080×1920 so that rows get view holders.
     */
    private fun waitFor(list: RecyclerView, count: Int) {
        var waited = 0
        while ((list.adapter?.itemCount ?: 0) < count && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun pendingAndHistoryShowAndABillOpensAsPdf() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InternetDetailActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, internet)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_INTERNET)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, true)
        val activity = Robolectric.buildActivity(InternetDetailActivity::class.java, intent).setup().get()
        // The billing tab's pager position is its index among the internet tabs' values, in their
        // iteration order.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem =
            TabConfig.getTabs(TabConfig.TYPE_INTERNET).values.indexOfFirst { it.id == TabConfig.TAB_BILLING }
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.first { it is BillingFragment }
        val binding = DataBindingUtil.getBinding<BillingFragmentBinding>(tab.requireView())!!

        // one bill still to pay; the history: a header row and the twelve months since last year's
        waitFor(binding.pendingBillsRecycler, 1)
        assertEquals(1, binding.pendingBillsRecycler.adapter!!.itemCount)
        // It waits for only two items but asserts the full count next, so all the rows must
        // already be there when two are.
        waitFor(binding.historyRecyclerview, 2)
        assertEquals(13, binding.historyRecyclerview.adapter!!.itemCount)

        // Position 1 is the first month after the header row at 0, and it needs the layout done by
        // waitFor.
        binding.historyRecyclerview.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var started: Intent? = null
        var waited = 0
        // The PDF is fetched before PdfActivity starts, so the started intent is polled for up to
        // 500 rounds.
        while (started == null && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(PdfActivity::class.java.name, started!!.component!!.className)
        // The "file" extra carries the document's bytes, which must start with the PDF header.
        assertTrue(String(started.getByteArrayExtra("file")!!).startsWith("%PDF-1.4"))
    }

    @Test
    fun fromTheHomeTheBillingTabOfTheFiberShowsItsPendingBillAndOpensTheBillByEmail() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        HomeScreen.openTab(detail, detail.getString(TabConfig.getTabs(TabConfig.TYPE_INTERNET)[TabConfig.TAB_BILLING]!!.title))
        // The wait lasts until a BillingFragment with a created view exists, and it yields that
        // view's binding.
        val binding = HomeScreen.waitFor {
            detail.supportFragmentManager.fragments.firstOrNull { it is BillingFragment && it.view != null }
                ?.let { DataBindingUtil.getBinding<BillingFragmentBinding>(it.requireView()) }
        }

        // a bill to pay: it shows, the "no pending bills" text doesn't
        waitFor(binding.pendingBillsRecycler, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.pendingBillsRecycler.isShown)
        assertFalse(binding.noPendingBillsTxt.isShown)
        // tap presses the button and returns the BillingByEmailActivity that it started.
        val email = HomeScreen.tap(detail, binding.billingByEmail, BillingByEmailActivity::class.java)
        assertEquals(email.getString(R.string.billing_by_email_text), email.supportActionBar!!.title)
    }

    /** From the home, the landline's two pending bills, each with its icon; the first opens through its "VER DETALLE". */
    @Test
    fun fromTheHomeALandlinesPendingBillOpensThroughItsDetailButton() {
        // the home fetches the bills again, not only the fibre's that signIn() stored
        SessionHandler.getInstance(RuntimeEnvironment.getApplication()).setLastBillingUpdate(Date(0))
        val home = HomeScreen.open()
        val card = HomeScreen.card(home, "Línea fija - 29012345")
        // the card shows its bill once the home has fetched and stored it
        val info = DataBindingUtil.getBinding<ItemLandlineServiceBinding>(card)!!.billingInfoContainer.textInfoBilling
        // The wait lasts until the card's text is shown, non-empty and not the "no pending bills"
        // message, which means the home has stored the landline's bill.
        HomeScreen.waitFor { info.takeIf { it.isShown && it.text.isNotEmpty() && it.text.toString() != home.getString(R.string.no_pending_bills) } }
        val detail = HomeScreen.tap(home, card.findViewById(R.id.card_container), LandLineDetailActivity::class.java)
        HomeScreen.openTab(detail, detail.getString(TabConfig.getTabs(TabConfig.TYPE_FIX)[TabConfig.TAB_BILLING]!!.title))
        // The wait lasts until exactly two pending rows are attached, and it yields the list.
        val list = HomeScreen.waitFor {
            detail.supportFragmentManager.fragments.firstOrNull { it is BillingFragment && it.view != null }
                ?.let { DataBindingUtil.getBinding<BillingFragmentBinding>(it.requireView())!!.pendingBillsRecycler.takeIf { l -> l.childCount == 2 } }
        }
        val rows = (0 until 2).map { DataBindingUtil.getBinding<PendingBillItemLayoutBinding>(list.getChildAt(it))!! }
        assertTrue(rows.all { it.billIcon.drawable != null })

        // The detail must show the same due date as the row it was opened from.
        val bill = HomeScreen.tap(detail, HomeScreen.under(rows[0].billDetail), PendingBillDetailActivity::class.java)
        assertTrue(HomeScreen.texts(bill.findViewById(android.R.id.content)).contains(rows[0].billDueDateText.text.toString()))
    }
}
