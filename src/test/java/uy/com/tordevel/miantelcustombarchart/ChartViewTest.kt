/*
 * Builds ChartView instances with its Builder for a limited and an unlimited plan, then checks the
 * texts and visibility of the inflated value, label and info views.
 */
package uy.com.tordevel.miantelcustombarchart

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChartViewTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun ChartView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun limitedPlanCapsUsageAtTheLimitAndShowsTheReserve() {
        // Usage 12 exceeds the limit 10, so the shown usage is the formatted limit, the same text
        // as the included value; the reserve of 2 shows its label.
        val chart = ChartView.Builder()
            .setTotalLimitValue(10.0)
            .setUsageValue(12.0)
            .setReservedUsage(2.0)
            .setDataUnit(ChartView.DataUnit.GB)
            .setLimitedPlan(ChartView.PlanType.LIMITED)
            .build(context)

        assertEquals(ChartUtils.formatValue(ChartView.DataUnit.GB, 10.0), chart.text(R.id.usage_value))
        assertEquals(chart.text(R.id.usage_value), chart.text(R.id.included_value))
        assertEquals(View.VISIBLE, chart.findViewById<View>(R.id.reserved_data_label).visibility)
        assertEquals(View.GONE, chart.findViewById<View>(R.id.additional_usage_info).visibility)
    }

    @Test
    fun unlimitedPlanWithHiddenMoneyShowsTheAdditionalRowAndTheFixedLabels() {
        // Unlimited with money hidden: usage 600 over 500 gives a fixed label instead of a number,
        // the additional-usage row shows, and with no reserve set its label stays gone.
        val chart = ChartView.Builder()
            .setTotalLimitValue(500.0)
            .setUsageValue(600.0)
            .setLimitedPlan(ChartView.PlanType.UNLIMITED)
            .setHideMoney(true)
            .build(context)

        assertEquals(context.getString(R.string.used_so_far_label), chart.text(R.id.usage_value))
        assertEquals(context.getString(R.string.total_usage_label), chart.text(R.id.included_label))
        assertEquals(View.VISIBLE, chart.findViewById<View>(R.id.additional_usage_info).visibility)
        assertEquals(View.GONE, chart.findViewById<View>(R.id.reserved_data_label).visibility)
    }
}
