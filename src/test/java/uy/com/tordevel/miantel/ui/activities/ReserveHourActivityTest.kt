package uy.com.tordevel.miantel.ui.activities

import android.content.ContentValues
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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

/**
 * Booking an appointment: the offices come from the local database that the office sync fills.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveHourActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    private fun office(name: String, code: String) = ContentValues().apply {
        put(DataContract.LocalsEntry.COLUMN_CODE, code)
        put(DataContract.LocalsEntry.COLUMN_UY_STATE, "Montevideo")
        put(DataContract.LocalsEntry.COLUMN_NAME, name)
        put(DataContract.LocalsEntry.COLUMN_ADDRESS, "Av. 18 de Julio 1234")
        put(DataContract.LocalsEntry.COLUMN_PHONE_NUMBER, "24000000")
        put(DataContract.LocalsEntry.COLUMN_OPENING_HOURS, "9 a 18")
        put(DataContract.LocalsEntry.COLUMN_ACTIVITY, 1L)
        put(DataContract.LocalsEntry.COLUMN_WEB_RESERVATION_CODE, "R$code")
        put(DataContract.LocalsEntry.COLUMN_LATITUDE, -34.9)
        put(DataContract.LocalsEntry.COLUMN_LONGITUDE, -56.18)
    }

    @Test
    fun tappingAnOfficeOpensItsBookingPage() {
        RuntimeEnvironment.getApplication().contentResolver.bulkInsert(
            DataContract.LocalsEntry.CONTENT_URI, arrayOf(office("Centro", "101"))
        )
        val activity = Robolectric.buildActivity(ReserveHourActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.locals_recycler_view)
        // The offices are read by a loader off the main thread.
        var waited = 0
        while (list.adapter == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.container).performClick()

        val booking = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, booking.component!!.className)
        assertEquals("Centro", booking.getStringExtra("title"))
        assertEquals(
            "https://booking.telco.example/SAE/agendarReserva/Paso1.xhtml?agenda=R101&recurso=COMERCIAL&solo_cuerpo=true",
            booking.getStringExtra("url")
        )
    }
}
