/*
 * Holds an optional short text, long text, role and media, each null when the JSON omits it.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalDescription(val shortText: ShortText? = null,
                               val longText: LongText? = null,
                               val role: String? = null,
                               val media: Media? = null
)
