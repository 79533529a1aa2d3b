/*
 * Exercises the app's content provider, registered in Robolectric under its authority. The first
 * test bulk-inserts offices into the locals table and reads them back ordered by code. The second
 * uses a join that lists the activities of one activity group. office builds a complete row; the
 * name is the only field a test sets to null.
 */
package uy.com.tordevel.miantel.repository.database

import android.content.ContentValues
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.database.DataContract.ActivityGroupsEntry
import uy.com.tordevel.miantel.repository.database.DataContract.LocalsEntry

@RunWith(RobolectricTestRunner::class)
class DataProviderTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    init {
        // Registered in init, so the resolver finds the provider by its authority before any test
        // queries it.
        Robolectric.setupContentProvider(DataProvider::class.java, "uy.com.tordevel.miantel.provider")
    }

    private fun office(code: String, name: String?) = ContentValues().apply {
        put(LocalsEntry.COLUMN_CODE, code)
        put(LocalsEntry.COLUMN_NAME, name)
        put(LocalsEntry.COLUMN_ADDRESS, "18 de Julio 1234")
        put(LocalsEntry.COLUMN_PHONE_NUMBER, "0800 1234")
        put(LocalsEntry.COLUMN_OPENING_HOURS, "L a V 9 a 18")
        put(LocalsEntry.COLUMN_LATITUDE, -34)
        put(LocalsEntry.COLUMN_LONGITUDE, -56)
    }

    private fun officeNames(): List<String> =
        app.contentResolver.query(LocalsEntry.CONTENT_URI, null, null, null, LocalsEntry.COLUMN_CODE)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(LocalsEntry.COLUMN_NAME)) else null }.toList()
        }

    @Test
    fun officesAreStoredAsOneBatchAndListed() {
        assertEquals(2, app.contentResolver.bulkInsert(LocalsEntry.CONTENT_URI,
            arrayOf(office("C1", "Centro"), office("C2", "Pocitos"))))
        assertEquals(listOf("Centro", "Pocitos"), officeNames())

        // A row the table refuses (no name) rolls back the whole batch.
        assertEquals(0, app.contentResolver.bulkInsert(LocalsEntry.CONTENT_URI,
            arrayOf(office("C3", "Cordón"), office("C4", null))))
        assertEquals(listOf("Centro", "Pocitos"), officeNames())
    }

    @Test
    fun anActivityGroupListsTheSeededActivitiesOfThatGroup() {
        // Group 12 is built into the URI. The projection names the column with its table prefix,
        // activities.name.
        val activities = app.contentResolver.query(ActivityGroupsEntry.buildActivityGroupActivitiesUri(12),
            arrayOf("activities.name"), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Membership is checked against localized string resources: one activity is expected in
        // the group and one outside it.
        assertEquals(true, activities.contains(app.getString(R.string.activity_bill_detail_delivery)))
        assertEquals(false, activities.contains(app.getString(R.string.activity_bill_payment)))
    }
}
