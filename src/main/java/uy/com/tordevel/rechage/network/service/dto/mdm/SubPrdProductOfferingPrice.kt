/*
 * Describes one price of a product offering, bound from JSON by Moshi; the JSON key @xsiType maps
 * to the xsiType field.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the other fields, maxPeriods defaults to 0 and
 * productSpecCharacteristicDeterminedByValues defaults to an empty list rather than to null.
 */
@JsonClass(generateAdapter = true)
data class SubPrdProductOfferingPrice(
	val productOfferingTerm: List<PrdProductOfferingTerm>? = null,
	val priority: String? = null,
	@Json(name = "@xsiType")
	val xsiType: String? = null,
	val urn: String? = null,
	val validFor: CmnValidFor? = null,
	val price: PrdUnitOfMeasure? = null,
	val maxPeriods: Int = 0,
	val productSpecCharacteristicDeterminedByValues: List<PrdSpecCharacteristicDeterminedByValues> = emptyList(),
	val unitOfMeasures: PrdUnitOfMeasure? = null,
	val period: String? = null
)
