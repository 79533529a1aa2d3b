/*
 * Holds one order line; only productOffering may be null or left out.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    val productOffering: String? = null,
    val productType: String,
    val serviceId: String
)
