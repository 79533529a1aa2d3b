/*
 * Holds an optional code and a non-null list of specification types that defaults to empty.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductSpecification(
  public val code: String? = null,
  public val productSpecificationType: List<ProductSpecificationType> = listOf(),
)
