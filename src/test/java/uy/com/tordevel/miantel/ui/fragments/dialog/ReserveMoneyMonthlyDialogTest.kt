package uy.com.tordevel.miantel.ui.fragments.dialog

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyMonthlyActivity

/**
 * The amount rules of a new monthly reservation, entered in the dialog of the reservation screen:
 * the amount must be positive and, when the plan has a charge, not above it.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveMoneyMonthlyDialogTest {

    private lateinit var activity: ReserveMoneyMonthlyActivity
    private val amounts = mutableListOf<Double>()

    @Before
    fun openReservationScreen() {
        val intent = ReserveMoneyMonthlyActivity.getIntent(RuntimeEnvironment.getApplication(), "psr:099123456", 500.0)
        activity = Robolectric.buildActivity(ReserveMoneyMonthlyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun enter(amount: String, amountOfPlan: Double) {
        val dialog = ReserveMoneyMonthlyDialog.newInstance("psr:099123456", null, 0.0, amountOfPlan) as ReserveMoneyMonthlyDialog
        dialog.setAmountCallback { amounts.add(it) }
        dialog.show(activity.supportFragmentManager, "reserve")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<EditText>(R.id.edit_text).setText(amount)
        dialog.dialog!!.findViewById<Button>(R.id.right_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun amountMustBePositiveAndWithinThePlan() {
        enter("0", 500.0)
        enter("600", 500.0)
        assertEquals(emptyList<Double>(), amounts)

        enter("500", 500.0)
        assertEquals(listOf(500.0), amounts)
    }

    @Test
    fun planWithoutChargeSetsNoLimit() {
        // The consumption tab sends -1 for a plan whose recurring charge is 0.
        enter("600", -1.0)
        assertEquals(listOf(600.0), amounts)
    }
}
