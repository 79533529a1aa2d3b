/*
 * Holds a media asset's renditions, MIME type and asset id, each optional.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Media(
    val rendition: List<Rendition> = emptyList(),
    val mimeType: String? = null,
    val assetId: String? = null,
)
