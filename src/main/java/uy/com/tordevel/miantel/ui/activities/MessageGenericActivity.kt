/*
 * Shows a full-screen status message whose title, text, icon and button visibility come from
 * intent extras, and lets other code drive it through the default EventBus. onCreate binds the
 * layout, registers for events and creates the animator helper before setupUI runs, because
 * setupUI calls setIcon, which uses that helper. The retry button finishes the screen and posts a
 * sticky retry event. A close event finishes the screen, and an error event switches the icon to
 * the error one and replaces the message. onDestroy unregisters, leaves fullscreen and stops the
 * animation.
 */
package uy.com.tordevel.miantel.ui.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityMessageGenericBinding
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.CloseMessageGenericEvent
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.ErrorMessageGenericEvent
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.RetryMessageGenericEvent
import uy.com.tordevel.miantel.utils.hideFullscreen
import uy.com.tordevel.miantel.utils.showFullscreen

class MessageGenericActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMessageGenericBinding
    private lateinit var statusAnimatorHelper: StatusAnimatorHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_generic)
        // Registered here and unregistered in onDestroy, so close and error events are handled on
        // the main thread for the whole life of the activity.
        EventBus.getDefault().register(this)

        // This must exist before setupUI, because setIcon calls startAnimation on it.
        statusAnimatorHelper = StatusAnimatorHelper(binding.statusIcon)

        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        binding.title = intent.getStringExtra("title").orEmpty()
        binding.message = intent.getStringExtra("message").orEmpty()
        // The safe cast turns a missing or differently typed extra into null, and setIcon then
        // returns early and leaves the icon as the layout sets it.
        setIcon(intent.getSerializableExtra("icon") as? MessageGenericIcon?)
        // With no extras, the close button is shown and the retry button is hidden.
        val close = intent.getBooleanExtra("close", true)
        binding.showButtonRetry = intent.getBooleanExtra("retry", false)
        binding.showButtonClose = close

        // Without a close button, the back gesture is swallowed
        if (!close) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { }
            })
        }
    }

    private fun setupListeners() {
        binding.setOnClose { finish() }
        binding.setOnRetry {
            finish()
            // Because the event is posted sticky, EventBus keeps it for subscribers that register
            // after this screen has closed.
            EventBus.getDefault().postSticky(RetryMessageGenericEvent(true))
        }
    }

    private fun setIcon(iconSelected: MessageGenericIcon?) {

        @DrawableRes val iconId: Int = when(iconSelected){
            MessageGenericIcon.ICON_SUCCESS -> R.drawable.ic_success
            MessageGenericIcon.ICON_MAJOR_FAULT -> R.drawable.ic_flujo_warning
            MessageGenericIcon.ICON_ERROR -> R.drawable.ic_flujo_error
            MessageGenericIcon.ICON_IN_PROCESS -> R.drawable.avd_inprogress
            MessageGenericIcon.ICON_SCHEDULE -> R.drawable.ic_schedule
            else -> return
        }

        // Only ICON_IN_PROCESS passes true here.
        statusAnimatorHelper.startAnimation(iconSelected == MessageGenericIcon.ICON_IN_PROCESS)
        binding.statusIcon.setImageResource(iconId)
        val whiteColor = ContextCompat.getColor(this@MessageGenericActivity, R.color.white)
        // Every icon gets the same white tint.
        binding.statusIcon.setColorFilter(whiteColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageGenericEvent(@Suppress("UNUSED_PARAMETER") event: CloseMessageGenericEvent) {
        // This guard skips finish when the activity is already closing, for example after the
        // close button was pressed.
        if (!isFinishing) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorMessageGenericEvent(event: ErrorMessageGenericEvent) {
        setIcon(MessageGenericIcon.ICON_ERROR)
        binding.message = event.message
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen is applied again each time the window regains focus.
        if(hasFocus) showFullscreen()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        hideFullscreen()
        statusAnimatorHelper.stopAnimation()
        super.onDestroy()
    }

    enum class MessageGenericIcon {
        ICON_SUCCESS,
        ICON_ERROR,
        ICON_IN_PROCESS,
        ICON_MAJOR_FAULT,
        ICON_SCHEDULE;
    }
}
