/*
 * Identity document country, type and number, each optional and null by default.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfo(
    val documentCountry: String? = null,
    val documentType: String? = null,
    val documentNumber: String? = null
)
