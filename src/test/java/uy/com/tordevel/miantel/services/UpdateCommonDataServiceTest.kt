/*
 * Runs the common-data update synchronously by calling onHandleIntent on the test thread. It then
 * reads the stored offices back through the content provider, sorted by code, and checks each
 * office's code, name and web reservation code. A local receiver counts ACTION_UPDATE_COMMON_DATA
 * broadcasts. The count is checked only after idling the main looper, because
 * LocalBroadcastManager delivers on the main thread.
 */
package uy.com.tordevel.miantel.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.DataContract.LocalsEntry

@RunWith(RobolectricTestRunner::class)
class UpdateCommonDataServiceTest {

    @Test
    fun storesTheOfficesFromTheCatalogWithTheirWebReservationCodes() {
        val app = RuntimeEnvironment.getApplication()
        DynConfig.getInstance().setup()
        // Exactly one delivery is expected, so a repeated broadcast fails the test too.
        var done = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { done++ }
        }, IntentFilter(UpdateCommonDataService.ACTION_UPDATE_COMMON_DATA))

        // What startUpdateData queues; the IntentService runs it on its worker thread.
        val service = Robolectric.buildService(UpdateCommonDataService::class.java).create().get()
        service.onHandleIntent(Intent(app, UpdateCommonDataService::class.java)
            .setAction(UpdateCommonDataService.ACTION_UPDATE_COMMON_DATA))

        // Sorting by code fixes the row order the expected list relies on, and use closes the
        // cursor even if a column is missing.
        val offices = app.contentResolver.query(LocalsEntry.CONTENT_URI, null, null, null, LocalsEntry.COLUMN_CODE)!!.use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                listOf(it.getString(it.getColumnIndexOrThrow(LocalsEntry.COLUMN_CODE)),
                    it.getString(it.getColumnIndexOrThrow(LocalsEntry.COLUMN_NAME)),
                    it.getString(it.getColumnIndexOrThrow(LocalsEntry.COLUMN_WEB_RESERVATION_CODE)))
            }.toList()
        }
        // Only RSVWEB rows of the mapping give a reservation code.
        assertEquals(listOf(listOf("101", "Centro", "RSV-101"), listOf("102", "Pocitos", "RSV-102"), listOf("201", "Salto", null)), offices)
        // Without this idle the receiver has not run yet and done is still 0.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
    }
}
