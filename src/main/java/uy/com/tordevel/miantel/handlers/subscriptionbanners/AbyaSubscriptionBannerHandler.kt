/*
 * Decides whether an Abya subscription banner applies to one service. checkForSubscription turns a
 * callback chain into a suspend call. In that chain, existsInAbyaOrders fetches the complete
 * catalog for one category, and isInAbyaOffer checks the service's activation date against the
 * agreement period of the configured Abya offer. showSmallBanner combines that result with the
 * plan availability from DynConfig and with whether an activation PIN is already present. A
 * catalog error counts as not found, so it yields no banner.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.AbyaSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.isNotNull
import uy.com.tordevel.rechage.network.model.isNull

class AbyaSubscriptionBannerHandler(private val service: Service,
                                    private val serviceRepository: ServiceRepository
) : SubscriptionHandler {
    override suspend fun checkForSubscription(context: Context): IGenericSubscription? {
        // Suspends until the callback chain reports; true yields an AbyaSubscriptionDTO for this
        // service, false yields null.
        val showSmallBanner = suspendCoroutine<Boolean> { continuation ->
            this.showSmallBanner(object : GenericCallback<Boolean> {
                override fun onSuccess(t: Boolean) {
                    continuation.resume(t!!)
                }
            })
        }

        return if (showSmallBanner) AbyaSubscriptionDTO(service) else null
    }

    /* Indicates if banners must be displayed */
    private fun showSmallBanner(callback: GenericCallback<Boolean>) {
        this.existsInAbyaOrders(object : GenericCallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // A banner is shown only when no PIN is recorded, the plan allows Abya and the
                // catalog check passed.
                callback.onSuccess(
                        isAlreadyActivated().not() &&
                                isAvailableInAbyaPlans()
                                && t!!)
            }
        })
    }

    /* Indicates if abya is available for the current customer */
    fun isAbyaAvailable(callback: GenericCallback<Boolean>) {
        // Same combination as showSmallBanner, but it ignores whether Abya is already activated.
        this.existsInAbyaOrders(object : GenericCallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                callback.onSuccess(isAvailableInAbyaPlans()
                        && t!!
                )
            }
        })
    }

    private fun existsInAbyaOrders(callback: GenericCallback<Boolean>) {
        serviceRepository.getCompleteCatalog(object : CallbackOffer<Offer> {
            override fun onOfferReceived(values: List<Offer>) {
                callback.onSuccess(isInAbyaOffer(values))
            }

            // A catalog failure is reported as false rather than as an error, so callers treat it
            // as no Abya offer.
            override fun onOfferError() {
                callback.onSuccess(false)
            }
        }, "mdm:prdcat:id:21")
    }

    fun isAvailableInAbyaPlans(): Boolean {
        return DynConfig.getInstance().abyaAvailable(service.productOfferingId)
    }

    fun isInAbyaOffer(offers: List<Offer>?): Boolean {
        // The first offer whose urn equals the configured Abya offer id is the one whose agreement
        // period is checked.
        val abyaOfferId = DynConfig.getInstance().abyaOfferId()
        var offerAbya = offers?.firstOrNull { offer ->
            offer.urn == abyaOfferId
        }

        // Without a matching offer or agreement period the service is considered in the promotion period
        var offerInPromotionPeriod = true
        offerAbya?.let { offer ->
            offer.agreementPeriod?.run {
                val activationStartDate = service.activationStartDate
                val agreementStartDate = getStartDate()
                val agreementEndDate = getEndDate()
                // When there is an agreement period but no activation date, the service counts as
                // outside the promotion.
                if(!activationStartDate.isNull()){
                    // Both bounds are inclusive and a missing bound is open; for a period from day
                    // 10 to day 20, activation on day 20 passes and activation on day 21 fails.
                    val afterStart = if (agreementStartDate!=null) (activationStartDate!!.after(agreementStartDate) || activationStartDate == agreementStartDate) else true
                    val beforeEnd = if (agreementEndDate!=null) (activationStartDate!!.before(agreementEndDate) || activationStartDate == agreementEndDate) else true
                    offerInPromotionPeriod = afterStart && beforeEnd
                } else {
                    offerInPromotionPeriod = false
                }
            }
        }

        return offerInPromotionPeriod
    }

    /**
     * Any non-null abyaActivatedPIN counts as already activated.
     */
    fun isAlreadyActivated(): Boolean {
        return service.abyaActivatedPIN.isNotNull()
    }
}
