package uy.com.tordevel.miantel.ui.activities.abya

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityInputContactDataAbyaBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The Abya PIN request form: contact data is checked in a fixed order before any request.
 */
@RunWith(RobolectricTestRunner::class)
class InputContactDataAbyaActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // The tap debounce is app-wide state; a new process starts with it open.
        DebouncingClickListener.enabled = true
    }

    @Test
    fun contactDataIsCheckedBeforeAskingForThePin() {
        val service = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), InputContactDataAbyaActivity::class.java)
            .putExtra("service", service)
        val activity = Robolectric.buildActivity(InputContactDataAbyaActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityInputContactDataAbyaBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        fun submitAndReadAlert(): String {
            binding.button.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        }

        binding.email.setText("ana.mail.example")
        binding.phoneNumber.setText("099123456")
        assertEquals(activity.getString(R.string.error_invalid_email), submitAndReadAlert())

        binding.email.setText("ana@mail.example")
        assertEquals(activity.getString(R.string.error_terms_and_conditions_required), submitAndReadAlert())
    }

    @Test
    fun thePinRequestEndsOnTheSuccessScreen() {
        BackendSession.signIn()
        // A line the Abya banner is offered for: its plan is one of abya_ids_plan.
        val service = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "99123456"
            serviceExternalId = "acm:srv:99123456"
            productOfferingId = "abya_plan_1"
            customerId = "mdm:party:doc:12345672"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), InputContactDataAbyaActivity::class.java)
            .putExtra("service", service)
        val activity = Robolectric.buildActivity(InputContactDataAbyaActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityInputContactDataAbyaBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        binding.email.setText("ana@mail.example")
        binding.phoneNumber.setText("099123456")
        binding.termsAndConditions.isChecked = true

        binding.button.performClick()
        // The answer comes back on the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MessageGenericActivity::class.java.name, next.component!!.className)
        assertEquals(MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS, next.getSerializableExtra("icon"))
    }
}
