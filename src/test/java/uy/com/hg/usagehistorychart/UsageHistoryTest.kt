/*
 * Builds a usage history chart from two label and value pairs and checks that it makes one row per
 * pair, each with its label, its formatted value and one bar.
 */
package uy.com.hg.usagehistorychart

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.util.Pair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsageHistoryTest {

    @Test
    fun eachMonthGetsARowWithItsLabelValueAndBar() {
        val history = UsageHistory(
            RuntimeEnvironment.getApplication(),
            listOf(Pair("Ene", "3"), Pair("Feb", "1234.56")),
            2000.0,
            "GB"
        )

        assertEquals(2, history.childCount)
        val row = history.getChildAt(1) as LinearLayout
        assertEquals("Feb", row.findViewById<TextView>(R.id.item_label).text.toString())
        // The value text "1234.56" is shown with a dot for thousands, a comma for decimals and one
        // decimal, then the unit: 1.234,6 GB.
        assertEquals("1.234,6 GB", row.findViewById<TextView>(R.id.item_value).text.toString())
        assertEquals(1, row.findViewById<RelativeLayout>(R.id.bar_container).childCount)
    }
}
