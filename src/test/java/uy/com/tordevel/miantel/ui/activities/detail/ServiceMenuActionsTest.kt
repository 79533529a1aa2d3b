package uy.com.tordevel.miantel.ui.activities.detail

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuBottomSheet
import uy.com.tordevel.miantel.ui.vo.Result
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The service menu of a detail screen: a new alias is sent and shown, and a deleted service is
 * gone from the customer's products.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuActionsTest {

    private val app by lazy { BackendSession.signIn() }

    @Before
    fun signIn() {
        DynConfig.getInstance().setup()
        app
    }

    @After
    fun signOut() {
        SessionHandler.getInstance(RuntimeEnvironment.getApplication()).closeSession()
    }

    /** The customer's products as the home loads (and stores) them. */
    private fun products(): List<Service> = BackendSession.await<Any> { done ->
        ServiceRepository(app).callService(app, true, null, object : CallbackServiceRepository<Service> {
            override fun onSuccess(apiResponse: Result<Service>) = done(apiResponse.data)
            override fun onError(error: Error) = done(error)
        })
    }.let { @Suppress("UNCHECKED_CAST") (it as List<Service>) }

    private fun internet() = products().first { it.serviceExternalId == "tinco:srv:2901234567" }

    private fun open(service: Service): InternetDetailActivity {
        val intent = Intent(app, InternetDetailActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, service)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_INTERNET)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        return Robolectric.buildActivity(InternetDetailActivity::class.java, intent).setup().get()
    }

    private fun choose(activity: BasePagerActivity, row: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // the options item of the detail's toolbar, as a user taps it
        activity.mBinding.actionBarContainer.toolbar.menu.performIdentifierAction(R.id.button_menu, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.first { it is ServiceMenuBottomSheet }
        sheet.requireView().findViewById<android.view.View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun until(check: () -> Boolean) {
        var waited = 0
        while (!check() && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theNewAliasIsStoredAndShown() {
        val activity = open(internet())
        choose(activity, R.id.alias_change_row)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.inputText)!!.setText("Fibra de casa")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until { activity.mBinding.title?.startsWith("Fibra de casa") == true }
        assertEquals("Fibra de casa - 2901234567", activity.mBinding.title)
        assertEquals("Fibra de casa", internet().alias)
    }

    @Test
    fun theDeletedServiceIsGoneFromTheProducts() {
        val activity = open(internet())
        choose(activity, R.id.service_deletion_row)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(products().any { it.serviceExternalId == "tinco:srv:2901234567" })
    }
}
