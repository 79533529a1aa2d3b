/*
 * A subscription banner for a service whose data is a DisneySubscriptionDTO.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

class BannerDisneySubscriptionVO(service: Service, override val data: DisneySubscriptionDTO): BannerSubscriptionVO(service)
