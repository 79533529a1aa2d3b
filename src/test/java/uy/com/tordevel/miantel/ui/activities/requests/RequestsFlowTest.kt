/*
 * Drives request screens with Robolectric. Each started intent is taken from the shadow of the
 * screen that launched it, and the next activity is built from that intent by hand. The first two
 * tests use only the fixed mobile service below and locally built screens. The last two start from
 * the home through HomeScreen helpers and wait for content that arrives later. Forms are reached
 * through their data bindings, and outcomes are read from the latest dialog's message view.
 */
package uy.com.tordevel.miantel.ui.activities.requests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityBlockMobileBinding
import uy.com.tordevel.miantel.databinding.ActivityFinancingBinding
import uy.com.tordevel.miantel.databinding.ActivityRequestDetailBinding
import uy.com.tordevel.miantel.databinding.FragmentMyRequestsBinding
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.BlockMobileActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuBottomSheet
import uy.com.tordevel.miantel.ui.activities.transaction.FinancingTransactionActivity
import uy.com.tordevel.miantel.ui.fragments.detail.MyRequestsFragment
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * A debt-financing request started from the service's "requests" tab: the tab opens the order
 * list for the service, whose "new request" button opens the form, which checks its fields
 * before asking for confirmation; a mobile lock, from the service menu, the same way; from the
 * home, the fiber's financing requests listed for its signed-in customer. From a card's menu, a
 * financing asked for while another one is open is told to be in progress.
 */
@RunWith(RobolectricTestRunner::class)
class RequestsFlowTest {

    /**
     * Mobile line with a limit plan. Its alias and number give the form title checked later, "Mi
     * celular - 099123456".
     */
    private val service = MobileService(Service().apply {
        type = Service.TYPE_MOBILE
        productPredicate = "contractWithLimitMobile"
        serviceNumber = "099123456"
        serviceExternalId = "psr:099123456"
        alias = "Mi celular"
        customerId = "mdm:party:doc:12345678"
    })

    /**
     * Runs the tasks that clicks and lifecycle calls posted to the main looper, so dialogs and
     * started intents exist before they are checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * HomeScreen.signOut runs after every test, including the two that never open the home.
     */
    @After
    fun signOut() = HomeScreen.signOut()

    /**
     * Reads the message view of the most recent dialog. If no dialog was shown, or it has no
     * message view, the test fails with an exception rather than an assertion.
     */
    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * The first child of android.R.id.content is the root of the layout set through data binding.
     * T is taken from the call site, and !! fails the test if that view has no binding.
     */
    private fun <T : ViewDataBinding> binding(screen: AppCompatActivity): T =
        DataBindingUtil.getBinding<T>((screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!

    /** Taps the option on the service's requests tab, then the detail's "new request" button. */
    private fun openForm(option: (FragmentMyRequestsBinding) -> View, optionKey: String): Intent {
        // A bare AppCompatActivity hosts the tab, so the fragment is tested without its pager
        // activity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MyRequestsFragment.newInstance(service)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        option(DataBindingUtil.getBinding<FragmentMyRequestsBinding>(tab.requireView())!!).performClick()

        // Taking the intent removes it from the shadow's queue of started activities.
        val toDetail: Intent = shadowOf(host).nextStartedActivity
        assertEquals(RequestDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals(optionKey, toDetail.getStringExtra("option_key"))

        // Robolectric does not start the recorded activity, so the detail is built from the
        // captured intent.
        val detail = Robolectric.buildActivity(RequestDetailActivity::class.java, toDetail).setup().get()
        idle()
        val detailBinding = binding<ActivityRequestDetailBinding>(detail)
        assertEquals(View.VISIBLE, detailBinding.startNewRequestButton.visibility)
        detailBinding.startNewRequestButton.performClick()
        // Returns only the intent the detail started. Each caller checks its target class and
        // builds the form itself.
        return shadowOf(detail).nextStartedActivity
    }

    /**
     * The first confirm, with all fields empty, must show the missing-fields dialog. After they
     * are filled, the confirmation dialog quotes email, phone and comments in that order.
     */
    @Test
    fun debtFinancingFromTheRequestsTabReachesTheFormForThatService() {
        val toForm = openForm({ it.textDebtFinancing }, MyRequestsActivity.OPTION_FINANCING)
        assertEquals(FinancingActivity::class.java.name, toForm.component!!.className)
        val form = Robolectric.buildActivity(FinancingActivity::class.java, toForm).setup().get()
        idle()
        val formBinding = binding<ActivityFinancingBinding>(form)
        assertEquals("Mi celular - 099123456", form.title.toString())
        assertEquals(form.getString(R.string.financing_confirmation_title), formBinding.confirmButton.text.toString())

        formBinding.confirmButton.performClick()
        idle()
        assertEquals(form.getString(R.string.error_missing_fields), dialogMessage())

        formBinding.email.editText!!.setText("ana.perez@correo.example")
        formBinding.phoneNumber.editText!!.setText("099123456")
        formBinding.comments.editText!!.setText("Quiero financiar")
        formBinding.confirmButton.performClick()
        idle()
        assertEquals(
            form.getString(R.string.financing_confirmation_message, "ana.perez@correo.example", "099123456", "Quiero financiar"),
            dialogMessage()
        )
    }

    /**
     * Reaches the lock form through the detail's menu button and the service menu bottom sheet, as
     * a user would.
     */
    @Test
    fun aMobileLockFromTheServiceMenuAsksToConfirmTheContactTyped() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, service)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_WITH_LIMIT)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        val detail = Robolectric.buildActivity(MobileServiceActivity::class.java, intent).setup().get()
        shadowOf(detail).clickMenuItem(R.id.button_menu)
        idle()
        // first throws if the bottom sheet has not been added, which is why the looper is idled
        // after the menu click.
        detail.supportFragmentManager.fragments.first { it is ServiceMenuBottomSheet }
            .requireView().findViewById<View>(R.id.block_service_row).let { HomeScreen.press(it) }
        idle()

        val toForm = shadowOf(detail).nextStartedActivity
        assertEquals(BlockMobileActivity::class.java.name, toForm.component!!.className)
        val form = Robolectric.buildActivity(BlockMobileActivity::class.java, toForm).setup().get()
        idle()
        val formBinding = binding<ActivityBlockMobileBinding>(form)
        // The phone field's hint is the contact-phone text.
        assertEquals(form.getString(R.string.contact_phone_hint), formBinding.phoneNumber.hint.toString())

        formBinding.phoneNumber.editText!!.setText("099123456")
        formBinding.email.editText!!.setText("ana.perez@correo.example")
        assertEquals(form.getString(R.string.block_confirmation_title), formBinding.confirmButton.text.toString())
        formBinding.confirmButton.performClick()
        idle()
        // The message takes the email before the phone, although the phone was typed first.
        assertEquals(form.getString(R.string.block_confirmation_message, "ana.perez@correo.example", "099123456"), dialogMessage())
    }

    /**
     * Starts from the home's fiber detail. Its requests tab is opened by the title TabConfig gives
     * to TAB_MY_REQUEST for internet services.
     */
    @Test
    fun fromTheHomeTheFibersFinancingRequestsShowOnlyItsOrderAndStartANewOne() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        HomeScreen.openTab(detail, detail.getString(TabConfig.getTabs(TabConfig.TYPE_INTERNET)[TabConfig.TAB_MY_REQUEST]!!.title))
        // Only a MyRequestsFragment whose view already exists is taken, because requireView is
        // called on it next.
        val tab = HomeScreen.waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is MyRequestsFragment && it.view != null } }
        idle()
        // a fibre line offers no mobile lock
        assertFalse(tab.requireView().findViewById<View>(R.id.text_mobile_lock).isShown)
        val list = HomeScreen.tap(detail, tab.requireView().findViewById(R.id.text_debt_financing), RequestDetailActivity::class.java)
        val binding = binding<ActivityRequestDetailBinding>(list)

        // signed in with an order: the order shows, neither the sign-in prompt nor the empty message
        HomeScreen.waitFor { binding.ordersList.adapter?.itemCount?.takeIf { it > 0 } }
        idle()
        // At least one visible row of the order list must contain "TRX-0".
        assertTrue(HomeScreen.texts(binding.ordersList).any { it.contains("TRX-0") })
        // Fails if any one of the three sign-in or empty-list views is shown.
        assertFalse(binding.signinMsg.isShown || binding.signInButton.isShown || binding.optionTitle.isShown)
        HomeScreen.tap(list, binding.startNewRequestButton, FinancingActivity::class.java)
    }

    @Test
    fun fromTheInternetCardAFinancingAskedForWhileAnotherIsOpenIsToldInProgress() {
        val home = HomeScreen.open()
        // Opens the card's option menu, then waits for the bottom sheet's view before tapping the
        // financing row.
        HomeScreen.press(HomeScreen.card(home, "2901234567").findViewById(R.id.button_option))
        val menu = HomeScreen.waitFor { home.supportFragmentManager.fragments.firstOrNull { it is ServiceMenuBottomSheet }?.view }
        val form = HomeScreen.tap(home, menu.findViewById(R.id.finance_debt_row), FinancingActivity::class.java)
        val formBinding = binding<ActivityFinancingBinding>(form)
        formBinding.email.editText!!.setText("ana.perez@correo.example")
        formBinding.phoneNumber.editText!!.setText("099123456")
        formBinding.comments.editText!!.setText("Quiero financiar")
        HomeScreen.press(formBinding.confirmButton)
        // The cast assumes the confirmation is an androidx AlertDialog. Its positive button sends
        // the request.
        HomeScreen.press((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))

        // the line's earlier financing is still being processed: the backend rejects this one for it
        val screen = HomeScreen.follow(form, FinancingTransactionActivity::class.java)
        // The expected text comes from DynConfig, as set up by the home.
        val inProgress = DynConfig.getInstance().inProcessDebtFinancingMessage()
        HomeScreen.waitFor { HomeScreen.texts(screen.findViewById(android.R.id.content)).takeIf { inProgress in it } }
        // Checked again after the wait, so the outcome rests on an assertion about the screen's
        // texts.
        assertTrue(HomeScreen.texts(screen.findViewById(android.R.id.content)).contains(inProgress))
    }
}
