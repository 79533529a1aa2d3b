/*
 * This test opens the appointment booking list from the home's "more" tab and checks that an
 * office's booking page loads. The offices come from the local database, so the office sync has to
 * run and store rows before the home is built. Tapping the office opens a web view whose title and
 * page name the office and its agenda.
 */
package uy.com.tordevel.miantel.ui.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.DataContract
import uy.com.tordevel.miantel.services.UpdateCommonDataService

/**
 * Booking an appointment: the offices come from the local database that the office sync fills.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveHourActivityTest {

    /**
     * Loads the remote configuration; the booking addresses depend on it.
     */
    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    /** The office sync the splash starts, once done. */
    private fun syncOffices() {
        // syncOffices must finish before the home opens, or the list has no rows to find.
        val app = RuntimeEnvironment.getApplication()
        // In Robolectric this only records the service intent; nothing runs yet.
        UpdateCommonDataService.startUpdateData(app)
        // Builds the IntentService from the recorded intent and delivers one start command to it,
        // which is what runs the sync.
        Robolectric.buildIntentService(UpdateCommonDataService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Polls until the offices table returns at least one row. takeIf turns a count of 0 into
        // null, so waiting continues, and use closes each cursor.
        HomeScreen.waitFor { app.contentResolver.query(DataContract.LocalsEntry.CONTENT_URI, null, null, null, null)!!.use { it.count.takeIf { n -> n > 0 } } }
    }

    @Test
    fun fromTheMoreMenuAnOfficesBookingPageLoads() {
        syncOffices()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to the "more" tab, where the booking entry lives.
        HomeScreen.press(home.findViewById(R.id.bottom_nav_tordevel))
        val reserve = HomeScreen.tap(home, home.findViewById(R.id.reserva_icon), ReserveHourActivity::class.java)
        val list = reserve.findViewById<RecyclerView>(R.id.locals_recycler_view)
        // Waits for a laid-out row whose texts include "Centro", since the list fills after the
        // activity starts.
        val office = HomeScreen.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Centro" in HomeScreen.texts(it) } }

        val booking = HomeScreen.tap(reserve, office.findViewById<View>(R.id.container), WebViewActivity::class.java)
        // The booking screen's title is the chosen office's name.
        assertEquals("Centro", booking.title)
        val page = HomeScreen.page(booking.findViewById(R.id.web_view))
        // the agenda the office sync mapped to the office (101)
        assertTrue(page, page.contains("Agenda RSV-101"))
    }
}
