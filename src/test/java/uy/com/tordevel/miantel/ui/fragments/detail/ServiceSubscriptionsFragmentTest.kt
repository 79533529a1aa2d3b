/*
 * Exercises the subscriptions tab of a line's detail and the flows its rows start: a promotion's
 * ticket request, an internet line's listing, and an add-on cancellation that one line refuses and
 * the fibre line accepts. It also covers activating and upgrading a streaming subscription through
 * owner validation, a transaction screen and a web set-up page, and opening an account-recovery
 * page. Screens a row starts are taken from Robolectric's recorded intents, then either built by
 * hand or fed a result, so each flow is driven step by step. The two idle helpers run the main
 * looper until a condition holds or a cap passes.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Intent
import android.os.Looper
import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.NetflixConfirmationActivity
import uy.com.tordevel.miantel.ui.activities.WebViewActivity
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.ui.activities.VALIDATION_DATA
import uy.com.tordevel.miantel.ui.activities.help.OttTransactionActivity
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.ui.activities.detail.InternetDetailActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBinding
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.promotions.PromotionCache
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.abya.InputContactDataAbyaActivity
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.utils.TabConfig

/**
 * The subscriptions tab of a line's detail, showing the promotions already gathered for the line.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSubscriptionsFragmentTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // The flag is set before each test, so every test starts with debouncing on whatever an
        // earlier test left.
        DebouncingClickListener.enabled = true
    }

    /** No session, with its promotions from the backend, is left for the next test. */
    @After
    fun signOut() = HomeScreen.signOut()

    @Test
    fun anAbyaPromotionWithoutPinOffersToAskForTheCode() {
        val line = MobileService(Service().apply {
            setType(Service.TYPE_MOBILE)
            setProductPredicate("contractUnlimitedMobile")
            setServiceNumber("099123456")
            setServiceExternalId("psr:099123456")
            setTitle("Plan 10")
        })
        // The cache is filled by service number before the activity opens, so the tab can read the
        // promotion when it first binds.
        PromotionCache.put("099123456", listOf(AbyaPromotion(line)))
        // another line of the customer, whose promotions request failed, leaves this line's shown
        PromotionCache.notifyError("091111111")
        // The line goes in as a parcelable extra together with its tab type; TYPE_MOBILE_UNLIMITED
        // must match the type used below to find the subscriptions tab's index.
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity::class.java)
            .putExtra(BasePagerActivity.EXTRA_SERVICE, line)
            .putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_UNLIMITED)
            .putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false)
        val activity = Robolectric.buildActivity(MobileServiceActivity::class.java, intent).setup().get()
        // The tab's pager index is its position among the tab map's values for this line type;
        // indexOfFirst gives -1 if there is no such tab. Setting currentItem and then idling lets
        // the pager create the fragment.
        val tabs = TabConfig.getTabs(TabConfig.TYPE_MOBILE_UNLIMITED).values.toList()
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem =
            tabs.indexOfFirst { it.id == TabConfig.TAB_SUBSCRIPTIONS }
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.supportFragmentManager.fragments.first { it is ServiceSubscriptionsFragment }
        val list = DataBindingUtil.getBinding<FragmentServicePromotionsBinding>(tab.requireView())!!.recycler
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null until the list is laid out, hence the
        // measure and layout above. Position 0 holds the one seeded promotion.
        val abya = DataBindingUtil.getBinding<HolderAbyaItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        abya.actionAddTicket.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InputContactDataAbyaActivity::class.java.name, next.component!!.className)
        // The started intent carries the line under the "service" key, checked by its service
        // number.
        assertEquals("099123456", next.getParcelableExtra<Service>("service")!!.serviceNumber)
        // The failed line's entry is replaced by an empty list, so the error recorded above does
        // not carry into later tests that share the cache.
        PromotionCache.put("091111111", emptyList())
    }

    @Test
    fun theInternetLinesTabListsItsSubscriptions() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == detail.getString(R.string.subscriptions) }.select()
        var tab: FragmentServicePromotionsBinding? = null
        // The wait stops once the fragment's binding shows a settled state: an adapter, the empty
        // flag or the error flag. tab is assigned inside the lambda, so the assertions use the
        // last binding found.
        idle {
            tab = detail.supportFragmentManager.fragments.firstOrNull { it is ServiceSubscriptionsFragment && it.view != null }
                ?.let { DataBindingUtil.getBinding(it.requireView()) }
            tab?.recycler?.adapter != null || tab?.empty == true || tab?.error == true
        }
        // the line's subscriptions (none but what the seed gives it), not the error state with its retry
        assertFalse(tab!!.error)
        assertTrue(tab!!.recycler.adapter != null || tab!!.empty)
        assertFalse(tab!!.buttonRetry.isShown)
    }

    @Test
    fun cancellingADisneyAddOnTheLineLacksSaysItCouldNot() {
        val detail = HomeScreen.detail("94123456", MobileServiceActivity::class.java)
        // as the Disney+ row of the subscriptions tab asks
        detail.goToCancelDisneyAdditional("ent-900")
        // The confirmation is the latest dialog, shown by the cancel call; its positive button
        // sends the cancellation.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the tabs' loading dialogs may show meanwhile: the answer is the next alert
        val answer = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it !== ask } }
        // This waits up to 15 s of wall time, advancing the looper 100 ms per round.
        idle { answer() != null }

        assertEquals(detail.getString(R.string.cancel_additional_error_msg),
            answer()!!.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun theFibreLinesDisneyAddOnIsCancelledAndItsCardThenOffersItAgain() {
        val home = HomeScreen.open()
        // The detail is opened by tapping the card, so the home screen stays alive to be refreshed
        // after the cancellation.
        val detail = HomeScreen.tap(home, HomeScreen.card(home, "2901234567").findViewById(R.id.card_container), InternetDetailActivity::class.java)
        HomeScreen.press(HomeScreen.subscriptionButton(detail, detail.getString(R.string.cancel_subscription)))
        // Takes the last shown alert that is still showing as the cancellation confirmation.
        val ask = HomeScreen.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog? }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The screen started after confirming must carry the in-progress message as its title
        // extra; the test takes that as success.
        val done = HomeScreen.waitFor { shadowOf(detail).nextStartedActivity }
        assertEquals(detail.getString(R.string.cancel_additional_in_progress_msg), done.getStringExtra("title"))
        // the add-on has ended: the card offers to buy it, not to activate it
        HomeScreen.refresh(home)
        // After the refresh, the card must show the add-on's purchase banner and must not contain
        // the activation banner's title.
        HomeScreen.banner(home, "2901234567", DynConfig.getInstance().additionalDisneyBannerTitle())
        assertFalse(HomeScreen.texts(HomeScreen.card(home, "2901234567")).contains(DynConfig.getInstance().disneyActivationBannerTitle()))
    }

    /** The holder's document, asked before the operation as the document screen returns it. */
    private fun validateOwner(detail: Activity) {
        // This consumes the next started intent, so it must run right after the operation that
        // asks for the document and before any other started intent is read. Returning RESULT_OK
        // with a document under VALIDATION_DATA plays the document screen's answer, and the
        // operation goes on.
        val ask = HomeScreen.waitFor { shadowOf(detail).nextStartedActivity }
        assertEquals(InputDocumentActivity::class.java.name, ask.component!!.className)
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(VALIDATION_DATA, "A123456"))
    }

    /**
     * The fibre line's Netflix activated: the provider's set-up page, opened once the order is done, activates
     * it, and the line shows its plan; upgraded (at the price of the offer the token names), it shows the new one.
     */
    @Test
    fun theNetflixSetUpActivatesItsPlanAndAnUpgradeThenShowsTheNewPlanOnTheLine() {
        val home = HomeScreen.open()
        // the title the config console gives an active Netflix: its plan
        HomeScreen.publish("netflix_titulo_suscripcion" to "@PRODUCT")
        // The finally block runs whether the test passes or fails, so the title published above
        // does not reach later tests.
        try {
            val detail = HomeScreen.tap(home, HomeScreen.card(home, "2901234567").findViewById(R.id.card_container), InternetDetailActivity::class.java)
            // the row's button, beside its upgrade (its title reads the same)
            val buttons = HomeScreen.subscriptionButton(detail, "Mejorar plan").parent as ViewGroup
            // Among the upgrade button's siblings, the first TextView whose text equals the
            // activation label, ignoring case, is pressed. The cast fails if any sibling is not a
            // TextView.
            HomeScreen.press((0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text.toString().equals("Activar Netflix", true) })
            validateOwner(detail)
            val activation = HomeScreen.follow(detail, OttTransactionActivity::class.java)
            // Allows up to 60 rounds, each advancing the looper clock one second, for the
            // transaction screen to start the web page. peek leaves the intent in place for follow
            // to consume.
            idle(60) { shadowOf(activation).peekNextStartedActivity() != null }
            val web = HomeScreen.follow(activation, WebViewActivity::class.java)
            val webView = web.findViewById<WebView>(R.id.web_view)
            assertTrue(HomeScreen.page(webView).contains("Activá Netflix Estándar"))
            // The set-up form is posted to the backend at the page's last loaded URL. The Location
            // header of the reply is then handed to the WebView client as a navigation.
            val done = BackendSession.post(shadowOf(webView).lastLoadedUrl, "email=ana.perez%40correo.example&password=clave-netflix")
            // The client must claim that URL as handled, and the web screen must finish with
            // RESULT_OK. That result is then passed back to the transaction screen by hand.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, done.getHeaderField("Location")))
            assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
            shadowOf(activation).receiveResult(web.intent, Activity.RESULT_OK, null)

            HomeScreen.refresh(home)
            val active = HomeScreen.tap(home, HomeScreen.card(home, "2901234567").findViewById(R.id.card_container), InternetDetailActivity::class.java)
            // the line's Netflix, active, shows its plan and that it is active
            HomeScreen.subscriptionButton(active, "Mejorar plan")
            HomeScreen.waitFor { HomeScreen.texts(active.findViewById(android.R.id.content)).takeIf { "Netflix Estándar" in it } }
            // Walks up the parents from the upgrade button to the view whose parent is the
            // RecyclerView, which is the row itself; first throws if the button is not inside a
            // list.
            val row = generateSequence(HomeScreen.subscriptionButton(active, "Mejorar plan")) { it.parent as? View }.first { it.parent is RecyclerView }
            assertTrue(row.findViewById<TextView>(R.id.action).let { it.isShown && it.text == active.getString(R.string.promotions_button_is_active) })
            HomeScreen.press(HomeScreen.subscriptionButton(active, "Mejorar plan"))
            val ask = HomeScreen.waitFor { shadowOf(active).nextStartedActivity }
            // The confirmation is built from the recorded intent; its price fills in
            // asynchronously, hence the wait for non-empty text.
            val confirmation = Robolectric.buildActivity(NetflixConfirmationActivity::class.java, ask).setup().get()
            val price = confirmation.findViewById<TextView>(R.id.price)
            HomeScreen.waitFor { price.text.toString().takeIf { it.isNotEmpty() } }
            // the price of the plan the upgrade leads to (Netflix Premium)
            assertTrue(price.text.toString(), price.text.contains("$390"))
            HomeScreen.press(confirmation.findViewById(R.id.checkboxTerms))
            DebouncingClickListener.enabled = true
            HomeScreen.press(confirmation.findViewById(R.id.buttonConfirm))
            // The confirmation's result code is passed back to the detail as its activity result,
            // and the upgrade then goes on to owner validation.
            shadowOf(active).receiveResult(ask, shadowOf(confirmation).resultCode, null)
            validateOwner(active)
            val upgrade = HomeScreen.follow(active, OttTransactionActivity::class.java)
            val shown = { HomeScreen.texts(upgrade.findViewById(android.R.id.content)) }
            // Up to 60 one-second rounds are allowed for the transaction screen to show the
            // upgrade's success message.
            idle(60) { shown().contains(DynConfig.getInstance().netflixUpgradeOkMessage()) }
            assertTrue(shown().toString(), shown().contains(DynConfig.getInstance().netflixUpgradeOkMessage()))

            HomeScreen.refresh(home)
            val again = HomeScreen.tap(home, HomeScreen.card(home, "2901234567").findViewById(R.id.card_container), InternetDetailActivity::class.java)
            // Finding the downgrade button waits for the refreshed row before the texts are
            // checked.
            HomeScreen.subscriptionButton(again, "Bajar plan")
            assertTrue(HomeScreen.texts(again.findViewById(android.R.id.content)).contains("Netflix Premium"))
            assertFalse(HomeScreen.texts(again.findViewById(android.R.id.content)).any { it.equals("Mejorar plan", true) })
        } finally {
            // Publishes again with no values once the test has ended, passing or failing.
            HomeScreen.publish()
        }
    }

    /** The fibre line's Netflix row (its plan to activate) shows the buttons of its operations, none of the layout's others. */
    @Test
    fun theFibreLinesNetflixRowShowsOnlyTheButtonsOfItsOperations() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        val upgrade = HomeScreen.subscriptionButton(detail, "Mejorar plan")
        val row = generateSequence(upgrade) { it.parent as? View }.first { it.parent is RecyclerView }
        // Collects, in upper case, only the texts of views that are shown and have non-zero
        // height, recursing through groups. A button that is hidden or collapsed to zero height
        // does not count, and the check ignores letter case.
        fun shown(view: View): List<String> = when {
            !view.isShown || view.height == 0 -> emptyList()
            view is TextView -> listOf(view.text.toString().uppercase())
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(shown(row).toString(), "MEJORAR PLAN" in shown(row))
        // None of the other operations' labels may be among the row's shown texts.
        for (dead in listOf("ACTIVAR", "CREAR TICKET", "CAMBIAR PRODUCTO", "ACTUALIZAR SUSCRIPCIÓN")) {
            assertFalse(shown(row).toString(), dead in shown(row))
        }
    }

    @Test
    fun theNetflixAccountRecoveryOpensThePageTheChannelOperationGives() {
        val detail = HomeScreen.detail("2901234567", InternetDetailActivity::class.java)
        HomeScreen.subscriptionButton(detail, "Recuperar cuenta").performClick()
        validateOwner(detail)

        // After validation the detail starts an ACTION_VIEW intent; the test checks its action and
        // its exact data string.
        val page = HomeScreen.waitFor { shadowOf(detail).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://ott-api.example/recuperar/ott-sub-1", page.dataString)
    }

    /**
     * Caps the wait by rounds, not wall time. Each round advances the looper clock one second,
     * running delayed messages due within it, then sleeps 100 ms, so seconds is both the round
     * count and the simulated time allowed.
     */
    private fun idle(seconds: Int, until: () -> Boolean) {
        var waited = 0
        while (!until() && waited++ < seconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
    }

    /**
     * Caps the wait by wall-clock time: up to 15 s, advancing the looper clock 100 ms per round
     * with 20 ms real sleeps. On timeout it returns without failing, leaving that to the caller's
     * assertion.
     */
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
