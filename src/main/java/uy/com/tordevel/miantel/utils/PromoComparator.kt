/*
 * Orders promotions for banner display by mapping each one to a numeric priority from BannerOrder
 * and comparing those numbers. Ott promotions take their priority from their subscription type and
 * Disney promotions from their banner type, while any other promotion kind gets the unknown
 * priority.
 */
package uy.com.tordevel.miantel.utils

import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType

class PromoComparator : Comparator<IPromotion> {
    override fun compare(p0: IPromotion, p1: IPromotion): Int {
        val priority0 = getPriority(p0)
        val priority1 = getPriority(p1)
        // Sorts in ascending order, so the promotion with the smaller BannerOrder value comes
        // first; equal priorities compare as 0, which lets a stable sort keep their input order.
        return priority0.compareTo(priority1)
    }

    private fun getPriority(promotion: IPromotion): Int {
        return when (promotion) {
            is AbyaPromotion -> BannerOrder.abya
            is OttPromotion -> {
                // This when covers every OttSubscriptionType, so adding a new type means adding a
                // branch here.
                when (promotion.type) {
                    OttSubscriptionType.NETFLIX -> BannerOrder.netflix
                    OttSubscriptionType.DGO -> BannerOrder.dgo
                    OttSubscriptionType.ANTELTV_PREMIUM -> BannerOrder.tordevelTvPremium
                    OttSubscriptionType.ANTELTV_EVENT -> BannerOrder.tordevelTvEvent
                    OttSubscriptionType.ANTELTV_FUTBOLUY -> BannerOrder.tordevelTvFutbolUy
                    OttSubscriptionType.UNKNOWN -> BannerOrder.unknown
                }
            }
            is DisneyPromotion -> {
                // Only the ACTIVATION banner type gets its own slot; every other Disney banner
                // type falls to disneyNotIncluded.
                if (DisneySubscription.getDisneyBannerType(promotion.getSubscriptionDTO()) == DisneyBannerType.ACTIVATION) {
                    BannerOrder.disneyActivation
                } else {
                    BannerOrder.disneyNotIncluded
                }
            }
            else -> BannerOrder.unknown
        }
    }
}
