/*
 * Banner value object for a journey subscription: it keeps the SubscriptionDTO private and returns
 * that same instance each time data is read.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.api.journey.SubscriptionDTO
import uy.com.tordevel.miantel.repository.database.entity.Service

class BannerJourneySubscriptionVO(
    service: Service,
    private val subscriptionDTO: SubscriptionDTO
) : BannerSubscriptionVO(service) {
    override val data: SubscriptionDTO
        get() = subscriptionDTO

}
