/*
 * Holds a relationship type and a list of context characteristics, both null unless given.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductOfferingRelationship(
  public val typeRelationship: String? = null,
  public val contextCharacteristic: List<ContextCharacteristic>? = null,
)
