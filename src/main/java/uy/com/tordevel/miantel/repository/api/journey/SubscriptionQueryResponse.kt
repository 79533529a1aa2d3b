/*
 * Moshi-decoded subscription query result, whose list stays null when the field is absent.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionQueryResponse(
    val subscriptions: List<DisneySubscription>? = null
)
