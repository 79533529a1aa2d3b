/*
 * Drives the service menu bottom sheet through Robolectric, both from an internet detail screen
 * and from the cards of the home, with a signed-in backend session around each test. The detail
 * tests go open, then choose a row, then act on the dialog it shows, then poll with until before
 * asserting. The home tests use row to open a card's menu and read the outcome with dialogText,
 * opened or hidden. Assertions that must reach the backend reload the customer's products through
 * products() rather than trusting the screen. The main looper is idled after each step, because
 * taps and sheet creation post their work to it.
 */
package uy.com.tordevel.miantel.ui.activities.detail

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.AddTicketActivity
import uy.com.tordevel.miantel.ui.activities.BlockMobileActivity
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.MainActivity
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuBottomSheet
import uy.com.tordevel.miantel.ui.vo.Result
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The service menu of a detail screen: a new alias is sent and shown, and a deleted service is
 * gone from the customer's products; the menu of a home card: each row it shows does its job, and
 * it offers the renewal of a plan whose agreement ended, as the card does.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuActionsTest {

    /**
     * Lazy, so the sign-in runs inside signIn after the remote config is set up; JUnit makes a new
     * instance per test, so each test signs in afresh.
     */
    private val app by lazy { BackendSession.signIn() }

    @Before
    fun signIn() {
        DynConfig.getInstance().setup()
        // Reading app here forces the lazy sign-in before any test body runs, instead of at its
        // first use.
        app
    }

    @After
    fun signOut() {
        HomeScreen.signOut()
    }

    /** The customer's products as the home loads (and stores) them. */
    private fun products(): List<Service> = BackendSession.await<Any> { done ->
        ServiceRepository(app).callService(app, true, null, object : CallbackServiceRepository<Service> {
            // The response's data is handed to done as is; the let below casts it to a list of
            // services, unchecked because await is typed Any.
            override fun onSuccess(apiResponse: Result<Service>) = done(apiResponse.data)
            override fun onError(error: Error) = done(error)
        })
    }.let { @Suppress("UNCHECKED_CAST") (it as List<Service>) }

    /**
     * first throws when no product has this id, so every detail test fails early if the backend's
     * products lack the line.
     */
    private fun internet() = products().first { it.serviceExternalId == "tinco:srv:2901234567" }

    private fun open(service: Service): InternetDetailActivity {
        // No pending bills and the internet tab type are passed along with the service; setup
        // takes the activity through create, start and resume.
        val intent = Intent(app, InternetDetailActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, service)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_INTERNET)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        return Robolectric.buildActivity(InternetDetailActivity::class.java, intent).setup().get()
    }

    private fun choose(activity: BasePagerActivity, row: Int) {
        // Idle first so work posted by the activity's setup has run before the toolbar menu is
        // used.
        shadowOf(Looper.getMainLooper()).idle()
        // the options item of the detail's toolbar, as a user taps it
        activity.mBinding.actionBarContainer.toolbar.menu.performIdentifierAction(R.id.button_menu, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if the tap did not add the sheet; requireView below throws if the sheet has
        // no view yet.
        val sheet = activity.supportFragmentManager.fragments.first { it is ServiceMenuBottomSheet }
        HomeScreen.press(sheet.requireView().findViewById(row))
        // Idle so whatever the row's click posts, such as showing a dialog, has run before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls about 10 s at most (500 waits of 20 ms), idling the looper between checks; it never
     * fails on timeout, so the assertions after it report the failure.
     */
    private fun until(check: () -> Boolean) {
        var waited = 0
        // waited++ is a post-increment, so check runs at most 501 times.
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

        // The title joins alias and number with " - ", so waiting for its start is enough to know
        // the rename reached the screen.
        until { activity.mBinding.title?.startsWith("Fibra de casa") == true }
        assertEquals("Fibra de casa - 2901234567", activity.mBinding.title)
        // internet() reloads the products, so this checks that the backend stored the alias, not
        // only the screen.
        assertEquals("Fibra de casa", internet().alias)
    }

    @Test
    fun theDeletedServiceIsGoneFromTheProducts() {
        val activity = open(internet())
        choose(activity, R.id.service_deletion_row)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming the deletion closes the detail; the reload below then checks that the backend
        // dropped the line.
        until { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(products().any { it.serviceExternalId == "tinco:srv:2901234567" })
    }

    @Test
    fun theMenuOfADetailStillOffersTheAliasChangeAfterTheScreenTurns() {
        val home = HomeScreen.open()
        HomeScreen.press(HomeScreen.card(home, "2901234567").findViewById(R.id.card_container))
        // The card tap starts the detail; the intent it started is used to build that activity
        // under test control.
        val screen = Robolectric.buildActivity(InternetDetailActivity::class.java, HomeScreen.waitFor { shadowOf(home).nextStartedActivity }).setup()
        shadowOf(Looper.getMainLooper()).idle()
        screen.get().mBinding.actionBarContainer.toolbar.menu.performIdentifierAction(R.id.button_menu, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // the screen turns with the menu open: both are made anew
        val activity = screen.recreate().get()
        // After recreate the fragment manager restores the sheet; it is waited for until it has a
        // view.
        val sheet = HomeScreen.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is ServiceMenuBottomSheet && it.view != null } }
        assertEquals(activity.mBinding.title, sheet.requireView().findViewById<TextView>(R.id.bottom_sheet_header).text.toString())
        HomeScreen.press(sheet.requireView().findViewById(R.id.alias_change_row))
        // The alias dialog is prefilled with the alias alone, the part of the title before " - ".
        assertEquals(activity.mBinding.title!!.substringBefore(" - "), dialogText(R.id.inputText))
    }

    /** Opens the menu of the home card that shows the text, and finds the row in it. */
    private fun row(home: MainActivity, card: String, row: Int): android.view.View {
        // Tapping the card's options button opens its menu sheet.
        HomeScreen.press(HomeScreen.card(home, card).findViewById(R.id.button_option))
        val sheet = HomeScreen.waitFor { home.supportFragmentManager.fragments.firstOrNull { it is ServiceMenuBottomSheet && it.view != null } }
        return sheet.requireView().findViewById(row)
    }

    /**
     * True when none of the given rows is shown in the same window as row, looked up from its root
     * view.
     */
    private fun hidden(row: android.view.View, vararg rows: Int) = rows.none { row.rootView.findViewById<android.view.View>(it).isShown }

    /**
     * nextStartedActivity pops each started intent, so successive calls see successive launches.
     */
    private fun opened(home: MainActivity): String = HomeScreen.waitFor { shadowOf(home).nextStartedActivity }.component!!.className

    private fun dialogText(id: Int): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = dialog.findViewById<android.widget.TextView>(id)!!.text.toString()
        // Dismissed so the next step starts with no dialog showing.
        dialog.dismiss()
        return text
    }

    @Test
    fun eachRowOfAHomeCardsMenuDoesItsJob() {
        val home = HomeScreen.open()
        // The landline card's label: its alias, then " - ", then its number.
        val landline = "Línea fija - 29012345"

        // a landline offers neither a block nor, with no plan to change to, a plan change
        val alias = row(home, landline, R.id.alias_change_row)
        assertTrue(hidden(alias, R.id.block_service_row, R.id.change_plan_row))
        HomeScreen.press(alias)
        // The alias dialog shows the alias alone, without the number.
        assertEquals("Línea fija", dialogText(R.id.inputText))
        HomeScreen.press(row(home, landline, R.id.service_deletion_row))
        // The deletion message is formatted with the card's full label.
        assertEquals(home.getString(R.string.service_delete_dialog_message, landline), dialogText(android.R.id.message))
        HomeScreen.press(row(home, landline, R.id.add_ticket_row))
        assertEquals(AddTicketActivity::class.java.name, opened(home))
        HomeScreen.press(row(home, landline, R.id.finance_debt_row))
        assertEquals(FinancingActivity::class.java.name, opened(home))
        // The menu's ok button opens the landline's detail.
        HomeScreen.press(row(home, landline, R.id.ok_button_service_detail))
        assertEquals(LandLineDetailActivity::class.java.name, opened(home))

        // a mobile line is blocked, and the Total plan changed, from its menu
        HomeScreen.press(row(home, "94123456", R.id.block_service_row))
        assertEquals(BlockMobileActivity::class.java.name, opened(home))
        HomeScreen.press(row(home, "94123456", R.id.change_plan_row))
        assertEquals(PlanUpgradeActivity::class.java.name, opened(home))
    }

    @Test
    fun theMenuOfACardWhoseAgreementEndedOffersTheRenewal() {
        val home = HomeScreen.open()
        // The label both the card's button and the menu row show for renewal.
        val renew = home.getString(R.string.action_plan_renew_or_change)
        // the internet line's agreement has ended: once its card offers the renewal, so does its menu
        HomeScreen.waitFor { HomeScreen.card(home, "2901234567").findViewById<TextView>(R.id.button_plan_change).takeIf { it.text.toString() == renew } }
        // The menu row's text matches the card's button, which the wait above required to read
        // renew.
        assertEquals(renew, row(home, "2901234567", R.id.change_plan_row).findViewById<TextView>(R.id.change_plan_text).text.toString())
    }
}
