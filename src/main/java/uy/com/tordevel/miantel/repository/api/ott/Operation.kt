/*
 * Holds the five string fields of an operation read from JSON; every field is nullable, so a
 * missing key becomes null instead of failing.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operation(
    @Json(name = "operationMethod")
    val operationMethod: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "urlAction")
    val urlAction: String?
)
