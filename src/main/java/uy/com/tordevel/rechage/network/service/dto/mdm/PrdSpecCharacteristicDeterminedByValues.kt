/*
 * Pairs an optional code with a list of characteristic values that defaults to empty.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdSpecCharacteristicDeterminedByValues(
  val code: String? = null,
  val productSpecCharacteristicValue: List<PrdProductSpecCharacteristicValue> = emptyList()
)
