/*
 * Actions a promotions screen hands to its host: opening web and promotion screens, starting,
 * changing or cancelling Disney subscriptions, adding tickets, getting a code and running OTT
 * channel operations.
 */
package uy.com.tordevel.miantel.listener

import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperation
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType

interface PromoClickListener {
    fun goAbyaWeb()

    fun goToPromotion()

    /**
     * Both arguments are nullable, so an implementation must handle a missing subscription or an
     * unknown plan-change type.
     */
    fun goToDisneyPromo(
        subscription: DisneySubscription?,
        isPlanUpgrade: DisneyPlanChangeInProcessType?
    )

    fun goToCancelDisneyAdditional(
        entitlementId: String?
    )

    fun updateDisneySubscriptionProduct(
        promotion: DisneyPromotion
    )

    fun changeDisneySubscriptionProduct(
        promotion: DisneyPromotion
    )

    fun addTicket(comment: String)

    fun getAbyaCode()

    /**
     * Applies an already resolved ChannelOperation to the given subscription type; the
     * subscription id may be null.
     */
    fun ottChannelOperationAction(
        channelOperation: ChannelOperation,
        ottSubscriptionType: OttSubscriptionType,
        subscriptionId: String?
    )
}
