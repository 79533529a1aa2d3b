/*
 * Drives the recharge amount fragment in a Robolectric activity. Setup commits it with a mobile
 * service and gives the activity-scoped PaymentsViewModel a composite offer. Each test then fires
 * the layout's handler and reads recharge and navigateTo from the view model, or the text of the
 * latest dialog.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentTypeMixedChargeBinding
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice
import uy.com.tordevel.rechage.network.model.TypeOffer

/**
 * The amount step of a recharge: a typed amount is checked against the offer's range after
 * truncation, a grid amount is taken as it is, and nothing chosen is an error.
 */
@RunWith(RobolectricTestRunner::class)
class TypeMixedChargeFragmentTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var viewModel: PaymentsViewModel
    private lateinit var binding: FragmentTypeMixedChargeBinding

    @Before
    fun openAmountStep() {
        val service = MobileService(Service().apply {
            type = Service.TYPE_MOBILE
            productPredicate = "prepaidMobile"
            serviceNumber = "099123456"
            serviceExternalId = "psr:099123456"
        })
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TypeMixedChargeFragment().apply {
            arguments = TypeMixedChargeFragmentArgs.Builder(service).build().toBundle()
        }
        // commitNow attaches the fragment synchronously, so its view exists before the binding is
        // read below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Asked from the activity, so the assertions rely on the fragment sharing this
        // activity-scoped instance.
        viewModel = ViewModelProvider(activity)[PaymentsViewModel::class.java]
        // The range 50..500 bounds typed amounts; the two grid prices are 100 and 200, so grid
        // position 1 is 200.
        viewModel.setSelectedOffer(
            Offer(
                "urn:offer:1", "Recarga", null, null, TypeOffer.COMPOSITE,
                range = 50..500,
                items = listOf(SimplePrice.from(100.0)!!, SimplePrice.from(200.0)!!)
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun typeAndSend(amount: String) {
        binding.variableSection.amountInput.setText(amount)
        // Fires the bound handler with the root view; idling afterwards lets any dialog or posted
        // value appear.
        binding.handler!!.onClick(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()

    @Test
    fun typedAmountIsTruncatedBeforeTheRangeCheck() {
        // 49.9 truncates to 49, which is below 50, so no recharge is set and the range message
        // with 50 and 500 is shown.
        typeAndSend("49.9")
        assertNull(viewModel.recharge.value)
        assertEquals(activity.getString(R.string.invalid_amount_range, 50, 500), shownMessage())

        // 500.9 truncates to 500, inside the range, yet the stored amount keeps the typed 500.9.
        typeAndSend("500.9")
        assertEquals(500.9, viewModel.recharge.value!!.second.amount!!, 0.0)
        assertEquals(R.id.action_typeMixedChargeFragment_to_payMethodSelectionFragment, viewModel.navigateTo.value!!.actionId)
    }

    @Test
    fun gridAmountIsTakenAndNothingChosenIsAnError() {
        binding.handler!!.onClick(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.error_no_amount_selected), shownMessage())

        val grid = binding.fixedSection.grid
        // Asks the adapter for the second cell and clicks its amount view, selecting 200 without
        // laying out the grid.
        grid.adapter.getView(1, null, grid).findViewById<android.view.View>(R.id.amount).performClick()
        // There is no idle before the read, so the recharge is expected to be set during onClick
        // itself.
        binding.handler!!.onClick(binding.root)
        assertEquals(200.0, viewModel.recharge.value!!.second.amount!!, 0.0)
    }
}
