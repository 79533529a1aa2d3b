/*
 * Holds one offering's text fields and classifications; price and duration stay mutable after
 * parsing, and classification has no default.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass
import uy.com.tordevel.rechage.network.model.Classification

@JsonClass(generateAdapter = true)
data class Offerings(
    val urn: String? = null,
    val label: String? = null,
    val description: String? = null,
    var price: String? = null,
    var duration: String? = null,
    val href: String? = null,
    val classification: List<Classification>?,
)
