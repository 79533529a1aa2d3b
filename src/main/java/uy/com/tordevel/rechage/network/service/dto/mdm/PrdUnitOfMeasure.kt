/*
 * Holds an amount and its units as strings, both null by default.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdUnitOfMeasure(
  val amount: String? = null,
  val units: String? = null
)
