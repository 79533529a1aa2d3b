/*
 * Moshi model whose JSON key "mensaje" fills message.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SMSConfigurationResponse(
    @Json(name = "mensaje") val message: String
)
