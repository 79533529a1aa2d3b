/*
 * Wraps an optional journey subscription and Disney recharge bucket together with plan flags
 * derived from a service. The companion `from` computes those flags by checking the service's
 * productOfferingId against the given DynamicConfiguration, and copies isInternet and
 * additionalState from the service. The query methods then combine the stored flags with the
 * subscription's own fields. `getAdditionalType` and `requireSubscriptionUpdate` read
 * `DynamicConfiguration.getInstance()` when they are called, not the config that was passed to
 * `from`.
 */
package uy.com.tordevel.miantel.repository.api.journey

import android.content.Context

import com.squareup.moshi.JsonClass

import oauth.authentication.SessionHandler

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration
import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType

@JsonClass(generateAdapter = true)
data class SubscriptionDTO(
    val subscription: JourneySubscription?,
    val disneyRecharge: Bucket?,
    val planUpgradeInProgress: Boolean,
    val isDisneyPlan: Boolean,
    val isDisneyPromo: Boolean,
    val isInternet: Boolean,
    val isAnnualPlan: Boolean,
    val additionalAvailable: Boolean,
    val additionalState: AdditionalState
) {
    /**
     * This is true when the subscription reports a recharge origin. It is also true when a
     * recharge bucket exists and the subscription does not report a plan origin. For example, a
     * null subscription with a non-null bucket gives a null `originPlan()`, so `!= true` holds and
     * the result is true.
     */
    fun isRecharge() =
        subscription?.originRecharge() == true || (disneyRecharge != null && subscription?.originPlan() != true)

    /**
     * A null subscription or a null flag counts as inactive.
     */
    fun isActive() = subscription?.isActive == true

    /**
     * With a Disney promo or an additional that is active or scheduled inactive, the period end
     * date is used instead of `endDate`. With no subscription the result is null.
     */
    fun getEndDate(): String? =
        if (isDisneyPromo || hasAdditional()) {
            subscription?.periodEndDate
        } else {
            subscription?.endDate
        }


    /**
     * An INITIATED additional is not counted here, although `hasAdditionalSubscription` counts it.
     */
    fun hasAdditional(): Boolean = isAdditionalActive() || isAdditionalScheduledInactive()
    fun isAdditionalActive() = additionalState == AdditionalState.ACTIVE
    fun isAdditionalScheduledInactive() = additionalState == AdditionalState.INACTIVE_WITHIN_PERIOD
    fun isAdditionalInitiated() = additionalState == AdditionalState.INITIATED
    fun isAdditionalInactive() = additionalState == AdditionalState.INACTIVE
    /**
     * Because `&&` binds tighter than `||`, `isActive()` gates only the scheduled-inactive case.
     * ACTIVE or INITIATED return true whether or not the subscription is active.
     */
    fun hasAdditionalSubscription(): Boolean =
        isAdditionalActive() || isAdditionalInitiated() || isAdditionalScheduledInactive() && isActive()

    /**
     * The product is compared with the two configured additional activation ids. A null
     * subscription or any other product gives null.
     */
    fun getAdditionalType(): DisneyOfferType? {
        val dynamicConfig = DynamicConfiguration.getInstance()
        return when {
            subscription?.product == dynamicConfig.getDisneyStandarAdditionalInternetActiviationId() -> DisneyOfferType.STANDARD
            subscription?.product == dynamicConfig.getDisneyPremiumAdditionalInternetActivationId() -> DisneyOfferType.PREMIUM
            else -> null
        }
    }

    /**
     * This needs an ACTIVE or INITIATED additional on an active subscription, plus one of two
     * conditions. Either it is a Disney plan whose product is not the premium internet id, or
     * additionals are available and the product is neither additional activation id. Example:
     * ACTIVE, active, isDisneyPlan false, additionalAvailable true, product "X" gives true.
     */
    fun requireSubscriptionUpdate(): Boolean {
        val mainPlan = subscription?.product
        val dynamicConfig = DynamicConfiguration.getInstance()
        return (
            (additionalState == AdditionalState.ACTIVE || additionalState == AdditionalState.INITIATED) && isActive()
            ) && (
            isDisneyPlan && mainPlan != dynamicConfig.getDisneyPremiumInternetId() ||
                additionalAvailable &&
                mainPlan != dynamicConfig.getDisneyStandarAdditionalInternetActiviationId() &&
                mainPlan != dynamicConfig.getDisneyPremiumAdditionalInternetActivationId()
            )
    }

    /**
     * Compares the subscription's user with the UUID from the session of the given context.
     */
    fun ownedByLoggedUser(context: Context): Boolean =
        subscription?.user == SessionHandler.getInstance(context).getUUID()

    fun user() = subscription?.user
    companion object {
        /**
         * subscription, bucket, planUpgrade, isInternet and additionalState are passed by
         * position, so they must stay in the constructor's order. The other four flags are named
         * and are all keyed on `service.productOfferingId`.
         */
        fun from(
            subscription: JourneySubscription?,
            bucket: Bucket?,
            planUpgrade: Boolean,
            service: Service,
            config: DynamicConfiguration
        ) = SubscriptionDTO(
            subscription,
            bucket,
            planUpgrade,
            isDisneyPlan = config.serviceIsDisneyPlan(service.productOfferingId),
            isDisneyPromo = config.serviceInDisneyPromotion(service.productOfferingId),
            service.isInternet(),
            isAnnualPlan = config.serviceIsAnnualDisneyPlan(service.productOfferingId),
            additionalAvailable = config.additionalDisneyAvailable(service.productOfferingId),
            service.additionalState
        )

        /**
         * Builds the flags from the service alone, with no subscription, no recharge bucket and no
         * upgrade in progress.
         */
        fun from(service: Service, config: DynamicConfiguration) =
            from(null, null, false, service, config)
    }
}
