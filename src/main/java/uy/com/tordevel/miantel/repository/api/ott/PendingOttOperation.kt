/*
 * Mutable holder for an OTT operation: service, channel operation, type, state, offer URN and
 * subscription id; every field defaults to null so callers can fill it step by step.
 */
package uy.com.tordevel.miantel.repository.api.ott

import uy.com.tordevel.miantel.repository.database.entity.Service

data class PendingOttOperation(
    var service: Service? = null,
    var operation: ChannelOperation? = null,
    var subscriptionType: OttSubscriptionType? = null,
    var state: OttState? = null,
    var offerUrn: String? = null,
    var subscriptionId: String? = null
)
