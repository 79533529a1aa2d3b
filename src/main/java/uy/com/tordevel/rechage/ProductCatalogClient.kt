/*
 * Fetches product catalog data from a remote catalog service through Retrofit, parses the JSON
 * text with Moshi, turns it into Offer and Plan models, and passes the results to ResultCallback
 * on the main thread. Each public request method launches a coroutine in one shared scope, awaits
 * a private suspend fetcher, and then calls onSuccess or onError. The fetchers turn any network or
 * parse failure into null instead of throwing. Results are stored in the shared CacheHandler, and
 * the cache readers here only delegate to it. getOfferDetail relies on getRechargeOffersByService
 * having cached that service's recharges first, because it edits the cached offer in place.
 */
package uy.com.tordevel.rechage

import android.content.Context
import android.util.Log

import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.Retrofit

import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.Plan
import uy.com.tordevel.rechage.network.model.asOffersModel
import uy.com.tordevel.rechage.network.model.asPlanModel
import uy.com.tordevel.rechage.network.model.isNotNull
import uy.com.tordevel.rechage.network.service.MdmService
import uy.com.tordevel.rechage.network.service.OfferContext
import uy.com.tordevel.rechage.network.service.getRetrofit
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog
import uy.com.tordevel.rechage.network.service.dto.mdm.OfferingsCatalog
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProdCatalogProdOffer

/**
 * One instance holds one Retrofit client bound to baseUrl and one coroutine scope, and every
 * request launched here shares that scope.
 */
class ProductCatalogClient(baseUrl: String) : IProductCatalogClient {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope,
     * so one failed request leaves later launches working.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Dispatchers.Main makes the callbacks run on the main thread. The network results are awaited
     * through Deferred, which suspends the coroutine rather than blocking the thread.
     */
    private val scope = CoroutineScope(supervisorJob + Dispatchers.Main)
    private val retrofitBasic: Retrofit = getRetrofit(baseUrl)
    /**
     * Built once from retrofitBasic. Its methods return Deferred values that the private fetchers
     * await.
     */
    private val mdmService: MdmService = retrofitBasic.create(MdmService::class.java)

    override fun getCatalog(
        accessToken: String,
        urnCatalog: String,
        catalogDate: String?,
        callback: ResultCallback<MdmCatalog>
    ) {
        // Only returns the complete catalog. Unlike getCatalogOffers, nothing is cached here. A
        // null from the fetcher, caused by a failed request or bad JSON, becomes onError.
        scope.launch {
            try {
                val mdmCatalog =
                    getCompleteCatalogContentAsync(accessToken, urnCatalog, catalogDate)
                if (mdmCatalog != null) {
                    callback.onSuccess(mdmCatalog)
                } else {
                    callback.onError()
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown by onSuccess itself, so onError can run
                // after onSuccess has already been called.
                callback.onError()
            }
        }
    }

    override fun getCatalogOffers(
        accessToken: String,
        urnCatalog: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    ) {
        scope.launch {
            try {
                val mdmCatalog =
                    getCompleteCatalogContentAsync(accessToken, urnCatalog, catalogDate)
                if (mdmCatalog != null) {
                    val offer: List<Offer> = mdmCatalog.asOffersModel()

                    // The three caches are written before onSuccess, so a callback that reads
                    // getOffersFromCache or getCompleteCatalogsFromCache sees this fetch. The date
                    // comes from validFor and may be null.
                    CacheHandler.setCompleteCatalogCache(mdmCatalog)
                    CacheHandler.setOffersCache(offer)
                    CacheHandler.setCompleteCatalogDateCache(mdmCatalog.validFor?.startDateTime)
                    callback.onSuccess(offer)
                } else {
                    callback.onError()
                }

            } catch (e: Exception) {
                callback.onError()
            }
        }
    }

    override fun getPlansByUrns(
        urns: List<String>,
        accessToken: String,
        urnCatalog: String,
        disneyAssetId: String,
        catalogDate: String?,
        callback: ResultCallback<Map<String, Plan>?>
    ) {
        scope.launch {
            try {
                // A cached catalog is reused only when its isNotNull() returns true. Otherwise a
                // fresh one is fetched.
                val catalog =
                    if (CacheHandler.getCompleteCatalogCache()?.isNotNull() == true)
                        CacheHandler.getCompleteCatalogCache()
                    else
                        getCompleteCatalogContentAsync(accessToken, urnCatalog, catalogDate)
                // plan is null when the fetch failed. That null is passed to onSuccess rather than
                // onError, which the nullable Map callback type allows.
                var plan = catalog?.asPlanModel(urns, disneyAssetId)
                // The catalog is written back even when it came from the cache or is null.
                CacheHandler.setCompleteCatalogCache(catalog)
                callback.onSuccess(plan)
            } catch (e: Exception) {
                callback.onError()
            }
        }
    }

    override fun getRechargeOffersByService(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    ) {
        scope.launch {
            try {
                // The request uses the converted landline id, while the cache key below is the
                // original serviceId. So getRechargeCatalogsFromCache must be queried with the
                // unconverted id.
                var mdmOfferCatalog = getRechargeOffersByServiceAsync(
                    accessToken,
                    urnCatalog,
                    getServiceExternalIdTypeLandLine(serviceId),
                    catalogDate
                )
                // A failed request or unparseable body goes to onError, and the cached recharges
                // for this service are kept as they are.
                var offer = mdmOfferCatalog?.asOffersModel() ?: throw NullPointerException()

                CacheHandler.putRechargeCache(serviceId, offer)
                callback.onSuccess(offer)
            } catch (e: Exception) {
                callback.onError()
            }
        }
    }

    override fun getOttOffersByService(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    ) {
        scope.launch {
            try {
                var mdmOfferCatalog = getOttOffersByServiceContentAsync(
                    accessToken,
                    urnCatalog,
                    getServiceExternalIdTypeLandLine(serviceId),
                    catalogDate
                )
                // Unlike recharges, a failed or unparseable OTT request gives onSuccess with an
                // empty list, and nothing is cached.
                var offers = mdmOfferCatalog?.asOffersModel() ?: listOf()
                callback.onSuccess(offers)
            } catch (e: Exception) {
                callback.onError()
            }
        }
    }

    // Ids with the "tlk:srv:" prefix get "0000" inserted right after the prefix.
    fun getServiceExternalIdTypeLandLine(serviceNumber: String): String {
        // Example: "tlk:srv:123" becomes "tlk:srv:0000123", since 8 is the length of "tlk:srv:".
        // Any other id, an empty one included, is returned unchanged.
        return if (serviceNumber.startsWith("tlk:srv:")) {
            StringBuilder(serviceNumber).insert(8, "0000").toString()
        } else {
            serviceNumber
        }
    }

    /**
     * This is not a suspend function despite its name; it launches a coroutine like the other
     * methods. Any offerContext can be passed, the result is not cached, and a null parse result
     * gives onError.
     */
    override fun getPlanOffersForServiceAsync(
        accessToken: String,
        urnCatalog: String,
        offerContext: OfferContext,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    ) {
        scope.launch {
            try {
                val mdmOfferCatalog = getOffersForServiceAsync(
                    accessToken,
                    urnCatalog,
                    offerContext,
                    getServiceExternalIdTypeLandLine(serviceId),
                    catalogDate
                )
                val offers: List<Offer>? =
                    mdmOfferCatalog?.asOffersModel()
                if (offers != null) {
                    callback.onSuccess(offers)
                } else {
                    callback.onError()
                }
            } catch (e: Exception) {
                callback.onError()
            }
        }
    }

    override fun getOfferDetail(
        accessToken: String,
        urnCatalog: String,
        offerId: String,
        serviceId: String,
        context: Context,
        catalogDate: String?,
        callback: ResultCallback<Offer>
    ) {
        scope.launch {
            try {
                // The detail request is keyed by offerId only. serviceId is used afterwards to
                // find the cached offer to update.
                val mdmOfferCatalog =
                    internalGetOfferDetail(
                        accessToken,
                        urnCatalog,
                        offerId,
                        catalogDate
                    )?.asOffersModel()
                        ?: throw NullPointerException()

                // If the offer is not among the cached recharges for serviceId, updateOfferCache
                // throws. The caller then gets onError even though the detail was fetched.
                updateOfferCache(mdmOfferCatalog, serviceId)
                callback.onSuccess(mdmOfferCatalog)
            } catch (e: Exception) {
                callback.onError()
            }
        }

    }

    /**
     * Copies four fields from the fetched detail onto the cached Offer with the same urn, changing
     * the object held in the recharge cache in place; no new list is stored. Throws
     * NullPointerException when no cached recharge for serviceId matches.
     */
    private fun updateOfferCache(mdmOfferCatalog: Offer, serviceId: String) {
        getOfferFromCache(serviceId, mdmOfferCatalog.urn)!!.apply {
            catalogDateStr = mdmOfferCatalog.catalogDateStr
            items = mdmOfferCatalog.items
            range = mdmOfferCatalog.range
            type = mdmOfferCatalog.type
        }
    }

    override fun getRechargeCatalogsFromCache(serviceId: String?): List<Offer>? {
        return CacheHandler.getRechargeCache(serviceId)
    }

    override fun getOffersFromCache(): List<Offer>? {
        return CacheHandler.getOffersCache()
    }

    override fun getCatalogPlansByServiceCache(
        offerContext: OfferContext,
        serviceId: String?
    ): Map<String, Plan>? {
        return CacheHandler.getPlans(offerContext, serviceId)
    }

    override fun getCompleteCatalogsFromCache(): MdmCatalog? {
        return CacheHandler.getCompleteCatalogCache()
    }

    override fun getSegmentationPlanUrnsByServiceCache(
        offerContext: OfferContext,
        serviceId: String?
    ): List<String>? {
        return CacheHandler.getOfferUrnsByService(offerContext, serviceId)
    }

    /**
     * Returns the first cached recharge offer whose urn equals the given one. Returns null when
     * the service has no cached recharges or none of them matches.
     */
    override fun getOfferFromCache(serviceId: String?, urn: String?): Offer? {
        return getRechargeCatalogsFromCache(serviceId)?.find { offer ->
            offer.urn == urn
        }
    }

    /**
     * Any exception from the request or the await is logged under the "mdmCatalog" tag and turned
     * into null. JSON that Moshi cannot map also gives null through runCatching.
     */
    private suspend fun getCompleteCatalogContentAsync(
        accessToken: String,
        urnCatalog: String,
        catalogDate: String?
    ): MdmCatalog? {
        return try {
            val mdmCatalogString: String = mdmService.getCompleteCatalogContentAsync(
                getBearerToken(accessToken),
                urnCatalog,
                catalogDate
            ).await()

            runCatching {
                Moshi.Builder().build().adapter(MdmCatalog::class.java).fromJson(mdmCatalogString)
            }.getOrNull()
        } catch (e: Exception) {
            Log.d("mdmCatalog", e.message.toString())
            null
        }
    }

    /**
     * Follows the same await-and-parse shape as the complete catalog fetch, fixed to the RECHARGES
     * context and without logging.
     */
    private suspend fun getRechargeOffersByServiceAsync(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?
    ): OfferingsCatalog? {
        return try {
            val mdmCatalogString: String = mdmService.getOffersByServiceContentAsync(
                getBearerToken(accessToken),
                urnCatalog,
                serviceId,
                OfferContext.RECHARGES,
                catalogDate
            ).await()

            runCatching {
                Moshi.Builder().build().adapter(OfferingsCatalog::class.java).fromJson(
                    mdmCatalogString
                )
            }.getOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Identical to the recharge fetcher except that it requests the OTT context.
     */
    private suspend fun getOttOffersByServiceContentAsync(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?
    ): OfferingsCatalog? {
        return try {
            val mdmCatalogString: String = mdmService.getOffersByServiceContentAsync(
                getBearerToken(accessToken),
                urnCatalog,
                serviceId,
                OfferContext.OTT,
                catalogDate
            ).await()

            runCatching {
                Moshi.Builder().build().adapter(OfferingsCatalog::class.java).fromJson(
                    mdmCatalogString
                )
            }.getOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Holds the await-and-parse step shared by callers whose request differs. requestFunction
     * receives the bearer value, the catalog urn and the service id, and returns the Deferred
     * body. Failures in the call, the await or the parsing all yield null.
     */
    private suspend fun getAvailablePlansAsync(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        requestFunction: suspend (String, String, String) -> Deferred<String>
    ): OfferingsCatalog? {
        return try {
            val result = requestFunction(getBearerToken(accessToken), urnCatalog, serviceId)
            val mdmCatalogString = result.await()

            runCatching {
                Moshi.Builder().build().adapter(OfferingsCatalog::class.java).fromJson(
                    mdmCatalogString
                )
            }.getOrNull()
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getOffersForServiceAsync(
        accessToken: String,
        urnCatalog: String,
        offerContext: OfferContext,
        serviceId: String,
        catalogDate: String?,
    ): OfferingsCatalog? {
        // The lambda captures offerContext and catalogDate, because requestFunction passes only
        // the token, catalog and service.
        return getAvailablePlansAsync(
            accessToken,
            urnCatalog,
            serviceId
        ) { token, catalog, service ->
            mdmService.getOffersByServiceContentAsync(
                token,
                catalog,
                service,
                offerContext,
                catalogDate
            )
        }
    }

    /**
     * Fetches one offer by offerId through getCatalogsAsync and parses it as a single
     * PrdProdCatalogProdOffer. Any error gives null.
     */
    private suspend fun internalGetOfferDetail(
        accessToken: String,
        urnCatalog: String,
        offerId: String,
        catalogDate: String?
    ): PrdProdCatalogProdOffer? {
        return try {
            val mdmCatalogString: String = mdmService.getCatalogsAsync(
                getBearerToken(accessToken),
                urnCatalog,
                offerId,
                catalogDate
            ).await()

            runCatching {
                Moshi.Builder().build().adapter(PrdProdCatalogProdOffer::class.java)
                    .fromJson(mdmCatalogString)
            }.getOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Clears through CacheHandler. Requests already launched in the scope are not cancelled, so
     * they can write to the cache again after this.
     */
    override fun cleanCache() {
        CacheHandler.clean()
    }

    /**
     * Builds the "Bearer <token>" value passed as the first argument of every MdmService call in
     * this class.
     */
    private fun getBearerToken(accessToken: String): String = "Bearer $accessToken"
}
