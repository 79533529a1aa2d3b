/*
 * Keeps promotions in process memory, keyed by the pair of subscription type and service. A
 * repeated put replaces the stored entry, and unknown pairs return null.
 */
package uy.com.tordevel.miantel.repository.api.ott

import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion

object OttCache {
    private val promos = mutableMapOf<Pair<OttSubscriptionType, String>, IPromotion>()
    fun put(type: OttSubscriptionType, service: String, promotion: IPromotion) {
        promos[type to service] = promotion
    }

    fun get(type: OttSubscriptionType, service: String): IPromotion? {
        return promos[type to service]
    }
}
