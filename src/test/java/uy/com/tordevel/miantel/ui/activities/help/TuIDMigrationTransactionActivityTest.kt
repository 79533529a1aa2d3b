/*
 * Checks that TuIDMigrationTransactionActivity shows the StatusMessageEvent posted sticky on the
 * default EventBus, both when it is posted before the screen is created and when it is posted
 * while the screen is open. The first test also asserts that the screen removes the sticky event,
 * so it is shown only once. The second removes it itself, since the default bus is shared by the
 * whole process.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.os.Looper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.ui.activities.HomeScreen

/** The service-migration status screen shows the status posted on the bus, before it opened (once) or while open. */
@RunWith(RobolectricTestRunner::class)
class TuIDMigrationTransactionActivityTest {

    @Test
    fun showsTheMigrationStatus() {
        // Posted sticky before the screen exists, so the screen receives it when it subscribes.
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.Error))
        val controller = Robolectric.buildActivity(TuIDMigrationTransactionActivity::class.java).setup()
        val screen = controller.get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(HomeScreen.texts(screen).contains("No pudimos migrar tus servicios. Intentá más tarde."))
        // The screen consumed the sticky event, so a later screen won't show it again.
        assertNull(EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java))
        controller.pause().stop()
    }

    @Test
    fun aStatusPostedWhileOpenShowsTheMigrationText() {
        val controller = Robolectric.buildActivity(TuIDMigrationTransactionActivity::class.java).setup()
        // as the services' view model reports the migration's end
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.Success))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(HomeScreen.texts(controller.get().window.decorView).contains(controller.get().apiConf.confirmationMigrationServicesMessage()))
        // Removed so the sticky status does not reach later tests through the shared bus.
        EventBus.getDefault().removeStickyEvent(StatusMessageEvent::class.java)
        controller.pause().stop()
    }
}
