/*
 * These tests drive the "do not call" screen, built from the landline service below, and check the
 * alert messages and the web pages its buttons start. Each step clicks a button and then calls
 * idle(), so the click's posted work runs before the last dialog or started intent is read. The
 * first test covers the missing-fields and invalid-document checks and the info button of the
 * "more info" sheet. The second test turns the screen with that sheet open and checks that the
 * rebuilt sheet's check button still opens the status page.
 */
package uy.com.tordevel.miantel.ui.activities

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import uy.com.tordevel.miantel.databinding.ActivityNoCallBinding
import uy.com.tordevel.miantel.databinding.DialogNoCallBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.fragments.dialog.NoCallBottomSheet
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * "Do not call" for a service: the document must be complete and belong to the service's owner
 * before anything is sent, and "more info" offers the registry's information page.
 */
@RunWith(RobolectricTestRunner::class)
class NoCallActivityTest {

    /**
     * The service both tests hand to NoCallActivity.getIntent. Its type, number and ids are set as
     * plain fields on a new entity, so it is never loaded from a database.
     */
    private val service = Service().apply {
        type = Service.TYPE_LANDLINE
        serviceNumber = "24001234"
        serviceExternalId = "psr:24001234"
        customerId = "mdm:party:doc:12345678"
    }

    // Past the buttons' shared 500 ms click debounce.
    @Before
    fun freshProcess() {
        // The click debounce is process-wide; a new app process starts with clicks enabled.
        DebouncingClickListener.enabled = true
    }

    /**
     * Waiting 600 ms is longer than the 500 ms debounce, so the next performClick is accepted. It
     * also runs any main-looper task posted within that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /**
     * Reads the standard message view of the most recently shown dialog. Each assertion therefore
     * sees the alert raised by the click just before it, and getLatestDialog returning null (no
     * dialog shown) ends in a NullPointerException.
     */
    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun documentIsCheckedAndMoreInfoOpensTheRegistryPage() {
        val intent = NoCallActivity.getIntent(RuntimeEnvironment.getApplication(), service)
        val activity = Robolectric.buildActivity(NoCallActivity::class.java, intent).setup().get()
        idle()
        // The activity's layout is the first child of the content frame. The !! fails the test if
        // that view has no data binding attached.
        val binding = DataBindingUtil.getBinding<ActivityNoCallBinding>(
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!

        // Nothing has been filled in yet, so the check stops at the missing-fields alert.
        binding.buttonEnable.performClick()
        idle()
        assertEquals(activity.getString(R.string.error_missing_fields), dialogMessage())

        // With a type and number filled in, the check gets past the missing fields and reports the
        // document itself as invalid.
        HomeScreen.choose(binding.docType, "CI")
        binding.document.setText("87654321")
        binding.buttonEnable.performClick()
        idle()
        assertEquals(activity.getString(R.string.dont_call_error_invalid_doc), dialogMessage())

        binding.buttonMoreInfo.performClick()
        idle()
        // single() also asserts that the click added exactly one sheet to the activity's fragment
        // manager.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NoCallBottomSheet>().single()
        DataBindingUtil.getBinding<DialogNoCallBinding>(sheet.requireView())!!.buttonInfo.performClick()
        idle()
        // The info button's started intent must carry exactly the address the remote config gives
        // for the information page.
        assertEquals(Uri.parse(DynConfig.getInstance().urlDontCallInfo()), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun theMoreInfoSheetStillOpensTheStatusPageAfterTheScreenTurns() {
        val intent = NoCallActivity.getIntent(RuntimeEnvironment.getApplication(), service)
        val screen = Robolectric.buildActivity(NoCallActivity::class.java, intent).setup()
        idle()
        DataBindingUtil.getBinding<ActivityNoCallBinding>(
            (screen.get().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!.buttonMoreInfo.performClick()
        idle()

        // the screen turns with the sheet open: both are made anew
        val activity = screen.recreate().get()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NoCallBottomSheet>().single()
        val buttons = DataBindingUtil.getBinding<DialogNoCallBinding>(sheet.requireView())!!
        // The restored sheet must show the check button's label, meaning its binding was set up
        // again after the restore.
        assertEquals(activity.getString(R.string.button_check), buttons.buttonCheck.text.toString())
        buttons.buttonCheck.performClick()
        idle()
        // The check button leads to the status page's configured address, looked up from the new
        // activity's started intents.
        assertEquals(Uri.parse(DynConfig.getInstance().urlDontCallCheckStatus()), shadowOf(activity).nextStartedActivity.data)
    }
}
