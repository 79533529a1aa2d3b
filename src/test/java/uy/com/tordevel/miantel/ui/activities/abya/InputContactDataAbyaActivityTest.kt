package uy.com.tordevel.miantel.ui.activities.abya

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The Abya PIN request form: contact data is checked in a fixed order before any request; asked from
 * the line's subscriptions, the code then shows on the line.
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
    fun fromTheLinesSubscriptionsThePinRequestEndsOnTheSuccessScreenAndTheLineThenShowsItsCode() {
        try {
            // a line the Abya offer is for (its plan is one of abya_ids_plan), without a code yet
            val home = HomeScreen.open()
            val detail = HomeScreen.tap(home, HomeScreen.card(home, "94123456").findViewById(R.id.card_container), MobileServiceActivity::class.java)
            val activity = HomeScreen.tap(detail, HomeScreen.subscriptionButton(detail, detail.getString(R.string.abya_dialog_button_action_lbl)),
                InputContactDataAbyaActivity::class.java)
            val binding = DataBindingUtil.getBinding<ActivityInputContactDataAbyaBinding>(
                activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            )!!
            binding.email.setText("ana@mail.example")
            binding.phoneNumber.setText("099123456")
            binding.termsAndConditions.isChecked = true
            // a later tap: the debounce of the previous screen's tap has run out
            DebouncingClickListener.enabled = true
            HomeScreen.press(binding.button)
            val next = HomeScreen.waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(MessageGenericActivity::class.java.name, next.component!!.className)
            assertEquals(MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS, next.getSerializableExtra("icon"))

            // once the order has completed, the line's Abya row shows the code
            Thread.sleep(2_000)
            HomeScreen.refresh(home)
            HomeScreen.waitFor { home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).takeIf { !it.isRefreshing } }
            val again = HomeScreen.tap(home, HomeScreen.card(home, "94123456").findViewById(R.id.card_container), MobileServiceActivity::class.java)
            val row = generateSequence(HomeScreen.subscriptionButton(again, DynConfig.getInstance().abyaSubscriptionDescriptionWithPin())) { it.parent as? View }
                .first { it.parent is RecyclerView }
            val abya = DataBindingUtil.getBinding<HolderAbyaItemBinding>(row)!!
            val code = abya.textCode
            assertTrue(code.text.toString(), code.isShown && code.text.matches(Regex("\\d{6}")))
            // its copy button, tapped, puts the shown code on the clipboard
            HomeScreen.press(abya.buttonCopyCode)
            assertEquals(code.text.toString(), again.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
            // with its picture, which the app loads from the web
            HomeScreen.waitFor { abya.image.drawable }
        } finally {
            HomeScreen.signOut()
        }
    }
}
