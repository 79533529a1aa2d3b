package uy.com.tordevel.rechage

import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.TypeOffer
import uy.com.tordevel.rechage.network.model.asPlanModel
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog

@RunWith(RobolectricTestRunner::class)
class ProductCatalogClientTest {

    private val client = RechargeClientBuilder().setBaseUrl("https://api.telco.example/").build()

    @After
    fun cleanCache() = client.cleanCache()

    @Test
    fun builderNeedsABaseUrl() {
        assertThrows(Exception::class.java) { RechargeClientBuilder().build() }
    }

    @Test
    fun rechargeOffersCachedForAServiceAreFoundByUrnUntilTheCacheIsCleaned() {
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
        assertEquals("tlk:srv:00001234", catalogClient.getServiceExternalIdTypeLandLine("tlk:srv:1234"))
        assertEquals("099123456", catalogClient.getServiceExternalIdTypeLandLine("099123456"))
    }

    @Test
    fun planOfBundleKeepsPlanAndBundleUrnsAndSplitsOffTheDisneyElement() {
        val catalog = Moshi.Builder().build().adapter(MdmCatalog::class.java).fromJson(CATALOG)!!

        val plan = catalog.asPlanModel(listOf("urn-plan"), "disney-asset").values.single()

        assertEquals("urn-plan", plan.urnPlan)
        assertEquals("urn-bundle", plan.urnBundle)
        assertEquals("Plan 10 GB", plan.title)
        assertEquals("990", plan.price)
        assertEquals(listOf("10 GB"), plan.featuredElements)
        assertEquals("Disney+", plan.disneyElement)
        assertEquals(listOf("urn-extra"), plan.subItemsUrns)
        assertTrue(plan.isInCatalog)
    }

    private fun offer(urn: String) = Offer(urn, urn, null, null, TypeOffer.SINGLE)

    private companion object {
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
