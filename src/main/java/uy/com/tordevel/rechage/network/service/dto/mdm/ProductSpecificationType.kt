/*
 * Holds a single optional code, null when absent.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductSpecificationType(
  public val code: String? = null,
)
