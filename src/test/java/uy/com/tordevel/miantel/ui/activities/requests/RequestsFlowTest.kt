package uy.com.tordevel.miantel.ui.activities.requests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityFinancingBinding
import uy.com.tordevel.miantel.databinding.ActivityRequestDetailBinding
import uy.com.tordevel.miantel.databinding.FragmentMyRequestsBinding
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity
import uy.com.tordevel.miantel.ui.fragments.detail.MyRequestsFragment

/**
 * A debt-financing request started from the service's "requests" tab: the tab opens the order
 * list for the service, whose "new request" button opens the form, which checks its fields
 * before asking for confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class RequestsFlowTest {

    private val service = MobileService(Service().apply {
        type = Service.TYPE_MOBILE
        productPredicate = "contractWithLimitMobile"
        serviceNumber = "099123456"
        serviceExternalId = "psr:099123456"
        alias = "Mi celular"
        customerId = "mdm:party:doc:12345678"
    })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun debtFinancingFromTheRequestsTabReachesTheFormForThatService() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MyRequestsFragment.newInstance(service)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        DataBindingUtil.getBinding<FragmentMyRequestsBinding>(tab.requireView())!!.textDebtFinancing.performClick()

        val toDetail: Intent = shadowOf(host).nextStartedActivity
        assertEquals(RequestDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals(MyRequestsActivity.OPTION_FINANCING, toDetail.getStringExtra("option_key"))

        val detail = Robolectric.buildActivity(RequestDetailActivity::class.java, toDetail).setup().get()
        idle()
        val detailBinding = DataBindingUtil.getBinding<ActivityRequestDetailBinding>(detail.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
        assertEquals(View.VISIBLE, detailBinding.startNewRequestButton.visibility)
        detailBinding.startNewRequestButton.performClick()

        val toForm = shadowOf(detail).nextStartedActivity
        assertEquals(FinancingActivity::class.java.name, toForm.component!!.className)
        val form = Robolectric.buildActivity(FinancingActivity::class.java, toForm).setup().get()
        idle()
        val formBinding = DataBindingUtil.getBinding<ActivityFinancingBinding>((form.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        assertEquals("Mi celular - 099123456", form.title.toString())

        formBinding.confirmButton.performClick()
        idle()
        assertEquals(form.getString(R.string.error_missing_fields), dialogMessage())

        formBinding.model!!.email = "ana.perez@correo.example"
        formBinding.model!!.phone = "099123456"
        formBinding.model!!.comments = "Quiero financiar"
        formBinding.confirmButton.performClick()
        idle()
        assertEquals(
            form.getString(R.string.financing_confirmation_message, "ana.perez@correo.example", "099123456", "Quiero financiar"),
            dialogMessage()
        )
    }
}
