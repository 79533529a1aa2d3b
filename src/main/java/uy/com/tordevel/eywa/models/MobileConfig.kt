/*
 * Holds one mobile configuration entry, read from and written to JSON under Spanish key names
 * through Moshi.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileConfig(
    @Json(name = "nombreInterno") val internalName: String,
    @Json(name = "nombreMarketing") val marketingName: String,
    @Json(name = "urlConfiguracion") val url:   String
)
