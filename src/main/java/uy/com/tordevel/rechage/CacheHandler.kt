/*
 * Process-wide in-memory store for catalog data: a flat offer list, recharge offers per service,
 * offer URNs and plans per offer context and service, and the complete catalog with its date.
 * Callers fill it with put or set calls and read back with get calls, and nothing expires until
 * clean resets every cache at once.
 */
package uy.com.tordevel.rechage

import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.Plan
import uy.com.tordevel.rechage.network.service.OfferContext
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog

object CacheHandler {

    private var offersCache: List<Offer>? = null

    fun getOffersCache(): List<Offer>? = offersCache

    fun setOffersCache(offers: List<Offer>?) {
        offersCache = offers
    }
    /**
     * Keyed by service id alone, unlike the URN and plan maps, which also split by offer context.
     */
    private val rechargeCache = mutableMapOf<String, List<Offer>>()
    private val offerUrnsByServiceCache: MutableMap<Pair<OfferContext, String>, List<String>> =
        mutableMapOf()
    /**
     * Values may be null, so getPlans returning null cannot tell an absent key from a stored null
     * map.
     */
    private var plansCache: MutableMap<Pair<OfferContext, String>, Map<String, Plan>?> =
        mutableMapOf()

    fun putOfferUrnsForService(
        offerContext: OfferContext,
        serviceId: String,
        offers: List<String>
    ) {
        offerUrnsByServiceCache[Pair(offerContext, serviceId)] = offers
    }

    /**
     * A null serviceId returns null without any lookup, and getPlans and getRechargeCache do the
     * same.
     */
    fun getOfferUrnsByService(offerContext: OfferContext, serviceId: String?): List<String>? =
        serviceId?.let { offerUrnsByServiceCache[Pair(offerContext, it)] }

    fun putPlans(offerContext: OfferContext, serviceId: String, plan: Map<String, Plan>?) {
        // Example: putPlans(ctxA, "s1", m) then getPlans(ctxA, "s1") gives m, while getPlans(ctxB,
        // "s1") gives null.
        plansCache[Pair(offerContext, serviceId)] = plan
    }

    fun getPlans(offerContext: OfferContext, serviceId: String?): Map<String, Plan>? =
        serviceId?.let { plansCache[Pair(offerContext, it)] }

    private var completeCatalogCache: MdmCatalog? = null

    fun getCompleteCatalogCache(): MdmCatalog? = completeCatalogCache

    fun setCompleteCatalogCache(catalog: MdmCatalog?) {
        completeCatalogCache = catalog
    }

    fun putRechargeCache(serviceId: String, offers: List<Offer>) {
        rechargeCache[serviceId] = offers
    }

    fun getRechargeCache(serviceId: String?): List<Offer>? = serviceId?.let { rechargeCache[it] }

    private var completeCatalogDateCache: String? = null

    fun getCompleteCatalogDateCache(): String? = completeCatalogDateCache

    fun setCompleteCatalogDateCache(date: String?) {
        completeCatalogDateCache = date
    }

    fun clean() {
        rechargeCache.clear()
        completeCatalogCache = null
        offerUrnsByServiceCache.clear()
        plansCache.clear()
        offersCache = null
        completeCatalogDateCache = null
    }

}
