/*
 * Round-trips cached data through the Room database. It covers consumption rows parsed with Gson
 * from JSON shaped like the API answer, a per-service roaming status URL and a service lookup. It
 * then clears all tables and checks that they are empty. consumption tags every parsed row with
 * the service id, and getAll and updateConsumption then pick rows by that id. The companion holds
 * the prepaid JSON with two buckets, and their categories drive the recharge checks.
 */
package uy.com.tordevel.miantel.repository.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse
import uy.com.tordevel.miantel.repository.database.entity.Service

@RunWith(RobolectricTestRunner::class)
class MiTordevelDatabaseTest {

    /** Answer of the consumption API for one service, read with the app's own Gson model. */
    private fun consumption(serviceId: String, json: String): List<ConsumptionResponse> =
        Gson().fromJson<List<ConsumptionResponse>>(json, object : TypeToken<List<ConsumptionResponse>>() {}.type)
            .onEach { it.serviceId = serviceId }

    @Test
    fun cachedConsumptionAndServiceStatusSurviveTheRoundTripUntilTheWipe() {
        val db = MiTordevelDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val consumptionDao = db.consumptionDao

        consumptionDao.insert(consumption("acm:srv:099111222", PREPAID))
        // A second service with an empty bucket list, used later to check that updates and reads
        // stay per service.
        consumptionDao.insert(consumption("acm:srv:099333444", "[{\"id\":\"c2\",\"buckets\":[]}]"))

        val cached = consumptionDao.getAll("acm:srv:099111222").single()
        assertEquals("mobile-prepaid", cached.bucketSpecificationId)
        // The buckets come back from their JSON column with their categories.
        assertEquals(listOf("recharge-disney", "recharge"), cached.buckets.map { it.category })
        // disneyRecharge is expected to resolve to the bucket whose category is recharge-disney,
        // here disney-1.
        assertEquals("disney-1", cached.disneyRecharge?.id)
        // Both buckets are in recharge categories; the expected flags are true for the recharge
        // breakdown and false for the consumption breakdown.
        assertTrue(cached.hasRechargeBreakdown())
        assertFalse(cached.hasConsumptionBreakdown())

        // An update replaces only that service's rows.
        consumptionDao.updateConsumption("acm:srv:099111222", consumption("acm:srv:099111222", "[{\"id\":\"c3\"}]"))
        assertEquals(listOf("c3"), consumptionDao.getAll("acm:srv:099111222").map { it.id })
        // The replacement row has no buckets in its JSON, so no disneyRecharge is found.
        assertNull(consumptionDao.getAll("acm:srv:099111222").single().disneyRecharge)
        assertEquals(listOf("c2"), consumptionDao.getAll("acm:srv:099333444").map { it.id })

        // The roaming status URL is kept per service (DAO argument order: URL, then service).
        val service = Service().apply {
            serviceExternalId = "acm:srv:099111222"
            username = "user-1"
            type = "MOBILE"
        }
        // The service is stored first, so the status URL update below has a row to change.
        db.serviceDao.insert(listOf(service))
        db.serviceDao.updateURLStatus("https://api.telco.example/tasks/9", "acm:srv:099111222")
        assertEquals("https://api.telco.example/tasks/9", db.serviceDao.getURLStatus("acm:srv:099111222"))
        // The lookup takes both the external id and the username.
        assertEquals("acm:srv:099111222", db.serviceDao.findServiceByExternalId("acm:srv:099111222", "user-1").serviceExternalId)

        // Logout wipes every table.
        db.clearAllTables()
        assertTrue(consumptionDao.getAll("acm:srv:099333444").isEmpty())
        // Services are listed by username; user-1 had one service before the wipe.
        assertTrue(db.serviceDao.getServices("user-1").isEmpty())
    }

    private companion object {
        /**
         * A raw JSON array holding one prepaid consumption with two buckets, used as the input for
         * the first service.
         */
        const val PREPAID = """[{"id":"c1","description":"Prepago","bucketSpecificationId":"mobile-prepaid","type":"prepaid",
            "buckets":[{"id":"disney-1","category":"recharge-disney","dimension":"dataTraffic"},
                       {"id":"r-1","category":"recharge","dimension":"money"}]}]"""
    }
}
