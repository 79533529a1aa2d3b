/*
 * Works out what subscription banner data a service should show, turning callback-based repository
 * calls into one suspend call. checkForSubscription first calls checkDisneyAvailability. That
 * method either answers at once or chains a plan-status query and a recharge-bucket query. From
 * that result, checkForSubscription either builds a plain SubscriptionDTO or hands the results to
 * doCheckJourneySubscriptions, which adds an active journey subscription when customer data is
 * valid. The continuation is resumed inside the innermost callback, so every callback path must
 * call onSuccess exactly once for the coroutine to finish.
 */
package uy.com.tordevel.miantel.handlers.subscriptionbanners

import android.content.Context
import android.util.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uy.com.tordevel.miantel.repository.PromotionRepository
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.api.journey.JourneySubscription
import uy.com.tordevel.miantel.repository.api.journey.SubscriptionDTO
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.network.model.isNotNull

internal class JourneySubscriptionBannerHandler(
    private val service: Service,
    private val promotionRepository: PromotionRepository,
    private val serviceRepository: ServiceRepository
) : SubscriptionHandler {

    /**
     * Returns null for services not enabled for Disney or marked inactive; otherwise suspends
     * until the callback chain resolves. Each branch below resumes once, since resuming a
     * continuation twice throws.
     */
    override suspend fun checkForSubscription(context: Context): SubscriptionDTO? =
        suspendCoroutine { cont ->
            if (service.isEnabledForDisney && !service.isInactive) {
                checkDisneyAvailability(context, service, object : GenericCallback<Pair<Boolean, Bucket?>> {
                    override fun onSuccess(result: Pair<Boolean, Bucket?>) {
                        val isPlanUpgradeInProgress: Boolean
                        val disneyBucket: Bucket?
                        if (result.isNotNull()) {
                            isPlanUpgradeInProgress = result.first
                            disneyBucket = result.second
                        } else {
                            isPlanUpgradeInProgress = false
                            disneyBucket = null
                        }

                        val cfg = DynamicConfiguration.getInstance()
                        // Short-circuits only when nothing points to Disney: no upgrade, no
                        // bucket, not a Disney, promotional or annual Disney plan, and no
                        // additional Disney. For example, an upgrade in progress alone is enough
                        // to send the service through the journey query.
                        if (!isPlanUpgradeInProgress
                            && disneyBucket == null
                            && !cfg.serviceIsDisneyPlan(service.productOfferingId)
                            && !cfg.serviceInDisneyPromotion(service.productOfferingId)
                            && !cfg.serviceIsAnnualDisneyPlan(service.productOfferingId)
                            && !service.hasAdditionalDisney()
                        ) {
                            cont.resume(SubscriptionDTO.from(null, null, false, service, cfg))
                        } else {
                            doCheckJourneySubscriptions(context,
                                service, isPlanUpgradeInProgress, disneyBucket,
                                object : GenericCallback<SubscriptionDTO> {
                                    override fun onSuccess(result: SubscriptionDTO) {
                                        cont.resume(result)
                                    }
                                })
                        }

                    }

                })

            } else {
                cont.resume(null)
            }
        }

    private fun checkDisneyAvailability(
        context: Context,
        service: Service,
        callback: GenericCallback<Pair<Boolean, Bucket?>>
    ) {
        // When the plan already includes Disney or an active add-on exists, both remote queries
        // are skipped and the pair reports no upgrade and no bucket.
        if (isDisneyAvailable(service)) {
            callback.onSuccess(Pair(false, null))
        } else {
            // The queries run in sequence: first the plan status against the common Disney plans,
            // then the recharge bucket keyed by the external id. Only the second result completes
            // the callback.
            serviceRepository.queryPlanStatus(
                context, service,
                DynamicConfiguration.getInstance().disneyCommonPlans,
                object : GenericCallback<Boolean> {
                    override fun onSuccess(isPlanUpgradeInProgress: Boolean) {
                        ConsumptionManager.getInstance(context)
                            .queryDisneyRecharge(service.serviceExternalId, object : GenericCallback<Bucket?> {
                                override fun onSuccess(disneyBucket: Bucket?) {
                                    callback.onSuccess(Pair(isPlanUpgradeInProgress, disneyBucket))
                                }
                            })
                    }
                })
        }
    }

    private fun doCheckJourneySubscriptions(
        ctx: Context, service: Service,
        isPlanUpgradeInProgress: Boolean, disneyBucket: Bucket?,
        callback: GenericCallback<SubscriptionDTO>
    ) {
        // Without valid customer data the subscription lookup is skipped, but the DTO still
        // carries the bucket and the upgrade flag.
        if (service.isCustomerDataValid) {
            promotionRepository.querySubscriptions(ctx, service, object : GenericCallback<List<JourneySubscription?>> {
                override fun onSuccess(result: List<JourneySubscription?>) {
                    // Picks any active entry, or null when the list is empty or none is active.
                    val journeySubscription = result.stream()
                        .filter { s: JourneySubscription? -> s!!.isActive }
                        .findAny()
                        .orElse(null)
                    callback.onSuccess(SubscriptionDTO.from(
                        journeySubscription,
                        disneyBucket,
                        isPlanUpgradeInProgress,
                        service,
                        DynamicConfiguration.getInstance()
                    ))
                }
            })
        } else {
            callback.onSuccess(SubscriptionDTO.from(
                null,
                disneyBucket,
                isPlanUpgradeInProgress,
                service,
                DynamicConfiguration.getInstance()
            ))
        }
    }

    private fun isDisneyAvailable(service: Service): Boolean {
        val cfg = DynamicConfiguration.getInstance()
        // Either condition is enough here; the promotional and annual plan checks used in
        // checkForSubscription play no part in this test.
        return cfg.serviceIsDisneyPlan(service.productOfferingId) || service.hasAdditionalDisneyActive()
    }

}
