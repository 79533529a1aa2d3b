/*
 * A subscription banner for a service whose data is an OttSubscriptionDTO.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

class BannerOttSubscriptionVO (service: Service, override val data: OttSubscriptionDTO) : BannerSubscriptionVO(service)
