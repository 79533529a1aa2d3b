/*
 * Holds one optional text value, null by default.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LongText(
    val text: String?= null
)
