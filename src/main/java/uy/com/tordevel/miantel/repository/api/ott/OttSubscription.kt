/*
 * Wraps a provider subscription parsed by Moshi and derives its status, type and channel
 * operations from nullable fields. Status checks map the raw state string through
 * OttSubscriptionStatus.fromStatus, and the type depends on product id lists held in
 * DynConfig.instance.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

@JsonClass(generateAdapter = true)
data class OttSubscription(
	val subscriptionId: String?,
	val channelId: String?,
	val providerSubscriptionId: String?,
	val providerSubscriberId: String?,
	val createdAt: String?,
	val updatedAt: String?,
	val state: String?, //estado de suscripcion de proveedor
	val stateDate: String?,
	val productId: String?,
	val providerId: String?,
	val userData: UserData?,
	val holderData: HolderData?,
	val contactData: ContactData?,
	val serviceData: ServiceData?,
	val channelOperations: List<ChannelOperation>?,
	val productPublicName: String?,
	val formattedProviderSubscriberId: String?,
) {

	fun isActiveOperative(): Boolean =
		OttSubscriptionStatus.fromStatus(state) == OttSubscriptionStatus.ACTIVE_OPERATIVE

	/**
	 * True for any of the three suspended statuses and false for every other status.
	 */
	fun isSuspended(): Boolean =
		when (OttSubscriptionStatus.fromStatus(state)) {
			OttSubscriptionStatus.SUSPENDED_GRANTED,
			OttSubscriptionStatus.SUSPENDED_ACTIVE_OPERATIVE,
			OttSubscriptionStatus.SUSPENDED_ACTIVE_NOT_OPERATIVE -> true
			else -> false
		}

	/**
	 * Returns the first operation whose name equals the type's value, or null when the list is
	 * null or nothing matches.
	 */
	private fun getOperation(type: ChannelOperationType): ChannelOperation? = channelOperations?.find { it.name == type.value }

	val pogoActivationOperation
		get() = getOperation(ChannelOperationType.PogoActivation)

	val initializeOperation
		get() = getOperation(ChannelOperationType.Initialization)

	/**
	 * When a productId is configured for several types, the order of OttSubscriptionTypes.values
	 * decides the result; no match gives UNKNOWN.
	 */
	fun subscriptionType(): OttSubscriptionType =
		OttSubscriptionTypes.values.find { it.isOttType() } ?: OttSubscriptionType.UNKNOWN

	private fun OttSubscriptionType.isOttType(): Boolean =
		DynConfig.instance.ottProductIdsFor(id).contains(productId)

}
