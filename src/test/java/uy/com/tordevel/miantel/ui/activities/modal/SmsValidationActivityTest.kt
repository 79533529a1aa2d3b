package uy.com.tordevel.miantel.ui.activities.modal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.BackendSession
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.databinding.ActivitySmsValidationBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.ui.activities.VALIDATION_DATA

/**
 * The SMS code screen as the plan confirmation opens it, after its host has sent the SMS.
 */
@RunWith(RobolectricTestRunner::class)
class SmsValidationActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // The tap debounce is app-wide state; a new process starts with it open.
        DebouncingClickListener.enabled = true
    }

    @Test
    fun theTypedCodeIsReturnedAsValidationData() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SmsValidationActivity::class.java)
            .putExtra("docServiceNumber", "099123456")
        val activity = Robolectric.buildActivity(SmsValidationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ActivitySmsValidationBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        assertFalse(binding.statusButton)

        binding.documentNumber.setText("4821")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.statusButton)
        binding.button.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("4821", shadowOf(activity).resultIntent.getStringExtra(VALIDATION_DATA))
    }

    @Test
    fun theLineReceivesTheCodeThatIsThenTyped() {
        BackendSession.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SmsValidationActivity::class.java)
            .putExtra("mobile_service", "099123456")
        val activity = Robolectric.buildActivity(SmsValidationActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivitySmsValidationBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        // The SMS is sent off the main thread; the title naming the line shows once it is out.
        var waited = 0
        while (binding.titleValidDocumentTab.visibility != View.VISIBLE && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The stand-in keeps the code under the number the app sent, +598 included ("+" escaped).
        val code = Control.lastSms("%2B59899123456")
        assertEquals(activity.getString(R.string.plan_sms_message, "099123456"), binding.titleValidDocumentTab.text.toString())

        binding.documentNumber.setText(code)
        binding.button.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra(VALIDATION_DATA))
    }
}
