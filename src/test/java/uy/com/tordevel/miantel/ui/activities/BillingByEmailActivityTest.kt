/*
 * Tests the bill-by-email screen for a landline service built in the test, with a backend session
 * opened before each test and closed after it. The helper shown pumps the main looper until the
 * fragment container holds a fragment of the wanted class with its view created; every step waits
 * on it before touching views. One test recreates the activity and checks the container still
 * holds a single fragment. The other submits a new address, accepts the dialog, and types the code
 * the backend mailed to that address. It then checks the result dialog's message, and a fresh open
 * must show ChangeEmailFragment.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentConfirmEmailBinding
import uy.com.tordevel.miantel.databinding.FragmentNewEmailBinding
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.fragments.ChangeEmailFragment
import uy.com.tordevel.miantel.ui.fragments.ConfirmEmailFragment
import uy.com.tordevel.miantel.ui.fragments.NewEmailFragment
import uy.com.tordevel.miantel.ui.fragments.detail.BillingFragment

/**
 * Bill by e-mail, opened from the billing tab of a line that has no address yet: a new address
 * waits for its code, and the code from the mail confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingByEmailActivityTest {

    /**
     * The same instance goes to every open, so what the reopened screen shows can only come from
     * the backend.
     */
    private val fixed = Service().apply {
        setType(Service.TYPE_LANDLINE)
        setServiceNumber("29012345")
        setServiceExternalId("tlk:srv:29012345")
        setAccountNumber("1000125")
    }

    @Before
    fun signIn() {
        BackendSession.signIn()
    }

    @After
    fun signOut() {
        // Closing the session leaves the next test's signIn starting from no session.
        SessionHandler.getInstance(RuntimeEnvironment.getApplication()).closeSession()
    }

    private fun open(): BillingByEmailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BillingByEmailActivity::class.java)
            .putExtra(BillingFragment.ARG_SERVICE, fixed)
        return Robolectric.buildActivity(BillingByEmailActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: BillingByEmailActivity, kind: Class<out Fragment>): Fragment {
        var waited = 0
        // Up to 500 rounds of idle plus a 20 ms sleep, roughly 10 s, for background loads to post
        // their fragment.
        while (waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            val f = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            // A fragment can be in the container before onCreateView has run, so the view must
            // exist too.
            if (kind.isInstance(f) && f!!.view != null) return f
            Thread.sleep(20)
        }
        // Fails with the class name so a timeout says which screen never showed.
        throw AssertionError("no ${kind.simpleName}")
    }

    @Test
    fun turnedAfterLoadingTheScreenKeepsOneForm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BillingByEmailActivity::class.java)
            .putExtra(BillingFragment.ARG_SERVICE, fixed)
        // The controller is kept, not just the activity, so recreate can be called on it.
        val controller = Robolectric.buildActivity(BillingByEmailActivity::class.java, intent).setup()
        shown(controller.get(), NewEmailFragment::class.java)

        // Recreation restores saved fragments, and the screen may still add its own form after
        // that.
        controller.recreate()
        shown(controller.get(), NewEmailFragment::class.java)
        // The sleep and idle give a late load time to add a second form, which the count below
        // would catch.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
    }

    @Test
    fun aNewAddressWaitsForItsCodeAndTheCodeConfirmsIt() {
        val activity = open()
        val newEmail = DataBindingUtil.getBinding<FragmentNewEmailBinding>(shown(activity, NewEmailFragment::class.java).requireView())!!
        newEmail.newEmailText.setText("ana.factura@correo.example")
        newEmail.confirmEmailButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val confirm = DataBindingUtil.getBinding<FragmentConfirmEmailBinding>(shown(activity, ConfirmEmailFragment::class.java).requireView())!!
        // Remembered so the loop can tell when a new dialog replaces it.
        val asked = ShadowDialog.getLatestDialog()
        // the code of the mail sent to the address
        confirm.tokenText.setText(Control.lastMail("ana.factura@correo.example"))
        confirm.validateButton.performClick()
        var waited = 0
        // Waits up to 500 rounds for another dialog; if none appears, the message check below
        // reads the old one and fails.
        while (ShadowDialog.getLatestDialog() === asked && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.billing_by_email_correct_association_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // Opened again, the line now has a confirmed address, offered for change.
        shown(open(), ChangeEmailFragment::class.java)
    }
}
