/*
 * Wraps a subscriber id, an active flag and an optional subscription DTO as an IPromotion with a
 * fixed id; urnService and webUrl are null when no DTO is given.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import uy.com.tordevel.miantel.repository.api.journey.DgoSubscriptionDTO

class DgoPromotion(providerSubscriberId: String, private val active: Boolean, subscriptionDto: DgoSubscriptionDTO?) : IPromotion {
    override fun isActive(): Boolean {
        return active
    }

    override val id: String
        get() = "dgo_promotion_id"

    val user = providerSubscriberId
    val urnService = subscriptionDto?.urnService
    val webUrl = subscriptionDto?.webUrl
}
