/*
 * Request body holding a single mobile number, sent as nroMovil.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceConfigBody(
    @Json(name = "nroMovil") val number: String
)
