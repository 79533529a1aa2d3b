/*
 * Holds an optional validity start timestamp, kept as raw text.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmnValidFor(
    val startDateTime: String? = null
)
