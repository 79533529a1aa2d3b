/*
 * Checks a mobile line's roaming tab in two settings. In the first, a RoamingFragment is added by
 * hand to a bare AppCompatActivity: tapping its switch shows a progress bar until the server
 * answers, after which the switch reads on. In the second, a line's detail is opened through
 * HomeScreen and its roaming tab is read once the switch is labelled and the subscription rows are
 * laid out. Only the first test sets up config and signs in itself; both end in
 * HomeScreen.signOut.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentRoamingLayoutBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity

/**
 * The roaming tab of a mobile line: switching roaming on lifts the block, and once the server's
 * task is accepted the switch shows roaming on; the Plan Total line's tab, opened from the home,
 * shows that line's own settings.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingFragmentTest {

    /**
     * Each round runs pending main-looper work, then sleeps about 10 ms, for at most 500 rounds.
     * It returns silently on timeout, leaving the next assertion to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun switchingRoamingOnIsSentAndShownAccepted() {
        DynConfig.getInstance().setup()
        BackendSession.signIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RoamingFragment.newInstance("acm:srv:99123456")
        // commitNow attaches the fragment synchronously, so its view and binding exist on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentRoamingLayoutBinding>(fragment.requireView())!!
        // The progress bar turning GONE marks the initial roaming state as loaded; before that,
        // isChecked would not reflect the server.
        waitUntil { binding.progressChangeRoamingState.visibility == View.GONE }
        assertFalse(binding.roamingEnabled.isChecked)

        binding.roamingEnabled.performClick()
        // This is checked right after the click with no idling, so the click handler itself must
        // show the progress bar.
        assertEquals(View.VISIBLE, binding.progressChangeRoamingState.visibility)
        waitUntil { binding.progressChangeRoamingState.visibility == View.GONE }

        // The switch is read only after the progress bar hides again, that is, after the server's
        // answer has been applied.
        assertTrue(binding.roamingEnabled.isChecked)
        // Comparing with textOn checks that the label, not just the checked state, shows roaming
        // on.
        assertEquals(binding.roamingEnabled.textOn, binding.roamingEnabled.text)
    }

    @After
    fun signOut() = HomeScreen.signOut()

    @Test
    fun thePlanTotalLinesTabShowsItsRoamingOnAndItsTravelInternetActive() {
        val detail = HomeScreen.detail("94123456", MobileServiceActivity::class.java)
        HomeScreen.openTab(detail, detail.getString(R.string.tab_roaming))
        // The lambda yields null until the visible RoamingFragment's binding has its switch shown
        // and labelled and at least one subscription row laid out. Its result is then that
        // binding.
        val binding = HomeScreen.waitFor {
            detail.supportFragmentManager.fragments.firstOrNull { it is RoamingFragment && it.view?.isShown == true }
                ?.let { DataBindingUtil.getBinding<FragmentRoamingLayoutBinding>(it.requireView()) }
                // the switch's text is set once the line's roaming state has arrived
                ?.takeIf { it.roamingEnabled.isShown && it.roamingEnabled.text.isNotEmpty() && it.subscriptionRecycler.childCount > 0 }
        }

        assertTrue(binding.roamingEnabled.isChecked)
        assertEquals(binding.roamingEnabled.textOn, binding.roamingEnabled.text)
        // The first laid-out row of the subscription list is taken as the travel-internet packet;
        // its label is checked, then its switch.
        val travelInternet = binding.subscriptionRecycler.getChildAt(0)
        assertEquals("Internet de viaje", travelInternet.findViewById<TextView>(R.id.roamingPacketLabel).text.toString())
        assertTrue(travelInternet.findViewById<SwitchCompat>(R.id.roamingSwitchStatus).run { isShown && isChecked })
    }
}
