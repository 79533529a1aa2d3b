package uy.com.tordevel.miantel.ui.activities.help

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service-migration status screen shows the status posted on the bus, before it opened (once) or while open. */
@RunWith(RobolectricTestRunner::class)
class TuIDMigrationTransactionActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheMigrationStatus() {
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.Error))
        val controller = Robolectric.buildActivity(TuIDMigrationTransactionActivity::class.java).setup()
        val screen = controller.get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(screen).contains("No pudimos migrar tus servicios. Intentá más tarde."))
        assertNull(EventBus.getDefault().getStickyEvent(StatusMessageEvent::class.java))
        controller.pause().stop()
    }

    @Test
    fun aStatusPostedWhileOpenShowsTheMigrationText() {
        val controller = Robolectric.buildActivity(TuIDMigrationTransactionActivity::class.java).setup()
        // as the services' view model reports the migration's end
        EventBus.getDefault().postSticky(StatusMessageEvent(TransactionActivity.Status.Success))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(controller.get().window.decorView).contains(controller.get().apiConf.confirmationMigrationServicesMessage()))
        EventBus.getDefault().removeStickyEvent(StatusMessageEvent::class.java)
        controller.pause().stop()
    }
}
