/*
 * Holds the list of orders read from the ordenes JSON key.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "ordenes")
    val orders: List<Orders>?
)
