/*
 * Receives a new list of promotions for a named service.
 */
package uy.com.tordevel.miantel.listener

import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion

interface IPromotionConsumer {
    fun onUpdate(service: String, items: List<IPromotion>)
}
