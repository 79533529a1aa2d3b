package uy.com.tordevel.miantel.ui.activities.abya

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.databinding.ActivityInputContactDataAbyaBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.utils.DebouncingClickListener

@RunWith(RobolectricTestRunner::class)
class AbyaPinProbeTest {
    @Test fun full() = probe(true, true)
    @Test fun noOffering() = probe(true, false)
    @Test fun noExternal() = probe(false, true)

    fun probe(ext: Boolean, off: Boolean) {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("PROBE uncaught on " + t.name); e.printStackTrace() }
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
        val ctx = BackendSession.signIn()
        val service = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
            if (ext) serviceExternalId = "acm:srv:099123456"
            if (off) productOfferingId = "mobile-prepaid"
            customerId = "urn:cust:doc:12345678"
        }
        val intent = Intent(ctx, InputContactDataAbyaActivity::class.java).putExtra("service", service)
        val activity = Robolectric.buildActivity(InputContactDataAbyaActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityInputContactDataAbyaBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.email.setText("ana@mail.example")
        binding.phoneNumber.setText("099123456")
        binding.termsAndConditions.isChecked = true
        binding.button.performClick()
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            try { shadowOf(Looper.getMainLooper()).idle() } catch (e: Throwable) { System.err.println("PROBE main looper:"); e.printStackTrace(); break }
            Thread.sleep(20)
            if (shadowOf(activity).peekNextStartedActivity() != null) break
        }
        val n = shadowOf(activity).peekNextStartedActivity(); System.err.println("PROBE " + ext + off + " next=" + n + " " + n?.extras?.keySet()?.map { it + "=" + n.extras!!.get(it) })
    }
}
