/*
 * Tests PromoCoverDialog in two settings: shown directly on a bare host activity, and opened by
 * the app from a banner or a line's detail. show() builds a cover through a factory that takes the
 * listener, adds each onResult to a shared list and idles the looper so the view exists before any
 * tap. The app-driven tests wait for the cover's view, because covers are added asynchronously.
 * They read the redeem page by fetching the URL that the activate button hands the browser.
 */
package uy.com.tordevel.miantel.ui.activities.dialogs

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.utils.DebouncingClickListener

/**
 * The covers the OTT banners open before an activation or a downgrade, and the one of a line's
 * pending promotion.
 */
@RunWith(RobolectricTestRunner::class)
class PromoCoverDialogTest {

    /**
     * Runs before each test.
     */
    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
        // Set back to enabled before each test, since it is app-wide state that another test may
        // have left changed.
        DebouncingClickListener.enabled = true
    }

    @After
    fun signOut() = HomeScreen.signOut()

    private fun show(cover: (PromoCoverDialog.Listener) -> PromoCoverDialog, results: MutableList<Int>): View {
        // A plain host, so the dialog is tested apart from any app screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = cover(object : PromoCoverDialog.Listener {
            override fun onResult(result: Int) {
                results.add(result)
            }
        })
        // As MiTordevelActivity.showPromoCover shows them.
        dialog.setIgnoreEnabled(false)
        dialog.show(host.supportFragmentManager, null)
        // Idle so the dialog fragment creates its view; requireView would throw otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun activatingWithTermsGoesOnAndClosingCancels() {
        val results = mutableListOf<Int>()
        // A cover given a terms URL shows its terms text.
        val view = show({ PromoCoverDialog.netflixActivateCover("https://terms.example/netflix", it) }, results)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.term_and_conditions_text).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.button_ignore).visibility)

        // Activate reports RESULT_NEXT through the listener.
        HomeScreen.press(view.findViewById(R.id.button_activate))

        // The downgrade cover takes no terms, so that text is gone.
        val downgrade = show({ PromoCoverDialog.netflixDowngradeCover(it) }, results)
        assertEquals(View.GONE, downgrade.findViewById<View>(R.id.term_and_conditions_text).visibility)
        HomeScreen.press(downgrade.findViewById(R.id.button_cancel))

        // Both covers share one results list, so it holds their results in tap order.
        assertEquals(listOf(PromoCoverDialog.RESULT_NEXT, PromoCoverDialog.RESULT_CANCEL), results)
    }

    @Test
    fun theFibreCardsNetflixBannerOpensItsCoverWhoseActivateAsksForTheHoldersDocument() {
        val home = HomeScreen.open()
        // The fibre card's banner is found by the title that DynConfig gives the Netflix
        // activation.
        HomeScreen.press(HomeScreen.banner(home, "2901234567", DynConfig.getInstance().netflixActivationBannerTitle()))
        val cover = HomeScreen.waitFor { home.supportFragmentManager.fragments.firstOrNull { it is PromoCoverDialog && it.view != null } }

        HomeScreen.press(cover.requireView().findViewById(R.id.button_activate))

        // Activating asks for the holder's document before going on.
        assertEquals(InputDocumentActivity::class.java.name, HomeScreen.waitFor { shadowOf(home).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aPendingPromotionsCoverStillRedeemsAfterTheScreenTurns() {
        val home = HomeScreen.open()
        HomeScreen.press(HomeScreen.card(home, "99123456").findViewById(R.id.card_container))
        val screen = Robolectric.buildActivity(MobileServiceActivity::class.java, HomeScreen.waitFor { shadowOf(home).nextStartedActivity }).setup()
        // The detail shows the line's pending promotion cover on its own when it opens.
        HomeScreen.waitFor { screen.get().supportFragmentManager.fragments.firstOrNull { it is PromoCoverDialog && it.view != null } }

        // the screen turns with the cover open: both are made anew, and the detail shows its cover once
        val detail = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cover = HomeScreen.waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is PromoCoverDialog && it.view != null } }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one cover: the restored one, with no second one added by the new activity.
        assertEquals(1, detail.supportFragmentManager.fragments.count { it is PromoCoverDialog })
        assertTrue(HomeScreen.texts(cover.requireView()).contains("Recarga doble"))

        HomeScreen.press(cover.requireView().findViewById(R.id.button_activate))
        // The browser is started for a result; its URL is fetched and read as text.
        val page = URL(HomeScreen.waitFor { shadowOf(detail).nextStartedActivityForResult }.intent.dataString).readText()
        assertTrue(page, page.contains("Recarga doble"))
    }

    /**
     * Drawn as on a phone: the cover keeps its width, so its title stays on one line. The cover and, once its
     * "Canjear" has closed it, the line's promotions in its subscriptions tab show their pictures, which the app loads from the web.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPendingPromotionOfTheLineShowsItsCoverWhenItsDetailOpens() {
        val detail = HomeScreen.detail("99123456", MobileServiceActivity::class.java)

        val cover = HomeScreen.waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is PromoCoverDialog && it.view != null } }
        val texts = HomeScreen.texts(cover.requireView())
        assertTrue(texts.contains("Recarga doble"))
        assertTrue(texts.contains(detail.getString(R.string.promotions_cover_button_redeem)))
        // A line count is only meaningful with the native graphics mode set on this test.
        assertEquals(1, cover.requireView().findViewById<TextView>(R.id.title).lineCount)
        // Waits until the cover's picture has loaded into the image view.
        HomeScreen.waitFor { cover.requireView().findViewById<ImageView>(R.id.image).drawable }

        // its "Canjear" hands the browser the line's redeem page: the line's promotions, the expired one left out
        HomeScreen.press(cover.requireView().findViewById(R.id.button_activate))
        val page = URL(HomeScreen.waitFor { shadowOf(detail).nextStartedActivityForResult }.intent.dataString).readText()
        // The page is passed as the assertion message so a failure shows what came back.
        assertTrue(page, page.contains("Bono 5 GB") && page.contains("Recarga doble") && !page.contains("Redes libres"))

        for (name in listOf("Bono 5 GB", "Recarga doble")) {
            // Walks up from the promotion's subscription button to the view that is a direct child
            // of the RecyclerView, that is, its row.
            val row = generateSequence(HomeScreen.subscriptionButton(detail, name)) { it.parent as? View }.first { it.parent is RecyclerView }
            HomeScreen.waitFor { row.findViewById<ImageView>(R.id.image).drawable }
        }
    }
}
