/*
 * Models an OTT subscription as a promotion whose activity depends on its type and state.
 * Instances come only from Builder, which copies an OttSubscriptionDTO field by field. isActive
 * and shouldShowBanner then decide from type and state alone, and id is the type's enum name.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import uy.com.tordevel.miantel.repository.api.ott.ChannelOperation
import uy.com.tordevel.miantel.repository.api.ott.OttState
import uy.com.tordevel.miantel.repository.api.ott.OttState.ACTIVATE
import uy.com.tordevel.miantel.repository.api.ott.OttState.ACTIVE
import uy.com.tordevel.miantel.repository.api.ott.OttState.INITIALIZE
import uy.com.tordevel.miantel.repository.api.ott.OttState.NO_SUBSCRIPTION
import uy.com.tordevel.miantel.repository.api.ott.OttState.UNKNOWN
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType.ANTELTV_EVENT
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType.DGO

/**
 * Private constructor, so Builder.build() is the only way to get an instance; subscriptionId is
 * the one mutable field.
 */
class OttPromotion private constructor(
    val type: OttSubscriptionType,
    val state: OttState,
    val activationUser: String,
    val requestUser: String,
    val subscriberId: String?,
    val productName: String?,
    val channelOperations: List<ChannelOperation>?,
    val offerUrn: String?,
    var subscriptionId: String? = null
) : IPromotion {

    override fun isActive(): Boolean {
        // ANTELTV_EVENT and DGO count as active only in ACTIVE. Every other type counts as active
        // in any state except NO_SUBSCRIPTION and UNKNOWN, so ACTIVATE makes such a type active
        // but leaves DGO inactive.
        return if (type != ANTELTV_EVENT && type != DGO) {
            state != NO_SUBSCRIPTION && state != UNKNOWN
        } else {
            state == ACTIVE
        }
    }

    override val id: String
        get() = type.name

    fun shouldShowBanner(): Boolean {
        // Overlaps with isActive: a promotion of another type in ACTIVATE or INITIALIZE is both
        // active and shown in the banner.
        return state == NO_SUBSCRIPTION || state == ACTIVATE || state == INITIALIZE
    }

    class Builder(private val subscriptionDto: OttSubscriptionDTO) {
        /**
         * orEmpty() turns a missing activation or request user into an empty string; all other
         * fields keep their nulls.
         */
        fun build(): OttPromotion {
            return OttPromotion(
                type = subscriptionDto.type,
                state = subscriptionDto.state,
                activationUser = subscriptionDto.activationUser.orEmpty(),
                requestUser = subscriptionDto.requestUser.orEmpty(),
                subscriberId = subscriptionDto.subscriberId,
                productName = subscriptionDto.productName,
                channelOperations = subscriptionDto.channelOperations,
                offerUrn = subscriptionDto.offerUrn,
                subscriptionId = subscriptionDto.subscriptionId
            )
        }
    }
}
