/*
 * A subscription banner carrying an AbyaSubscriptionDTO as its data, tied to a service.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.api.journey.AbyaSubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

class BannerAbyaSubscriptionVO(service: Service, override val data: AbyaSubscriptionDTO) : BannerSubscriptionVO(service)
