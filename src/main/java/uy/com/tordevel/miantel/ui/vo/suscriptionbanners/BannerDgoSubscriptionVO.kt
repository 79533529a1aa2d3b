/*
 * Banner value object that pairs a service with a DgoSubscriptionDTO and exposes the DTO as
 * BannerSubscriptionVO's overridden data property.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.api.journey.DgoSubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

class BannerDgoSubscriptionVO(
    service: Service,
    override val data: DgoSubscriptionDTO
) : BannerSubscriptionVO(service)
