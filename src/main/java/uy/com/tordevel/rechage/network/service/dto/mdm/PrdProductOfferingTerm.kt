/*
 * One offering term whose label, type, urn and validity period all default to null.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdProductOfferingTerm(
    val label: String? = null,
    val type: String? = null,
    val urn: String? = null,
    val validFor: CmnValidFor? = null,
)
