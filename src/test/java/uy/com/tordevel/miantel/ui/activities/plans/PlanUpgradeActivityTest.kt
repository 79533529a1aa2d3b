package uy.com.tordevel.miantel.ui.activities.plans

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import uy.com.tordevel.miantel.databinding.FragmentSelectDocumentBinding
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.MainActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.fragments.document.InputDocumentWithChipFragment
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import uy.com.tordevel.miantel.databinding.FragmentPlanFeaturesPickerBinding
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature
import uy.com.tordevel.miantel.ui.activities.plans.model.PlanViewModel
import org.junit.After
import org.junit.Before
import stubs.backend.Control
import uy.com.tordevel.miantel.ui.activities.modal.SmsValidationActivity
import uy.com.tordevel.miantel.databinding.ActivitySmsValidationBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ItemPlanDetailBinding
import uy.com.tordevel.miantel.databinding.FragmentPlanConfirmationBinding
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.rechage.network.model.Plan

/**
 * The plan change screens of nav_plan_upgrade, with the plans PlanUpgradeActivity.showPlans hands
 * to the graph once the catalog has answered.
 */
@RunWith(RobolectricTestRunner::class)
class PlanUpgradeActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
    }

    /** No session is left for the next test. */
    @After
    fun signOut() = HomeScreen.signOut()

    private val line = Service().apply {
        type = Service.TYPE_MOBILE
        serviceNumber = "099123456"
        serviceExternalId = "psr:1"
        title = "Smart 10"
        productOfferingId = "mdm:po:smart10"
        customerId = "tuid:customer:doc:12345678"
    }

    private fun plan(title: String, urn: String) =
        Plan(title, urn, "mdm:bundle:$urn", "https://terms.example", "990.0", listOf("10 GB"), "")

    private val current = plan("Smart 10", "mdm:po:smart10").apply { isActive = true }
    private val plans = arrayListOf(current, plan("Smart 20", "mdm:po:smart20"), plan("Smart 40", "mdm:po:smart40"))

    private fun open(): NavHostFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanUpgradeActivity::class.java)
            .putExtra("mobile_service", line)
        val activity = Robolectric.buildActivity(PlanUpgradeActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // As showPlans does with more than two plans.
        host.navController.setGraph(R.navigation.nav_plan_upgrade, Bundle().apply {
            putParcelable("service", line)
            putBoolean("validation_enabled", true)
            putParcelableArrayList("plans", plans)
        })
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    private fun row(host: NavHostFragment, position: Int): ItemPlanDetailBinding {
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.plans)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun aPlansDetailsOpenFromThePicker() {
        val host = open()
        assertEquals(R.id.planPickerFragment, host.navController.currentDestination!!.id)

        row(host, 2).buttonDetails.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.planDetailsFragment, host.navController.currentDestination!!.id)
        assertEquals(plans[2], PlanDetailsFragmentArgs.fromBundle(host.childFragmentManager.primaryNavigationFragment!!.requireArguments()).plan)
    }

    @Test
    fun changingPlanConfirmsFromTheClientsPlanWithSmsForAMobileLine() {
        val host = open()

        row(host, 1).buttonPlanChange.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.planConfirmationFragment, host.navController.currentDestination!!.id)
        val args = host.childFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals(PlanConfirmationFragment.PlanConfirmationState.SmsCodeScreen, args.getSerializable("state"))
        assertEquals(current, args.getParcelable<Plan>("currentPlan"))
        assertEquals(plans[1], args.getParcelable<Plan>("newPlan"))
        assertEquals("1234567-8", args.getString("docServiceNumber"))
    }

    @Test
    fun aRejectedChangeShowsWhichPromotionsRemainAndCancelLeaves() {
        val host = open()
        val activity = host.requireActivity() as PlanUpgradeActivity
        val viewModel = ViewModelProvider(activity).get(PlanViewModel::class.java)

        viewModel.navigateToRejectedFragment(
            plans[1], listOf(PlanFeature(true, "Disney+ 3 meses"), PlanFeature(false, "Router wifi 6"))
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.planUpgradeResumeRejectedFragment, host.navController.currentDestination!!.id)
        val summary = DataBindingUtil.getBinding<FragmentPlanFeaturesPickerBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
        )!!
        assertEquals(activity.getString(R.string.plan_change_rejected_title), summary.title.text.toString())
        summary.buttonCancel.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFixedLineConfirmsTheChangeWithTheOwnersDocument() {
        line.type = Service.TYPE_INTERNET
        val host = open()
        val confirmation = confirmation(host.requireActivity() as PlanUpgradeActivity, 1)
        // A later tap: the debounce of the previous screen's tap has run out.
        DebouncingClickListener.enabled = true
        confirmation.button.performClick()

        val validation = shadowOf(host.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(InputDocumentActivity::class.java.name, validation.component!!.className)
        assertEquals("1234567-8", validation.getStringExtra("nroDocumento"))
    }

    private fun idle(ms: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /** Taps the plan-change button of the card of the line and waits for the plan picker. */
    private fun fromTheCard(home: MainActivity, number: String = "2901234567"): PlanUpgradeActivity {
        // the cards' rows come in as their answers arrive: the finger waits until they stay put
        val cards = home.findViewById<View>(R.id.services_recycler_view)
        var heights = listOf<Int>()
        HomeScreen.waitFor { Thread.sleep(100); heights = (heights + cards.height).takeLast(3); cards.takeIf { heights.size == 3 && heights.toSet().size == 1 } }
        DebouncingClickListener.enabled = true
        val activity = HomeScreen.tap(home, HomeScreen.card(home, number).findViewById(R.id.button_plan_change),
            PlanUpgradeActivity::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle(10_000) { host.navController.currentDestination?.id == R.id.planPickerFragment }
        return activity
    }

    /** Taps the plan change button of the picker's row [position] (the line's own plan first, then Fibra 600 Mb and 1 Gb), confirms it
     * and types the owner's document; the answer, handed back, places the order. */
    private fun confirmWithTheOwnersDocument(activity: PlanUpgradeActivity, position: Int = 1,
                                             shown: (FragmentPlanConfirmationBinding) -> Unit = {}): () -> Unit {
        val confirmation = confirmation(activity, position)
        shown(confirmation)
        DebouncingClickListener.enabled = true
        confirmation.button.performClick()
        val askDocument = shadowOf(activity).nextStartedActivityForResult
        val document = Robolectric.buildActivity(InputDocumentActivity::class.java, askDocument.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = document.supportFragmentManager.fragments.first { it is InputDocumentWithChipFragment }.requireView()
        page.findViewById<EditText>(R.id.document_number).setText("12345672")
        page.findViewById<EditText>(R.id.id_number).setText("A123456")
        DebouncingClickListener.enabled = true
        DataBindingUtil.getBinding<FragmentSelectDocumentBinding>(
            document.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!.button.performClick()
        // by its request code: another screen may be waiting for a document too
        return { shadowOf(activity).callOnActivityResult(askDocument.requestCode, shadowOf(document).resultCode, shadowOf(document).resultIntent) }
    }

    /** Taps the plan change button of the picker's row [position] and fills in the confirmation it opens. */
    private fun confirmation(activity: PlanUpgradeActivity, position: Int): FragmentPlanConfirmationBinding {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        DebouncingClickListener.enabled = true
        row(host, position).buttonPlanChange.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = DataBindingUtil.getBinding<FragmentPlanConfirmationBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
        )!!
        confirmation.email.setText("ana@mail.example")
        confirmation.contactNumber.setText("099123456")
        confirmation.terms.isChecked = true
        return confirmation
    }

    /** The plans of the picker, by title, the line's own first. */
    private fun pickerTitles(activity: PlanUpgradeActivity): List<String> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.plans)
        return (0 until list.adapter!!.itemCount).map { row(host, it).name!! }
    }

    /** After a pull to refresh, the texts of the card of the line once it shows [text]. */
    private fun cardShowing(home: MainActivity, number: String, text: String): View {
        HomeScreen.refresh(home)
        return HomeScreen.waitFor { HomeScreen.card(home, number).takeIf { text in HomeScreen.texts(it) } }
    }

    /** The messages the screens have shown (Robolectric keeps one queue for all), until there are [count]. */
    private fun messages(activity: PlanUpgradeActivity, count: Int): List<String> {
        val messages = mutableListOf<String>()
        idle(20_000) {
            generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNullTo(messages) { it.getStringExtra("message") }
            messages.size >= count
        }
        return messages
    }

    @Test
    fun fromTheSecondInternetCardAFiberPlanIsChangedWithTheOwnersDocument() {
        val home = HomeScreen.open()
        val activity = fromTheCard(home, "2907654321")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the line's plan (Fibra 300 Mb, of the catalogue) first, then the other fiber plan the catalogue qualifies it for
        row(host, 1).buttonDetails.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fibra 600 Mb", PlanDetailsFragmentArgs.fromBundle(host.childFragmentManager.primaryNavigationFragment!!.requireArguments()).plan.title)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        confirmWithTheOwnersDocument(activity)()

        // the order is placed and followed until the backend settles it
        assertEquals(listOf(DynConfig.getInstance().messagePlanChangeWaiting(), DynConfig.getInstance().messagePlanChangeSuccess()), messages(activity, 2))
        // the line has the new plan: its card names it, and its picker offers the other plans, not the same change again
        cardShowing(home, "2907654321", "Fibra 600 Mb")
        assertEquals(listOf("Fibra 600 Mb", "Fibra 300 Mb", "Fibra 1 Gb"), pickerTitles(fromTheCard(home, "2907654321")))
    }

    /** Taps the plan change button of the picker's second row, confirms it and types on the SMS screen it opens the [code]
     * (by default the one the Plan Total line received); the answer goes back to the change. */
    private fun confirmWithTheSmsCode(activity: PlanUpgradeActivity, code: () -> String = { Control.lastSms("%2B59894123456") },
                                      shown: (FragmentPlanConfirmationBinding) -> Unit = {}) {
        val confirmation = confirmation(activity, 1)
        shown(confirmation)
        DebouncingClickListener.enabled = true
        confirmation.button.performClick()
        val ask = HomeScreen.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == SmsValidationActivity::class.java.name }
        }
        val sms = Robolectric.buildActivity(SmsValidationActivity::class.java, ask.intent).setup().get()
        val typed = DataBindingUtil.getBinding<ActivitySmsValidationBinding>(sms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        typed.documentNumber.setText(code())
        DebouncingClickListener.enabled = true
        typed.button.performClick()
        shadowOf(activity).callOnActivityResult(ask.requestCode, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)
    }

    @Test
    fun fromTheTotalPlanCardTheMobilePlanIsChangedTwiceWithTheCodeSentToTheLine() {
        val home = HomeScreen.open()
        val activity = fromTheCard(home, "94123456")
        // the line's plan, then the other one of its kind in the catalogue; the confirmation shows the line's monthly charge
        assertEquals(listOf("Plan Total 20", "Plan Total 30"), pickerTitles(activity))
        confirmWithTheSmsCode(activity) { assertTrue(it.priceCurrent.text.toString(), it.priceCurrent.text.contains("$1.190")) }
        val done = listOf(DynConfig.getInstance().messagePlanChangeWaiting(), DynConfig.getInstance().messagePlanChangeSuccess())
        assertEquals(done, messages(activity, 2))
        cardShowing(home, "94123456", "Plan Total 30")
        // the line keeps its prices a minute and a MB: its consumption tab still shows the 480 left as data and minutes
        val detail = HomeScreen.tap(home, HomeScreen.card(home, "94123456").findViewById(R.id.card_container), MobileServiceActivity::class.java)
        val data = HomeScreen.waitFor { detail.findViewById<TextView>(R.id.text_data_amount)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals(listOf("1,9 GB", "120 min"), listOf(data.text.toString(), detail.findViewById<TextView>(R.id.text_min_amount).text.toString()))

        // and back, from the new plan at its monthly charge
        val again = fromTheCard(home, "94123456")
        assertEquals(listOf("Plan Total 30", "Plan Total 20"), pickerTitles(again))
        confirmWithTheSmsCode(again) { assertTrue(it.priceCurrent.text.toString(), it.priceCurrent.text.contains("$1.490")) }
        assertEquals(done, messages(again, 2))
        cardShowing(home, "94123456", "Plan Total 20")
    }

    @Test
    fun aCodeSentToAnotherLineDoesNotConfirmTheChange() {
        val home = HomeScreen.open()
        val activity = fromTheCard(home, "94123456")
        // the customer's prepaid line receives a code too
        Robolectric.buildActivity(SmsValidationActivity::class.java, Intent(home, SmsValidationActivity::class.java).putExtra("mobile_service", "099123456")).setup()
        val sent = HomeScreen.waitFor { runCatching { Control.lastSms("%2B59899123456") }.getOrNull() }

        confirmWithTheSmsCode(activity, { sent })
        val refused = HomeScreen.waitFor {
            ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }.lastOrNull { it.isNotEmpty() }
        }
        assertEquals(activity.getString(R.string.error_wrong_otp), refused)
        cardShowing(home, "94123456", "Plan Total 20")
    }

    @Test
    fun aChangeRefusedForAPromotionTheLineHasOpensTheRejectionWithItsHelpAndGoesOnWithout() {
        val home = HomeScreen.open()
        val activity = fromTheCard(home)
        // Fibra 1 Gb brings a Disney+ promotion; the line already has Disney+ as an add-on
        confirmWithTheOwnersDocument(activity, 2)()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle(20_000) { host.navController.currentDestination?.id == R.id.planUpgradeResumeRejectedFragment }
        assertEquals(R.id.planUpgradeResumeRejectedFragment, host.navController.currentDestination!!.id)
        val summary = DataBindingUtil.getBinding<FragmentPlanFeaturesPickerBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
        )!!
        assertEquals(activity.getString(R.string.plan_change_rejected_title), summary.title.text.toString())
        summary.features.measure(0, 0)
        summary.features.layout(0, 0, 1080, 5000)
        assertTrue(HomeScreen.texts(summary.features).toString(), "Disney+ Premium 3 meses sin costo" in HomeScreen.texts(summary.features))

        // going on without the promotion, the change is made
        DebouncingClickListener.enabled = true
        summary.buttonConfirm.performClick()
        assertTrue(DynConfig.getInstance().messagePlanChangeSuccess() in messages(activity, 2))
        idle(3_000) { false }
        cardShowing(home, "2901234567", "Fibra 1 Gb")
    }

    @Test
    fun aSecondPlanChangeWhileTheFirstIsOpenIsRefused() {
        val home = HomeScreen.open()
        val first = fromTheCard(home)
        val second = fromTheCard(home)
        val placeFirst = confirmWithTheOwnersDocument(first)
        val placeSecond = confirmWithTheOwnersDocument(second)

        placeFirst()
        val waiting = DynConfig.getInstance().messagePlanChangeWaiting()
        val shown = messages(first, 1).toMutableList()
        assertEquals(listOf(waiting), shown)
        placeSecond()

        // (the screens' messages are started in one queue) the first goes through; the backend rejects the
        // second for the open one, a reason without promotions to drop, so its screen says it failed
        shown += messages(second, 3)
        assertEquals(
            listOf(waiting, waiting, DynConfig.getInstance().messagePlanChangeSuccess(), second.getString(R.string.status_plan_upgrade_error)).sorted(),
            shown.sorted()
        )
    }

    @Test
    fun fromTheInternetCardTheLinesPlanWhoseAgreementEndedIsRenewed() {
        val home = HomeScreen.open()
        assertTrue(HomeScreen.card(home, "2901234567").findViewById<View>(R.id.expired_info_container).isShown)
        val activity = fromTheCard(home)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the seeded agreement of the line has ended: its own plan offers the renewal, not a change to itself
        val own = row(host, 0)
        assertEquals(activity.getString(R.string.renovated_plan_text_indicator), own.buttonPlanChange.text.toString())
        assertEquals(View.VISIBLE, own.buttonPlanChange.visibility)

        // at the line's monthly charge
        confirmWithTheOwnersDocument(activity, 0) { assertTrue(it.priceNew.text.toString(), it.priceNew.text.contains("$1.590")) }()

        // the backend takes the same plan again for an ended agreement, which starts anew
        assertEquals(listOf(DynConfig.getInstance().messagePlanChangeWaiting(), DynConfig.getInstance().messagePlanChangeSuccess()), messages(activity, 2))
        HomeScreen.refresh(home)
        HomeScreen.waitFor { HomeScreen.card(home, "2901234567").takeIf { !it.findViewById<View>(R.id.expired_info_container).isShown } }
    }

}
