package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBinding
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.promotions.PromotionCache
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.abya.InputContactDataAbyaActivity
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The subscriptions tab of a line's detail, showing the promotions already gathered for the line.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSubscriptionsFragmentTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
    }

    @Test
    fun anAbyaPromotionWithoutPinOffersToAskForTheCode() {
        val line = MobileService(Service().apply {
            setType(Service.TYPE_MOBILE)
            setProductPredicate("contractUnlimitedMobile")
            setServiceNumber("099123456")
            setServiceExternalId("psr:099123456")
            setTitle("Plan 10")
        })
        PromotionCache.put("099123456", listOf(AbyaPromotion(line)))
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, line)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_UNLIMITED)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        val activity = Robolectric.buildActivity(MobileServiceActivity::class.java, intent).setup().get()
        val tabs = TabConfig.getTabs(TabConfig.TYPE_MOBILE_UNLIMITED).values.toList()
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem =
            tabs.indexOfFirst { it.id == TabConfig.TAB_SUBSCRIPTIONS }
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.supportFragmentManager.fragments.first { it is ServiceSubscriptionsFragment }
        val list = DataBindingUtil.getBinding<FragmentServicePromotionsBinding>(tab.requireView())!!.recycler
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val abya = DataBindingUtil.getBinding<HolderAbyaItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        abya.actionAddTicket.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InputContactDataAbyaActivity::class.java.name, next.component!!.className)
        assertEquals("099123456", next.getParcelableExtra<Service>("service")!!.serviceNumber)
    }
}
