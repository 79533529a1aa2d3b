/*
 * Works out which OTT subscriptions to show as banners for one service. On first need, offers are
 * fetched once per instance from the offer catalog and indexed by subscription type, matching each
 * offer's classification group against URNs from DynConfig. A type counts as available when its
 * offer exists and a config flag allows it; DGO needs an internet service instead of a flag.
 * checkForSubscriptions computes these flags and then queries the service's current subscriptions,
 * keeping only the available types. Callback-based repository calls are turned into suspend
 * functions with suspendCoroutine.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion
import uy.com.tordevel.miantel.repository.api.ott.OttCache
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.network.model.Offer

/**
 * A non-null ottOffers passed here is still replaced on the first load, because the loaded flag
 * always starts false.
 */
class OttSubscriptionBannerHandler(
    private val service: Service,
    private val ottRepository: OttRepository,
    private var serviceRepository: ServiceRepository,
    private var ottOffers: Map<OttSubscriptionType, Offer>? = null
) {
    /**
     * Set after the first fetch even when it resumed with null, so a failed catalog call is not
     * retried and every offer lookup then yields null.
     */
    private var areOttOffersLoaded = false

    /**
     * Repeated calls are cheap: only the first call on an instance reaches the repository.
     */
    private suspend fun loadOttOffers() {
        if (!areOttOffersLoaded) {
            ottOffers = fetchOttOffers(service)
            areOttOffersLoaded = true
        }
    }

    /**
     * Resumes with a map holding only the types whose offer was found, an empty map when the
     * catalog returns a null list, and null on error. For example, a catalog with only a
     * Netflix-group offer gives {NETFLIX: offer}. ANTELTV_EVENT is never stored here.
     */
    private suspend fun fetchOttOffers(service: Service): HashMap<OttSubscriptionType, Offer>? =
        suspendCoroutine { continuation ->
            serviceRepository.callOttOfferCatalogs("mdm:prdcat:id:21", service.serviceExternalId, object : CallbackOffer<Offer> {
                override fun onOfferReceived(values: List<Offer>?) {
                    val ottOffersMap = HashMap<OttSubscriptionType, Offer>()
                    values?.let {
                        findDgoOffer(it)?.let { dgoOffer ->
                            ottOffersMap[OttSubscriptionType.DGO] = dgoOffer
                        }
                        findNetflixOffer(it)?.let { netflixOffer ->
                            ottOffersMap[OttSubscriptionType.NETFLIX] = netflixOffer
                        }
                        findTordevelTvPremiumOffer(it)?.let { tordevelTvPremiumOffer ->
                            ottOffersMap[OttSubscriptionType.ANTELTV_PREMIUM] = tordevelTvPremiumOffer
                        }
                        findTordevelTvFutbolUyOffer(it)?.let { tordevelTvFutbolUyOffer ->
                            ottOffersMap[OttSubscriptionType.ANTELTV_FUTBOLUY] = tordevelTvFutbolUyOffer
                        }
                    }
                    continuation.resume(ottOffersMap)
                }

                override fun onOfferError() {
                    continuation.resume(null)
                }
            })
        }

    /**
     * Returns the first match in list order, or null for an empty list or when no offer carries
     * the URN.
     */
    private fun findFirstOfferWithClassificationGroup(offers: List<Offer>, targetUrn: String): Offer? {
        return offers.firstOrNull { it != null && it.hasClassificationGroupWithUrn(targetUrn) }
    }

    fun findDgoOffer(offers: List<Offer>): Offer? {
        return findFirstOfferWithClassificationGroup(offers, DynConfig.getInstance().dgoClassificationGroup())
    }

    fun findNetflixOffer(offers: List<Offer>): Offer? {
        return findFirstOfferWithClassificationGroup(offers, DynConfig.getInstance().netflixClassificationGroup())
    }

    fun findTordevelTvPremiumOffer(offers: List<Offer>): Offer? {
        return findFirstOfferWithClassificationGroup(offers, DynConfig.getInstance().tordevelTvPremiumClassificationGroup())
    }

    /**
     * Unlike the other three, this looks up its URN through the per-type config getter keyed by
     * type.id.
     */
    fun findTordevelTvFutbolUyOffer(offers: List<Offer>): Offer? {
        return findOttOffer(offers, OttSubscriptionType.ANTELTV_FUTBOLUY)
    }

    private fun findOttOffer(offers: List<Offer>, type: OttSubscriptionType): Offer? {
        return findFirstOfferWithClassificationGroup(offers, DynConfig.getInstance().ottClassificationGroupFor(type.id))
    }

    /**
     * DGO is gated on service.isInternet rather than a DynConfig flag.
     */
    private suspend fun isDgoAvailable(): Boolean {
        if (!areOttOffersLoaded) loadOttOffers()
        return service.isInternet && ottOffers?.get(OttSubscriptionType.DGO) != null
    }

    private suspend fun isNetflixAvailable(): Boolean {
        if (!areOttOffersLoaded) loadOttOffers()
        return DynConfig.getInstance().netflixEnabled() && ottOffers?.get(OttSubscriptionType.NETFLIX) != null
    }

    private suspend fun isTordevelTvPremiumAvailable(): Boolean {
        if (!areOttOffersLoaded) loadOttOffers()
        return DynConfig.getInstance().isTordevelTvPremiumEnabled() && ottOffers?.get(OttSubscriptionType.ANTELTV_PREMIUM) != null
    }

    private suspend fun isTordevelTvFutbolUyAvailable(): Boolean {
        return isOttAvailable(OttSubscriptionType.ANTELTV_FUTBOLUY)
    }

    /**
     * Generic form of the checks above: the per-type config flag plus an offer present for that
     * type.
     */
    private suspend fun isOttAvailable(type: OttSubscriptionType): Boolean {
        if (!areOttOffersLoaded) loadOttOffers()
        return DynConfig.getInstance().isOttEnabledFor(type.id) && ottOffers?.get(type) != null
    }

    /**
     * ANTELTV_EVENT availability comes only from the caller and needs no catalog offer. When all
     * five flags are false, it returns an empty list without querying subscriptions. If only the
     * event flag is true, the query still runs, but only an ANTELTV_EVENT entry can be kept.
     */
    suspend fun checkForSubscriptions(tordevelTvEventAvailable: Boolean): List<IGenericSubscription> {
        val dgoAvailable = isDgoAvailable()
        val netflixAvailable = isNetflixAvailable()
        val tordevelTvPremiumAvailable = isTordevelTvPremiumAvailable()
        val tordevelTvFutbolUyAvailable = isTordevelTvFutbolUyAvailable()

        if (arrayOf(dgoAvailable, netflixAvailable, tordevelTvPremiumAvailable, tordevelTvFutbolUyAvailable, tordevelTvEventAvailable)
                .all { !it }) {
            return emptyList()
        }
        return querySubscriptionByServiceId(tordevelTvEventAvailable,
            dgoAvailable, netflixAvailable, tordevelTvPremiumAvailable, tordevelTvFutbolUyAvailable)
    }

    private suspend fun querySubscriptionByServiceId(
        tordevelTvEventAvailable: Boolean,
        dgoAvailable: Boolean,
        netflixAvailable: Boolean,
        tordevelTvPremiumAvailable: Boolean,
        tordevelTvFutbolUyAvailable: Boolean
    ): List<IGenericSubscription> {
        // By now the availability checks have loaded the offers, so this does nothing further. It
        // keeps offers present for the URN lookup in handleSubscription.
        loadOttOffers()
        return suspendCoroutine { continuation ->
            var isResumed = false  // Flag to ensure continuation only resumes once

            val subscriptions: MutableList<OttSubscriptionDTO> = arrayListOf()
            // The order of the handleSubscription calls fixes the result order: NETFLIX, FUTBOLUY,
            // PREMIUM, EVENT, then DGO. Types missing from values are skipped.
            ottRepository.querySubscriptionByServiceId(service.serviceIdForOtt(), object: ResultCallback<Map<OttSubscriptionType, OttSubscriptionDTO>> {
                override fun onReceived(values: Map<OttSubscriptionType, OttSubscriptionDTO>) {
                    if (!isResumed) {
                        isResumed = true
                        handleSubscription(OttSubscriptionType.NETFLIX, netflixAvailable, values, subscriptions)
                        handleSubscription(OttSubscriptionType.ANTELTV_FUTBOLUY, tordevelTvFutbolUyAvailable, values, subscriptions)
                        handleSubscription(OttSubscriptionType.ANTELTV_PREMIUM, tordevelTvPremiumAvailable, values, subscriptions)
                        handleSubscription(OttSubscriptionType.ANTELTV_EVENT, tordevelTvEventAvailable, values, subscriptions)
                        handleSubscription(OttSubscriptionType.DGO, dgoAvailable, values, subscriptions)

                        continuation.resume(subscriptions)
                    }
                }

                // A failed query is reported to callers as an empty list, not as an exception.
                override fun onError(error: ErrorStatus?) {
                    if (!isResumed) {
                        isResumed = true
                        continuation.resume(emptyList())
                    }
                }
            })
        }
    }

    /**
     * Adds the subscription for type only when it is available and present in values. The DTO is
     * changed in place: offerUrn is set from the loaded offer. For ANTELTV_EVENT that URN is
     * always null, because the fetch never stores an event offer. A promotion built from the DTO
     * is cached under the type and the service number.
     */
    fun handleSubscription(
        type: OttSubscriptionType,
        available: Boolean,
        values: Map<OttSubscriptionType, OttSubscriptionDTO>,
        subscriptions: MutableList<OttSubscriptionDTO>
    ) {
        if (available) {
            values[type]?.let { subscription ->
                subscription.offerUrn = ottOffers?.get(type)?.urn
                OttCache.put(type, service.serviceNumber, OttPromotion.Builder(subscription).build() as IPromotion)
                subscriptions.add(subscription)
            }
        }
    }
}
