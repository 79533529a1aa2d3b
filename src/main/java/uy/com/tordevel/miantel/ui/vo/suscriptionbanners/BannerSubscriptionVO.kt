/*
 * Base for subscription banners: each subclass supplies typed data, and a listener can be attached
 * afterward.
 */
package uy.com.tordevel.miantel.ui.vo.suscriptionbanners

import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction

abstract class BannerSubscriptionVO(val service: Service) {
    abstract val data: Any
    var bannerListener: OnServiceAction? = null
}
