/*
 * Checks whether a line holds an OTT subscription and caches what it finds. checkOttSubscription
 * runs three steps in order: it requires an internet line, looks up an offer in a fixed catalog,
 * and only then queries the subscription. Each callback API is turned into a suspend call with
 * suspendCoroutine. The first offer found is kept in the mutable offer field, and
 * querySubscriptionSearch reads it for offerUrn, so a direct call to querySubscriptionSearch (as
 * OttSubscriptionManager makes) sees only the offer given to the constructor. Every subscription
 * result is mapped to a DgoSubscriptionDTO and also stored in OttCache under the service number.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uy.com.tordevel.miantel.repository.OttRepository
import uy.com.tordevel.miantel.repository.ResultCallback
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.DgoSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription
import uy.com.tordevel.miantel.repository.api.model.promos.DgoPromotion
import uy.com.tordevel.miantel.repository.api.ott.OttCache
import uy.com.tordevel.miantel.repository.api.ott.OttFlowResult
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.network.model.Offer

class DgoSubscriptionBannerHandler(
    private val service: Service,
    private val ottRepository: OttRepository,
    private var serviceRepository: ServiceRepository,
    private var offer: Offer? = null
) : OttHandler {

    /**
     * Returns null when the line is not internet or no offer is found; otherwise returns the
     * subscription query result.
     */
    override suspend fun checkOttSubscription(context: Context): IGenericSubscription? {
        if (!service.isInternet()) return null
        // The offer itself is discarded here; what matters is that the lookup assigns the offer
        // field before the subscription query reads it.
        checkDgoAvailability(service) ?: return null
        return querySubscriptionSearch(service.serviceIpaId())
    }

    private suspend fun checkDgoAvailability(service: Service): Offer? {
        val hbohref = "mdm:prdcat:id:21"
        // A callback error, an empty list and a null first element all resume with null, so the
        // caller cannot tell them apart.
        val dgoResponse = suspendCoroutine<Offer?> { continuation ->
            serviceRepository.callOttOfferCatalogs(hbohref, service.serviceExternalId,
                object : CallbackOffer<Offer> {
                    override fun onOfferReceived(receivedOffer: List<Offer?>?) {
                        if (!receivedOffer.isNullOrEmpty()) {
                            // Only the first offer is kept; any further offers in the list are
                            // ignored.
                            offer = receivedOffer[0]
                            continuation.resume(offer)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onOfferError() {
                        continuation.resume(null)
                    }
                })
        }
        return dgoResponse
    }

    suspend fun querySubscriptionSearch(serviceIpaId: String): IGenericSubscription? {
        // Resuming a continuation twice throws IllegalStateException, so isResumed makes sure only
        // the first callback resumes it.
        return suspendCoroutine { continuation ->
            var isResumed = false

            ottRepository.querySubscriptionSearch(
                serviceIpaId,
                object : ResultCallback<OttFlowResult> {
                    override fun onReceived(result: OttFlowResult) {
                        if (isResumed) return
                        isResumed = true

                        val dgoResponse: DgoSubscriptionDTO
                        when (result) {
                            is OttFlowResult.ActiveSubscription -> {
                                // A null providerSubscriberId becomes an empty string. The
                                // promotion is marked active and carries no DTO.
                                val dgoPromotion = DgoPromotion(
                                    result.providerSubscriberId ?: "",
                                    true,
                                    null
                                )
                                // The DTO's type gets a fresh ActiveSubscription with an empty id,
                                // so the subscriber id is stored only in the cached promotion.
                                dgoResponse = DgoSubscriptionDTO(
                                    offerUrn = offer?.urn,
                                    resourceURL = "",
                                    type = OttFlowResult.ActiveSubscription("")
                                )
                                // The cache is written before resuming, so it is already filled
                                // when the caller continues.
                                OttCache.put(service.serviceNumber, dgoPromotion)
                            }

                            is OttFlowResult.Initialize -> {
                                // The flow URL is copied into both resourceURL and the type.
                                dgoResponse = DgoSubscriptionDTO(
                                    offerUrn = offer?.urn,
                                    resourceURL = result.url,
                                    type = OttFlowResult.Initialize(result.url)
                                )
                                val dgoPromotion = DgoPromotion(
                                    "",
                                    false,
                                    dgoResponse
                                )
                                OttCache.put(service.serviceNumber, dgoPromotion)
                            }

                            is OttFlowResult.NoSubscription -> {
                                dgoResponse = DgoSubscriptionDTO(
                                    offerUrn = offer?.urn,
                                    resourceURL = "",
                                    type = OttFlowResult.NoSubscription
                                )
                                val dgoPromotion = DgoPromotion(
                                    "",
                                    false,
                                    dgoResponse
                                )
                                OttCache.put(service.serviceNumber, dgoPromotion)
                            }
                        }

                        // The when covers all three result types, so dgoResponse is always
                        // assigned at this point.
                        continuation.resume(dgoResponse)
                    }

                    // The error message is dropped and the caller receives null, the same as for a
                    // missing result.
                    override fun onError(message: String) {
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(null)
                        }
                    }
                }
            )
        }
    }
}
