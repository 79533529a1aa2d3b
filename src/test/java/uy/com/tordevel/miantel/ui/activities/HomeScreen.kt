package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import java.util.Date
import oauth.authentication.SessionHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.fragments.MyServicesFragment
import uy.com.tordevel.miantel.ui.fragments.detail.ServiceSubscriptionsFragment
import uy.com.tordevel.miantel.ui.activities.detail.BasePagerActivity
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import uy.com.tordevel.miantel.utils.DebouncingClickListener
import uy.com.tordevel.miantel.utils.SharedPreferencesController

/**
 * The home screen signed in as the backend stand-in's customer, for the jobs that start from a
 * service card: the cards as laid out on screen, and the screen a tap on one of them opens.
 */
object HomeScreen {

    /** Waits (at most 10 s) while the main looper's clock moves, for a value to show. */
    fun <T> waitFor(value: () -> T?): T {
        var waited = 0
        var shown = value()
        while (shown == null && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            shown = value()
        }
        return shown ?: throw AssertionError("not shown within 10 s")
    }

    fun open(): MainActivity {
        // What the splash does before the home opens.
        DynConfig.getInstance().setup()
        DebouncingClickListener.enabled = true
        val app = BackendSession.signIn()
        SessionHandler.getInstance(app).setLastServiceUpdate(Date(0))
        // A finger keeps the phone in touch mode: no view takes focus, and no scroll goes back to it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Ends the session open() began. The app clears its data in the background (tables, then
     * preferences): waits for it, so that it cannot land in the next test; and the next test's
     * services and bills are fetched, not taken from the tables just cleared.
     */
    fun signOut() {
        val app = RuntimeEnvironment.getApplication()
        val session = SessionHandler.getInstance(app)
        if (session.getAccount() == null) {
            return
        }
        val preferences = SharedPreferencesController.getInstance(app)
        preferences.saveFCMToken("cleared-on-sign-out")
        session.closeSession()
        waitFor { preferences.fcmToken.takeIf { it.isEmpty() } }
        session.setLastServiceUpdate(Date(0))
        session.setLastBillingUpdate(Date(0))
    }

    /** Publishes the config values as the config console does (none: the defaults) and fetches them, as the splash does. */
    fun publish(vararg values: Pair<String, String>) {
        Control.publish(mapOf(*values))
        BackendSession.await<Boolean> { done -> DynConfig.getInstance().fetch { done(it) } }
    }

    /** The page the web view loads, as its server answers it (a page, not the screen's error state). */
    fun page(webView: WebView): String {
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        check(page.responseCode == 200) { "${page.url} answered ${page.responseCode}" }
        return page.inputStream.bufferedReader().readText()
    }

    /** The service card whose header shows the number. */
    fun card(home: MainActivity, number: String): View {
        val list = home.findViewById<RecyclerView>(R.id.services_recycler_view)
        return waitFor {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(number) } }
        }
    }

    /** The banner of the card of the number that shows the title (the view that takes its tap), once shown. */
    fun banner(home: MainActivity, number: String, title: String): View = waitFor {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == title -> generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(card(home, number))
    }

    /** The subscriptions tab of a line's detail, the button of one of its rows (Netflix, Disney+, ...) with the text, once shown. */
    fun subscriptionButton(detail: BasePagerActivity, text: String): View {
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == detail.getString(R.string.subscriptions) }.select()
        return waitFor {
            val list = detail.supportFragmentManager.fragments.firstOrNull { it is ServiceSubscriptionsFragment && it.view != null }
                ?.let { DataBindingUtil.getBinding<FragmentServicePromotionsBinding>(it.requireView())!!.recycler }
            // not shown yet: a finger scrolls the list on (from its end, back to its top)
            list?.let { views(it) }?.firstOrNull { it is TextView && it.text.toString().equals(text, true) }
                .also { if (it == null) list?.run { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) } }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Pulls the services down, as a finger does to refresh them: the cards show the services as the backend has them now. */
    fun refresh(home: MainActivity) {
        val pull = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        shadowOf(Looper.getMainLooper()).idle()
        check(pull.isShown && pull.isEnabled) { "a finger can't pull $pull" }
        pull.isRefreshing = true
        home.supportFragmentManager.fragments.filterIsInstance<MyServicesFragment>().single().onRefresh()
    }

    /** The texts the view shows. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the view as a finger does on the phone-sized screen: its scrolling parents first bring it
     * into view, again while answers still arriving move it (a few times); it fails on a view that isn't
     * shown, has no size or still lies outside the window.
     */
    fun press(view: View) {
        var looks = 0
        do {
            // a page or list still scrolling settles first, as a finger waits for it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (looks == 0) 0L else 300L))
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!view.getGlobalVisibleRect(Rect()) && ++looks < 3)
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())) { "a finger can't tap $view" }
        view.performClick()
    }

    /** Taps the tab of the detail whose title is [title]. */
    fun openTab(detail: Activity, title: String) =
        detail.findViewById<TabLayout>(R.id.tabLayout).let { tabs -> press((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view) }

    /** Taps the view and builds the screen the tap starts. */
    fun <A : Activity> tap(home: Activity, view: View, screen: Class<A>): A {
        press(view)
        return follow(home, screen)
    }

    /** Builds the screen the activity started last. */
    fun <A : Activity> follow(home: Activity, screen: Class<A>): A {
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        check(intent.component!!.className == screen.name) { "opened ${intent.component}" }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** From the home, the detail screen of the service with the number. */
    fun <A : Activity> detail(number: String, screen: Class<A>): A {
        val home = open()
        return tap(home, card(home, number).findViewById(R.id.card_container), screen)
    }

    /** The view that takes a finger's tap on the view: the view itself or its nearest parent that takes taps. */
    fun under(view: View): View = generateSequence(view) { it.parent as? View }.first { it.isClickable }

    /** Taps the arrow of the drop-down field (the view or the field around it), then the item of the list it opens that reads the text. */
    fun choose(field: View, text: String) {
        val layout = generateSequence(field) { it.parent as? View }.filterIsInstance<TextInputLayout>().first()
        press(layout.findViewById(com.google.android.material.R.id.text_input_end_icon))
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        val item = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it) == listOf(text) } }
        check(item.isShown && item.getGlobalVisibleRect(Rect())) { "a finger can't tap $item" }
        list.performItemClick(item, list.getPositionForView(item), 0)
    }
}
