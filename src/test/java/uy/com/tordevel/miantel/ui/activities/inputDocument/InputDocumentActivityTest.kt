/*
 * Drives InputDocumentActivity with the service's document passed in the intent, then checks the
 * result it returns. launch builds the screen, the type extension writes into a field of the page
 * with the given fragment class, and confirm presses the data-bound button of the select-document
 * layout. A matching document with chip returns the ID number; without chip it returns serial and
 * folio joined by a colon. A mismatch shows an error dialog and leaves the screen open. The last
 * test recreates the screen with the number help open.
 */
package uy.com.tordevel.miantel.ui.activities.inputDocument

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.databinding.FragmentSelectDocumentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.VALIDATION_DATA
import uy.com.tordevel.miantel.ui.components.bottomsheets.DocumentHelpBottomSheet
import uy.com.tordevel.miantel.ui.fragments.document.InputDocumentWithChipFragment
import uy.com.tordevel.miantel.ui.fragments.document.InputDocumentWithoutChipFragment

/**
 * Owner validation by ID document, as ActivityLaunchers starts it for a non-mobile service: the
 * typed number is matched locally against the service's document.
 */
@RunWith(RobolectricTestRunner::class)
class InputDocumentActivityTest {

    /**
     * Runs before each test.
     */
    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // The tap debounce is app-wide state; a new process starts with it open.
        DebouncingClickListener.enabled = true
    }

    private fun launch(): InputDocumentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InputDocumentActivity::class.java)
            .putExtra("nroDocumento", "1234567-8")
        val activity = Robolectric.buildActivity(InputDocumentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun InputDocumentActivity.type(fragment: Class<*>, field: Int, text: String) {
        // first throws if no page of that fragment class has been added.
        val page = supportFragmentManager.fragments.first { fragment.isInstance(it) }
        page.requireView().findViewById<EditText>(field).setText(text)
        // Idle so work posted by the text change has run before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun InputDocumentActivity.confirm() {
        // The content's first child is the root of the data-bound layout; getBinding returns null
        // for any other view, and the !! then throws.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<FragmentSelectDocumentBinding>(root)!!.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun matchingDocumentWithChipReturnsTheIdNumber() {
        val activity = launch()
        activity.type(InputDocumentWithChipFragment::class.java, R.id.document_number, "12345678")
        activity.type(InputDocumentWithChipFragment::class.java, R.id.id_number, "A123456")

        activity.confirm()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // With chip, the ID number is returned as the validation data.
        assertEquals("A123456", shadowOf(activity).resultIntent.getStringExtra(VALIDATION_DATA))
        // The document passed in is handed back in the result as well.
        assertEquals("1234567-8", shadowOf(activity).resultIntent.getStringExtra("nroDocumento"))
    }

    @Test
    fun withoutChipTheSerialAndFolioAreJoined() {
        val activity = launch()
        // Switches the pager to the page for documents without chip.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.container).currentItem = NUMBER_PAGE_STATE_WITHOUT_CHIP
        activity.type(InputDocumentWithoutChipFragment::class.java, R.id.document_number, "12345678")
        activity.type(InputDocumentWithoutChipFragment::class.java, R.id.serial_number, "ABC")
        activity.type(InputDocumentWithoutChipFragment::class.java, R.id.number_folio, "998877")

        activity.confirm()

        // Without chip, serial and folio are joined by a colon: "ABC" and "998877" give
        // "ABC:998877".
        assertEquals("ABC:998877", shadowOf(activity).resultIntent.getStringExtra(VALIDATION_DATA))
    }

    @Test
    fun anotherDocumentIsRejectedAndTheScreenStays() {
        val activity = launch()
        activity.type(InputDocumentWithChipFragment::class.java, R.id.document_number, "87654321")
        activity.type(InputDocumentWithChipFragment::class.java, R.id.id_number, "A123456")

        activity.confirm()

        // A mismatch keeps the screen open and shows the invalid-document message in a dialog.
        assertFalse(activity.isFinishing)
        assertEquals(
            activity.getString(R.string.dont_call_error_invalid_doc),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        )
    }

    /** Turned with the help of the document number open, the help is there once, with its title. */
    @Test
    fun theDocumentHelpStillShowsItsTitleAfterTheScreenTurns() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InputDocumentActivity::class.java)
            .putExtra("nroDocumento", "1234567-8")
        // Same intent as launch, but the controller is kept so the screen can be recreated.
        val screen = Robolectric.buildActivity(InputDocumentActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.get().supportFragmentManager.fragments.first { it is InputDocumentWithChipFragment }
        // Tapping the document number's title opens its help sheet.
        HomeScreen.press(page.requireView().findViewById(R.id.title_document_number))
        shadowOf(Looper.getMainLooper()).idle()

        // the screen turns with the help open: both are made anew
        val activity = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws on none or more than one, so this also proves the help was not added
        // twice.
        val help = activity.supportFragmentManager.fragments.filterIsInstance<DocumentHelpBottomSheet>().single()
        assertEquals(
            activity.getString(R.string.document_with_chip_help_title),
            help.requireView().findViewById<TextView>(R.id.bottom_sheet_header).text.toString()
        )
    }
}
