/*
 * Moshi model for contact data; the JSON key "mail" fills email.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactMechanism(
    @Json(name = "mail") val email: String,
    val phone: String
)
