/*
 * Tests the client from RechargeClientBuilder: building, the recharge-offer cache shared through
 * CacheHandler, land-line id padding, plan mapping of a parsed catalog, and asynchronous offer
 * calls. The await helper turns those callbacks into plain return values by pumping the main
 * looper.
 */
package uy.com.tordevel.rechage

import android.os.Looper
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.TypeOffer
import uy.com.tordevel.rechage.network.model.asPlanModel
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog

@RunWith(RobolectricTestRunner::class)
class ProductCatalogClientTest {

    /**
     * JUnit makes a new instance per test, so each test has its own client, but the cache it reads
     * is the one CacheHandler fills.
     */
    private val client = RechargeClientBuilder().setBaseUrl("https://api.telco.example/").build()

    /**
     * Clears the shared cache so offers stored by one test are not found by the next.
     */
    @After
    fun cleanCache() = client.cleanCache()

    @Test
    fun builderNeedsABaseUrl() {
        assertThrows(Exception::class.java) { RechargeClientBuilder().build() }
    }

    @Test
    fun rechargeOffersCachedForAServiceAreFoundByUrnUntilTheCacheIsCleaned() {
        // Offers are cached per service id; a lookup needs both the service id and the urn, and a
        // null service id finds nothing.
        CacheHandler.putRechargeCache("svc-1", listOf(offer("urn-a"), offer("urn-b")))

        assertEquals("urn-b", client.getOfferFromCache("svc-1", "urn-b")?.urn)
        assertNull(client.getOfferFromCache("svc-2", "urn-b"))
        assertNull(client.getRechargeCatalogsFromCache(null))

        client.cleanCache()
        assertNull(client.getRechargeCatalogsFromCache("svc-1"))
    }

    @Test
    fun landLineServiceIdsGetZerosAfterThePrefix() {
        val catalogClient = client as ProductCatalogClient
        // In this example four zeros go after the prefix, so 1234 becomes 00001234; a plain number
        // with no prefix comes back unchanged.
        assertEquals("tlk:srv:00001234", catalogClient.getServiceExternalIdTypeLandLine("tlk:srv:1234"))
        assertEquals("099123456", catalogClient.getServiceExternalIdTypeLandLine("099123456"))
    }

    @Test
    fun planOfBundleKeepsPlanAndBundleUrnsAndSplitsOffTheDisneyElement() {
        // Moshi, without extra adapters, parses CATALOG into MdmCatalog; the JSON has one bundle
        // holding a plan offering and a roaming offering.
        val catalog = Moshi.Builder().build().adapter(MdmCatalog::class.java).fromJson(CATALOG)!!

        // Only urn-plan is asked for, and disney-asset names the media asset to split off; one
        // plan results.
        val plan = catalog.asPlanModel(listOf("urn-plan"), "disney-asset").values.single()

        assertEquals("urn-plan", plan.urnPlan)
        assertEquals("urn-bundle", plan.urnBundle)
        assertEquals("Plan 10 GB", plan.title)
        assertEquals("990", plan.price)
        // The element whose media assetId matches goes to disneyElement and is left out of
        // featuredElements; the other option's urn becomes a sub-item.
        assertEquals(listOf("10 GB"), plan.featuredElements)
        assertEquals("Disney+", plan.disneyElement)
        assertEquals(listOf("urn-extra"), plan.subItemsUrns)
        assertTrue(plan.isInCatalog)
    }

    @Test
    fun offerDetailFillsInTheRechargeCachedForTheServiceAndFailsWithoutIt() {
        Control.reset()
        val token = Control.token("tuid-0001")
        // Fetching the offers for LINE also fills the cache for LINE, as the cached count matching
        // the returned list shows.
        val recharges = await<List<Offer>> { client.getRechargeOffersByService(token, CATALOG_URN, LINE, null, it) }!!
        val cached = client.getOfferFromCache(LINE, "mdm:prdoff:id:5001")!!
        assertEquals(recharges.size, client.getRechargeCatalogsFromCache(LINE)!!.size)
        assertEquals(TypeOffer.COMPOSITE, cached.type)

        val detail = await<Offer> {
            client.getOfferDetail(token, CATALOG_URN, "mdm:prdoff:id:5001", LINE, RuntimeEnvironment.getApplication(), null, it)
        }!!

        // The detail agrees with the cached entry on type and items.
        assertEquals(detail.type, cached.type)
        assertEquals(detail.items, cached.items)
        // For a service with no cached recharges, the call reports onError, which await turns into
        // null.
        assertNull(await<Offer> {
            client.getOfferDetail(token, CATALOG_URN, "mdm:prdoff:id:5001", "tinco:srv:2901234567", RuntimeEnvironment.getApplication(), null, it)
        })
    }

    /** Runs a call and waits (at most 10 s) for its callback on the main looper; null for onError. */
    private fun <T> await(start: (ResultCallback<T>) -> Unit): T? {
        // Callbacks delivered through the main looper run on this thread inside idle(), so plain
        // locals are enough.
        var done = false
        var result: T? = null
        start(object : ResultCallback<T> {
            override fun onSuccess(values: T) { result = values; done = true }
            override fun onError(message: String?) { done = true }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background work time to post its answer before the next idle.
            Thread.sleep(10)
        }
        assertTrue("no answer within 10 s", done)
        return result
    }

    /**
     * Builds a SINGLE offer with the urn passed as both of the first two fields.
     */
    private fun offer(urn: String) = Offer(urn, urn, null, null, TypeOffer.SINGLE)

    private companion object {
        const val CATALOG_URN = "mdm:prdcat:id:21"
        const val LINE = "acm:srv:99123456"
        const val CATALOG = """{"validFor":{"startDateTime":"2024-05-01T00:00:00"},"prodCatalogProdOffer":[
            {"productOffering":{"@xsiType":"BundledProductOffering","urn":"urn-bundle","bundledProdOfferOption":[
              {"productOffering":[{"urn":"urn-plan",
                "productSpecification":{"productSpecificationType":[{"code":"plan"}]},
                "externalDescription":[{"role":"titulo","shortText":{"text":"Plan 10 GB"}},
                  {"role":"elem-destacado","shortText":{"text":"10 GB"}},
                  {"role":"elem-destacado","shortText":{"text":"Disney+"},"media":{"assetId":"disney-asset"}}],
                "productOfferingPrice":[{"productOfferingPrice":[{"@xsiType":"RecurringChargeProdOfferPriceCharge",
                  "priceType":"simpleRecurringCharge","price":{"amount":"990","units":"UYU"}}]}]}]},
              {"productOffering":[{"urn":"urn-extra","productSpecification":{"productSpecificationType":[{"code":"roaming"}]}}]}]}}]}"""
    }
}
