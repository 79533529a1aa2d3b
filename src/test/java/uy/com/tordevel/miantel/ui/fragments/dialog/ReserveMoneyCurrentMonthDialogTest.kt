package uy.com.tordevel.miantel.ui.fragments.dialog

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyCurrentMonthActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity

/**
 * Moving balance between "calls and data" and "calls only" this month: a move may not take more
 * than the side it comes from holds; from a Plan Total line's detail, an amount under its balance is
 * reserved for calls, and the detail then shows the data left and the minutes reserved, at the
 * plan's prices, adding up to the balance.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveMoneyCurrentMonthDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMoveCannotExceedTheBalanceItTakesFrom() {
        val intent = ReserveMoneyCurrentMonthActivity.getIntent(RuntimeEnvironment.getApplication(), "psr:099123456", 80.0, 20.0)
        val activity = Robolectric.buildActivity(ReserveMoneyCurrentMonthActivity::class.java, intent).setup().get()
        idle()

        fun move(amount: String, button: Int): String {
            val dialog = ReserveMoneyCurrentMonthDialog.newInstance(
                "psr:099123456", 80.0, 20.0, "reserve-for-calls", "UYU", "money") as ReserveMoneyCurrentMonthDialog
            dialog.show(activity.supportFragmentManager, "move")
            idle()
            dialog.dialog!!.findViewById<EditText>(R.id.edit_text).setText(amount)
            dialog.dialog!!.findViewById<Button>(button).performClick()
            // a snackbar still shown (from before) slides out before the new one shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        }

        // right: into "calls only", out of the 80 of calls and data
        assertEquals(activity.getString(R.string.error_invalid_amount_calls_and_data), move("100", R.id.right_button))
        // left: back out of the 20 of calls only
        assertEquals(activity.getString(R.string.error_invalid_amount_just_calls), move("30", R.id.left_button))
        assertEquals(activity.getString(R.string.error_non_positive_amount), move("0", R.id.right_button))
    }

    @After
    fun signOut() = HomeScreen.signOut()

    /** The two amounts the screen shows: calls and data, then calls only. */
    private fun amounts(screen: ReserveMoneyCurrentMonthActivity) = listOf(R.id.calls_and_data, R.id.just_calls)
        .map { screen.findViewById<View>(it).findViewById<TextView>(R.id.amount).text.toString() }

    @Test
    fun fromTheDetailOfAPlanTotalLineAnAmountUnderTheBalanceIsReservedForCallsAndTheDetailShowsIt() {
        val detail = HomeScreen.detail("94123456", MobileServiceActivity::class.java)
        val reserve = HomeScreen.waitFor { detail.findViewById<View>(R.id.reserve_money_current_month)?.takeIf { it.isShown } }
        val screen = HomeScreen.tap(detail, reserve, ReserveMoneyCurrentMonthActivity::class.java)
        // the line's plan money (480 left), none reserved yet
        assertEquals(listOf("480,0", "0,0"), amounts(screen))

        val dialog = HomeScreen.waitFor {
            HomeScreen.press(screen.findViewById(R.id.add_remove_reservation))
            screen.supportFragmentManager.fragments.firstOrNull { it is ReserveMoneyCurrentMonthDialog } as ReserveMoneyCurrentMonthDialog?
        }
        dialog.dialog!!.findViewById<EditText>(R.id.edit_text).setText("100")
        HomeScreen.press(dialog.dialog!!.findViewById<Button>(R.id.right_button))
        HomeScreen.waitFor { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(screen.getString(R.string.success_add_current_month_reservation),
            screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // the backend took the move: the screen shows the amounts moved
        assertEquals(listOf("380,0", "100,0"), amounts(screen))

        // back on the detail, which reloads the balance from the backend: at the plan's prices (4 a minute, 0,25 a MB)
        // the 480 were 1920 MB or 120 min; now the 380 left for calls and data are its data, the 100 reserved its
        // reserved minutes, and the two still add up to the 480 of its minutes
        val data = detail.findViewById<TextView>(R.id.text_data_amount)
        val minutes = detail.findViewById<TextView>(R.id.text_min_amount)
        assertEquals(listOf("1,9 GB", "120 min"), listOf(data.text.toString(), minutes.text.toString()))
        screen.onBackPressed()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, null)
        HomeScreen.waitFor { data.takeIf { it.text.toString() != "1,9 GB" } }
        val reserved = HomeScreen.waitFor { detail.findViewById<TextView>(R.id.reserved_value)?.takeIf { it.isShown } }
        assertEquals(listOf("1,5 GB", "25 min", "120 min"), listOf(data.text.toString(), reserved.text.toString(), minutes.text.toString()))
        assertEquals(listOf("380,0", "100,0"), amounts(HomeScreen.tap(detail, reserve, ReserveMoneyCurrentMonthActivity::class.java)))
    }
}
