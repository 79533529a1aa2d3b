/*
 * Holds a single optional url, decoded from JSON by a Moshi-generated adapter.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition(
	val url: String? = null
)
