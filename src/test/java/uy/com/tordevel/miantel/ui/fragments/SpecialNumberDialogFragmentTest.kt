/*
 * Exercises the edit dialog for a mobile line's free destinations under Robolectric. A mobile
 * service allowing two free destinations opens MobileServiceActivity, a two-number list is parsed
 * from JSON, and the activity is asked to show the edit dialog for the list's first number. The
 * test then types numbers into the dialog and presses confirm, reading each refusal from the
 * layout's error text. Finally it reads the accepted edit back from the activity's
 * FreeDestinationsViewModel. Because every UI action only queues work on the main looper, idle()
 * must run after each one before anything is read.
 */
package uy.com.tordevel.miantel.ui.fragments

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.viewmodel.FreeDestinationsViewModel
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * Editing a free destination of a mobile line: the number must change, be a valid number and not
 * already be in the list; an accepted number goes to the free destinations as an edit in progress.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialNumberDialogFragmentTest {

    /**
     * Runs every task queued on the main looper, so that a shown dialog or a confirm's outcome
     * exists before the test looks for it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun numberIsCheckedBeforeTheEditIsHandedOn() {
        val service = MobileService(Service().apply {
            type = Service.TYPE_MOBILE
            productPredicate = "contractWithLimitMobile"
            serviceNumber = "099123456"
            serviceExternalId = "psr:099123456"
        })
        // This matches the list's "quantity":2 below, so the list is full.
        service.quantityFreeDestinations = 2
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, service)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_WITH_LIMIT)
        val activity = Robolectric.buildActivity(MobileServiceActivity::class.java, intent).setup().get()
        idle()

        // The first number is the one being edited, and the second is the other entry that a new
        // number must not repeat.
        val friends = Gson().fromJson(
            """{"type":"friend","quantity":2,"numbers":[{"number":"099111222"},{"number":"099333444"}]}""",
            SpecialNumberList::class.java
        )
        activity.onShowEditDialog("Amigos", friends, friends.numbers[0])
        idle()
        // The dialog is looked up by its TAG only after idle(), because the fragment transaction
        // started by onShowEditDialog runs on the looper.
        val dialog = activity.supportFragmentManager.findFragmentByTag(SpecialNumberDialogFragment.TAG) as SpecialNumberDialogFragment
        val input = dialog.dialog!!.findViewById<EditText>(R.id.contact_phone_auto_complete_text)
        val layout = dialog.dialog!!.findViewById<TextInputLayout>(R.id.contact_phone_text_layout)
        val confirm = dialog.dialog!!.findViewById<Button>(R.id.confirm_button)

        // Puts the number in the field, confirms, and returns whatever error the layout shows
        // afterwards (null when none is shown).
        fun tryNumber(number: String): CharSequence? {
            input.setText(number)
            confirm.performClick()
            idle()
            return layout.error
        }
        // The number is compared with its spaces ignored, so "099 111 222" counts as the unchanged
        // "099111222".
        assertEquals(activity.getString(R.string.error_phone_not_changed), tryNumber("099 111 222"))
        assertEquals(activity.getString(R.string.error_phone_invalid), tryNumber("12345"))
        // The number is refused because it already belongs to the list's other entry.
        assertEquals(activity.getString(R.string.error_phone_duplicated), tryNumber("099333444"))

        input.setText("099 555 666")
        confirm.performClick()
        idle()
        // The edit is a pair: first the list being edited, and second the new number, stored
        // without spaces and flagged as in progress.
        val edit = ViewModelProviders.of(activity)[FreeDestinationsViewModel::class.java].edit.value!!
        assertEquals("099555666", edit.second.phoneNumber)
        assertTrue(edit.second.isInProgress)
        assertEquals("friend", edit.first.type)
    }
}
