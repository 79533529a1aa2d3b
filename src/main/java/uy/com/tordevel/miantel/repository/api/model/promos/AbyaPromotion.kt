/*
 * Treats a service's promotion as active exactly when its abyaActivatedPIN passes isNotNull(), and
 * always reports the same fixed id.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.network.model.isNotNull

class AbyaPromotion(val service: Service) : IPromotion {

    override fun isActive() = service.abyaActivatedPIN.isNotNull()

    override val id = "abya_promotion_id"
}
