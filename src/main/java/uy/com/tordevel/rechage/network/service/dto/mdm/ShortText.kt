/*
 * Holds optional text with its mime type, both defaulting to null.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortText(
	val text: String? = null,
	val mimeType: String? = null
)
