/*
 * Wraps a DisneySubscriptionDTO as a promotion and exposes its flags to callers. Most properties
 * copy a DTO value once, when the object is built. isRecharge, endDate and isActiveByPromo instead
 * read the DTO or the config on every access. getSubscriptionDTO hands back the wrapped DTO
 * itself.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

data class DisneyPromotion(
    private val dto: DisneySubscriptionDTO
) : Promotion(null, null, null) {

    /**
     * Snapshot values: each initializer runs once at construction, so a later reassignment inside
     * the DTO is not reflected here.
     */
    val subscription: DisneySubscription? = dto.subscription
    val planUpgradeAvailable = dto.planUpgradeInProgress
    val isDisneyPlan = dto.isDisneyPlan
    val isPromoPlan: Boolean = dto.isDisneyPromo
    val isAnnualPlan: Boolean = dto.isAnnualPlan
    val isDisneyAdditionalAvailable = dto.additionalAvailable
    val additionalState = dto.additionalState
    val disneyOfferType = dto.currentDisneyOfferType
    val requireSubscriptionUpdate: Boolean = dto.requireSubscriptionUpdate()

    val expectedActivationProductByPlan: String? = dto.expectedActivationProductByPlan()

    override fun isActive(): Boolean {
        // Active only with a non-null subscription whose own isActive() agrees; it reads
        // dto.subscription directly rather than the snapshot field.
        return dto.subscription != null && dto.subscription.isActive()
    }

    override fun getImage(): String? = promoPackage?.landscapeImage

    val isRecharge: Boolean
        get() = dto.isRecharge

    val endDate: String?
        get() = dto.endDate

    val isActiveByPromo: Boolean
        get() = dto.subscription?.product == DynConfig.instance.promoDisneyActivationProduct()

    fun getSubscriptionDTO(): DisneySubscriptionDTO {
        return dto
    }
}
