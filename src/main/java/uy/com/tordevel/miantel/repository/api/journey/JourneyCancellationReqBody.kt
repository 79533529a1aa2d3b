/*
 * Request body with an entitlement id and a cancellation reason, serialized by Moshi.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JourneyCancellationReqBody(
    val entitlementId: String,
    val cancelationReason: String
)
