/*
 * Holds an OTT subscription behind IGenericSubscription, with only type and state required.
 * offerUrn and subscriptionId are var, so they can be reassigned after construction.
 */
package uy.com.tordevel.miantel.repository.api.ott

import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription

data class OttSubscriptionDTO(
	val type: OttSubscriptionType,
	val state: OttState,
	val channelOperations: List<ChannelOperation>? = null,
	val activationUser: String? = null,
	val requestUser: String? = null,
	val subscriberId: String? = null,
	val productName: String? = null,
	var offerUrn: String? = null,
	var subscriptionId: String? = null
) : IGenericSubscription {

	/**
	 * Unlike OttSubscription, this lookup compares each operation's type, not its name, and
	 * returns the first match or null.
	 */
	fun initializeOperation(): ChannelOperation? =
		channelOperations?.find { it.type == ChannelOperationType.Initialization }

	fun activateOperation(): ChannelOperation? =
		channelOperations?.find { it.type == ChannelOperationType.PogoActivation }

}
