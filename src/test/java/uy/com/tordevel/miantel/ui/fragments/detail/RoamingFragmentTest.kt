package uy.com.tordevel.miantel.ui.fragments.detail

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.databinding.FragmentRoamingLayoutBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

/**
 * The roaming tab of a mobile line: switching roaming on lifts the block, and once the server's
 * task is accepted the switch shows roaming on.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingFragmentTest {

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
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentRoamingLayoutBinding>(fragment.requireView())!!
        waitUntil { binding.progressChangeRoamingState.visibility == View.GONE }
        assertFalse(binding.roamingEnabled.isChecked)

        binding.roamingEnabled.performClick()
        assertEquals(View.VISIBLE, binding.progressChangeRoamingState.visibility)
        waitUntil { binding.progressChangeRoamingState.visibility == View.GONE }

        assertTrue(binding.roamingEnabled.isChecked)
        assertEquals(binding.roamingEnabled.textOn, binding.roamingEnabled.text)
    }
}
