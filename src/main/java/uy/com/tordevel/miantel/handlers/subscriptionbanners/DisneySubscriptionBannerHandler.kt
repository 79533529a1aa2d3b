/*
 * Builds the Disney subscription banner data for one line by chaining callback-based repository
 * queries inside a coroutine suspension. checkForSubscription first gets a plan-change status and
 * an optional recharge bucket through checkDisneyAvailability. It then decides whether journey
 * subscriptions are worth querying, and resumes with a DisneySubscriptionDTO built either directly
 * or by doCheckJourneySubscriptions. Each step hands its result forward by calling the next
 * callback, so the order is fixed: plan status, then recharge bucket, then subscriptions.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context
import android.util.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType
import uy.com.tordevel.rechage.network.model.isNotNull

class DisneySubscriptionBannerHandler(
    private val service: Service,
    private val promotionRepository: PromotionRepository,
    private val serviceRepository: ServiceRepository
) : SubscriptionHandler {

    /**
     * Suspends until one of the nested callbacks resumes the continuation. It returns null only
     * for a line that is not enabled for Disney or is inactive; otherwise it returns a DTO that
     * may carry no subscription and no bucket.
     */
    override suspend fun checkForSubscription(context: Context): IGenericSubscription? {
        return suspendCoroutine { continuation ->
            if (service.isEnabledForDisney && !service.isInactive) {
                checkDisneyAvailability(context, service, object: GenericCallback<Pair<DisneyPlanChangeInProcessType, Bucket?>> {
                    override fun onSuccess(result: Pair<DisneyPlanChangeInProcessType, Bucket?>) {
                        // Falls back to a NONE type with no bucket when isNotNull rejects the
                        // delivered pair.
                        val disneyResponsePair = result.let {
                            if (it.isNotNull()) it else Pair(DisneyPlanChangeInProcessType.NONE, null)
                        }
                        val type: DisneyPlanChangeInProcessType = disneyResponsePair.first
                        val disneyBucket = disneyResponsePair.second

                        val dynConfig = DynConfig.getInstance()
                        val productId = service.productOfferingId
                        // A product counts as a Disney plan if it is a Disney plan, in a Disney
                        // promotion or an annual Disney plan, which is wider than
                        // isDisneyAvailable.
                        var isDisneyPlan = dynConfig.serviceIsDisneyPlan(productId)
                        isDisneyPlan = isDisneyPlan || dynConfig.serviceInDisneyPromotion(productId)
                        isDisneyPlan = isDisneyPlan || dynConfig.serviceIsAnnualDisneyPlan(productId)


                        // Journey subscriptions are only queried when the line has some Disney plan, add-on or recharge
                        val canCheckActiveDisneySubscriptions =
                            isDisneyPlan || service.hasAdditionalDisney() || disneyBucket != null

                        // Reached only when disneyBucket is null, so the null bucket loses
                        // nothing; for example, a plain plan with no add-on and no recharge yields
                        // a DTO with just the plan-change type.
                        if (!canCheckActiveDisneySubscriptions) {
                            continuation.resume(
                                DisneySubscriptionDTO.from(
                                    subscription = null,
                                    bucket = null,
                                    planUpgrade = type,
                                    service
                                )
                            )
                        } else {
                            doCheckJourneySubscriptions(context, service, type, disneyBucket, object: GenericCallback<DisneySubscriptionDTO> {
                                override fun onSuccess(result: DisneySubscriptionDTO) {
                                    continuation.resume(result)
                                }
                            })
                        }
                    }
                })
            } else {
                // Disabled or inactive lines resume with null without any repository query.
                continuation.resume(null)
            }
        }

    }

    private fun checkDisneyAvailability(
        context: Context,
        service: Service,
        callback: GenericCallback<Pair<DisneyPlanChangeInProcessType, Bucket?>>
    ) {
        // A line that already has a Disney plan or an active add-on skips both remote queries and
        // reports NONE with no bucket.
        if (isDisneyAvailable(service)) {
            callback.onSuccess(Pair(DisneyPlanChangeInProcessType.NONE, null))
        } else {
            // Plan status is fetched first and the recharge bucket second; the outer result is
            // captured so both reach the callback together as one pair.
            serviceRepository.queryPlanStatus(service, object : GenericCallback<DisneyPlanChangeInProcessType> {
                override fun onSuccess(result: DisneyPlanChangeInProcessType) {
                    ConsumptionManager.getInstance(context).queryDisneyRecharge(
                        service.serviceExternalId,
                        object : GenericCallback<Bucket?> {
                            override fun onSuccess(bucketResult: Bucket?) {
                                callback.onSuccess(Pair(result, bucketResult))
                            }
                        })

                }
            })
        }
    }

    /**
     * Completes the DTO from the plan-change type and bucket already gathered, adding an active
     * journey subscription when customer data allows a query.
     */
    private fun doCheckJourneySubscriptions(
        ctx: Context,
        service: Service,
        disneyPlanChangeInProcessType: DisneyPlanChangeInProcessType,
        disneyBucket: Bucket?,
        callback: GenericCallback<DisneySubscriptionDTO>
    ) {
        if (service.isCustomerDataValid) {
            promotionRepository
                .querySubscriptions(ctx, service,
                    object : GenericCallback<List<DisneySubscription>> {
                        override fun onSuccess(result: List<DisneySubscription>) {
                            // Only the first active entry is used; an empty list, or one with no
                            // active entry, gives a null subscription.
                            val disneySubscription = result.firstOrNull { it.isActive() }
                            callback.onSuccess(
                                DisneySubscriptionDTO.from(
                                    subscription = disneySubscription,
                                    bucket = disneyBucket,
                                    planUpgrade = disneyPlanChangeInProcessType,
                                    service = service
                                )
                            )
                        }

                    }
                )
        } else {
            // Without valid customer data the repository is not queried, but the bucket and
            // plan-change type are still kept in the DTO.
            callback.onSuccess(
                DisneySubscriptionDTO.from(
                    subscription = null,
                    bucket = disneyBucket,
                    planUpgrade = disneyPlanChangeInProcessType,
                    service = service
                )
            )
        }
    }

    /**
     * True when the product offering is a Disney plan or an additional Disney is active; promotion
     * and annual plans still go through the plan-status and recharge queries.
     */
    private fun isDisneyAvailable(service: Service): Boolean {
        val dynConfig = DynConfig.getInstance()
        val disneyProductIs = service.productOfferingId
        return dynConfig.serviceIsDisneyPlan(disneyProductIs) || service.hasAdditionalDisneyActive()
    }


}
