package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

/**
 * idTransaction stays nullable so a missing or null field still parses.
 */
@JsonClass(generateAdapter = true)
data class AddOrderV2Response(
    val idTransaction: String?
) {
    // Helper property to extract the transactionId from the response
    val transactionId: String
        get() = idTransaction ?: ""
}
