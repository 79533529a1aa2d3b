/*
 * Holds five nullable fields read from JSON by Moshi; orderState gives state, or an empty string
 * when state is null.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderV2Response(
    val idTransaction: String?,
    val attributes: Map<String, String>?,
    val orderId : String?,
    val orderNumber : String?,
    val state: String?
) {
    val orderState : String
        get() {
            return state ?: ""
        }
}
