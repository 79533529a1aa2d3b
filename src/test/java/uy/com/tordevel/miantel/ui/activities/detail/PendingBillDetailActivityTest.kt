/*
 * One Robolectric test starts PendingBillDetailActivity with the extras the billing tab passes and
 * reads the screen through its layout's data binding. The bill built from JSON has two barcode
 * references, 1234.5 UYU and a due date of 2020-01-10, which gives the expired wording. The pay
 * button is clicked while GONE, and the intent it starts is checked for the payment activity and
 * the same bill id.
 */
package uy.com.tordevel.miantel.ui.activities.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.databinding.ActivityPendingBillDetailBinding
import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.ui.activities.billTransaction.PendingBillPaymentsActivity

/**
 * A pending bill opened from the billing tab: one barcode per reference, the amount in its
 * currency, the expired wording for a past due date, and the (hidden) pay button leading to the
 * payment screen for that bill.
 */
@RunWith(RobolectricTestRunner::class)
class PendingBillDetailActivityTest {

    private val bill = Gson().fromJson(
        """{"billId":"b-1","billExpirationDate":"2020-01-10","billState":"sent",
            "amountsResume":{"totalAmount":{"currency":"UYU","amount":1234.5}},
            "billCodReferences":[{"codType":"barcode","codValue":"12345678901234"},
                                 {"codType":"barcode","codValue":"98765432109876"}]}""",
        BillEntity::class.java
    )

    @Test
    fun showsTheBarcodesAmountAndExpiredDueDate() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PendingBillDetailActivity::class.java)
            .putExtra("pending_bill_entity", bill)
            .putExtra("service_type", "MOBILE")
            .putExtra("pendingBillDetailTitle", "Factura")
            .putExtra("serviceNumber", "099123456")
            .putExtra("service_external_id", "psr:099123456")
        val activity = Robolectric.buildActivity(PendingBillDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content view is the root inflated with data binding, so
        // getBinding returns the screen's binding.
        val binding = DataBindingUtil.getBinding<ActivityPendingBillDetailBinding>(
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!

        assertEquals(2, binding.barcodesContainer.childCount)
        // Both codes are joined in reference order without a separator: 12345678901234 then
        // 98765432109876.
        assertEquals("1234567890123498765432109876", binding.barcodeTextFormat.text.toString())
        // 1234.5 shows with a dot for thousands and a comma before its single decimal digit.
        assertEquals("$ 1.234,5", binding.textInfoConsumption.text.toString())
        assertEquals("Venció el 10/01/2020", binding.billDueDate.text.toString())
        assertEquals(View.GONE, binding.payButton.visibility)

        // performClick runs the listener even though the button is GONE.
        binding.payButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PendingBillPaymentsActivity::class.java.name, next.component!!.className)
        // The bill is passed on under "bill_entity", not under the "pending_bill_entity" key it
        // came in with.
        assertEquals("b-1", next.getParcelableExtra<BillEntity>("bill_entity")!!.billId)
    }
}
