/*
 * Copies an OttPromotion into an OttSubscriptionDTO, passing all nine fields by position, so their
 * order must follow the DTO constructor's parameter order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion

class OttSubscriptionDTOBuilder(private val promotion: OttPromotion) {

	fun build(): OttSubscriptionDTO =
		OttSubscriptionDTO(
			promotion.type,
			promotion.state,
			promotion.channelOperations,
			promotion.activationUser,
			promotion.requestUser,
			promotion.subscriberId,
			promotion.productName,
			promotion.offerUrn,
			promotion.subscriptionId
		)

}
