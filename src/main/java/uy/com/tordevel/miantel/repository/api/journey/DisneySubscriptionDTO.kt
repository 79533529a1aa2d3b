/*
 * Holds a Disney subscription, an optional recharge bucket and plan flags taken from a Service,
 * and decides whether the subscription carries the product its plan calls for. The from factories
 * look up the service's productOfferingId through DynConfig to fill the plan flags. The
 * single-argument factory leaves the subscription and bucket null. Computed properties classify
 * recharge, activity and additional state. requireSubscriptionUpdate combines them with
 * expectedActivationProductByPlan to flag an active subscription holding the wrong product. Moshi
 * serializes it through a generated adapter.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonClass
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType

@JsonClass(generateAdapter = true)
data class DisneySubscriptionDTO (
    val subscription: DisneySubscription?,
    val disneyRecharge: Bucket?,
    val planUpgradeInProgress: DisneyPlanChangeInProcessType,
    val isDisneyPlan: Boolean,
    val isDisneyStandardPlan: Boolean,
    val isDisneyPromo: Boolean,
    val isInternet: Boolean,
    val isAnnualPlan: Boolean,
    val additionalAvailable: Boolean,
    val additionalState: AdditionalState,
): IGenericSubscription {
    companion object {

        /**
         * The first three lookups use !! on productOfferingId, so a service without one throws
         * NullPointerException before the DTO is built.
         */
        fun from(
            subscription: DisneySubscription?,
            bucket: Bucket?,
            planUpgrade: DisneyPlanChangeInProcessType,
            service: Service
        ) : DisneySubscriptionDTO = DisneySubscriptionDTO(
            subscription,
            bucket,
            planUpgrade,
            DynConfig.instance.serviceIsDisneyPlan(service.productOfferingId!!),
            DynConfig.instance.serviceIsDisneyStandardPlan(service.productOfferingId!!),
            DynConfig.instance.serviceInDisneyPromotion(service.productOfferingId!!),
            service.isInternet(),
            DynConfig.instance.serviceIsAnnualDisneyPlan(service.productOfferingId),
            DynConfig.instance.additionalDisneyAvailable(service.productOfferingId),
            service.additionalState
        )

        /**
         * Builds a DTO with no subscription and no recharge bucket, so isActive, isRecharge and
         * requireSubscriptionUpdate are all false.
         */
        fun from(service: Service): DisneySubscriptionDTO = from(
            null,
            null,
            DisneyPlanChangeInProcessType.NONE,
            service
        )
    }

    /**
     * A recharge-origin subscription counts directly. Otherwise a recharge bucket counts unless
     * the subscription comes from a plan, which includes the case where the subscription is null.
     */
    val isRecharge: Boolean get() = when {
        subscription?.originRecharge() == true -> true
        disneyRecharge != null && subscription?.originPlan() != true -> true
        else -> false
    }
    val isActive: Boolean get() = subscription?.isActive() ?: false
    /**
     * Promo plans, and services whose additional is active or scheduled inactive, report the
     * period end date instead of the end date.
     */
    val endDate: String? get() = if (isDisneyPromo || hasAdditional()) subscription?.periodEndDate else subscription?.endDate
    fun hasAdditional(): Boolean = isAdditionalActive || isAdditionalScheduledInactive
    val isAdditionalActive: Boolean get() = additionalState == AdditionalState.ACTIVE
    val isAdditionalScheduledInactive: Boolean get() = additionalState == AdditionalState.INACTIVE_WITHIN_PERIOD
    val isAdditionalInitiated: Boolean get() = additionalState == AdditionalState.INITIATED
    val isAdditionalInactive: Boolean get() = additionalState == AdditionalState.INACTIVE
    /**
     * Unlike hasAdditional, this counts INITIATED, and it counts INACTIVE_WITHIN_PERIOD only while
     * the subscription is active.
     */
    fun hasAdditionalSubscription(): Boolean = isAdditionalActive || isAdditionalInitiated || (isAdditionalScheduledInactive && isActive)
    /**
     * The subscription's product is matched against the configured standard and premium activation
     * ids; any other product yields UNKNOWN.
     */
    val currentDisneyOfferType: DisneyOfferType get() = when (subscription?.product) {
        DynConfig.instance.disneyStandardAdditionalInternetActivationId(),
        DynConfig.instance.disneyStandardInternetActivationId(),
        DynConfig.instance.disneyStandardMobileActivationId() -> DisneyOfferType.STANDARD
        DynConfig.instance.disneyPremiumAdditionalInternetActivationId(),
        DynConfig.instance.disneyPremiumInternetActivationId(),
        DynConfig.instance.disneyPremiumMobileActivationId() -> DisneyOfferType.PREMIUM
        else -> DisneyOfferType.UNKNOWN
    }

    fun user(): String? = subscription?.user

    /**
     * Example: an active internet standard-plan subscription that holds the premium internet id,
     * has no available additional, is not a recharge and is not promo returns true.
     */
    fun requireSubscriptionUpdate(): Boolean {
        val product = subscription?.product
        // This local only reads the subscription's origin and shadows the property, which also
        // considers the bucket.
        val isRecharge = subscription?.originRecharge() ?: false
        val isPromoProduct = product == DynConfig.instance.promoDisneyActivationProduct()
        val isFreshAdditionalPurchase = additionalAvailable && !hasAdditional()

        return isActive
                && !isFreshAdditionalPurchase
                && !isRecharge
                && !isPromoProduct
                && !isExpectedProduct(product)
    }

    /**
     * Order matters: an internet service flagged both annual and standard gets the annual product.
     * Promo comes before the generic Disney plan. Mobile has no annual or promo case.
     */
    fun expectedActivationProductByPlan(): String? = when {
        isInternet && isAnnualPlan -> DynConfig.instance.annualDisneyActivationProduct()
        isInternet && isDisneyStandardPlan -> DynConfig.instance.disneyStandardInternetActivationId()
        isInternet && isDisneyPromo -> DynConfig.instance.promoDisneyActivationProduct()
        isInternet && isDisneyPlan -> DynConfig.instance.disneyPremiumInternetActivationId()
        !isInternet && isDisneyStandardPlan -> DynConfig.instance.disneyStandardMobileActivationId()
        !isInternet && isDisneyPlan -> DynConfig.instance.disneyPremiumMobileActivationId()
        else -> null
    }

    /**
     * With an available and active additional, either additional internet id is accepted. A
     * recharge, judged by the property that includes the bucket, accepts either recharge id.
     * Otherwise the product must equal the plan's expected product.
     */
    private fun isExpectedProduct(product: String?): Boolean = when {
        additionalAvailable && isAdditionalActive -> product == DynConfig.instance.disneyPremiumAdditionalInternetActivationId()
            || product == DynConfig.instance.disneyStandardAdditionalInternetActivationId()
        isRecharge -> product == DynConfig.instance.disneyRechargeInternetId()
            || product == DynConfig.instance.disneyRechargeMobileId()
        else -> {
            val expectedProduct = expectedActivationProductByPlan()
            expectedProduct == null || product == expectedProduct
            // expectedProduct == null jamas deberia cumplrise,
            // pero lo manejamos igualmente como que el producto
            // es el esperado.
            // TODO: Generar algun tipo de log.
        }
    }
}
