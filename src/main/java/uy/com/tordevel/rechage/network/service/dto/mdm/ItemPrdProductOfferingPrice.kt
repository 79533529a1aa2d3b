/*
 * Models one product offering price with nested terms, characteristic values and sub-prices; every
 * property has a default, so JSON missing any key still yields an object.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPrdProductOfferingPrice(
    val productOfferingTerm: List<PrdProductOfferingTerm> = listOf(),
    @Json(name = "@xsiType")
    val xsiType: String? = null,
    val urn: String? = null,
    val validFor: CmnValidFor? = null,
    val priceType: String? = null,
    val price: PrdUnitOfMeasure? = null,
    val maxPeriods: Int = 0,
    val unitOfMeasure: PrdUnitOfMeasure? = null,
    val productSpecCharacteristicDeterminedByValues: List<PrdSpecCharacteristicDeterminedByValues> = listOf(), // Characteristicas del plan
    val period: String? = null,
    val productOfferingPrice: List<SubPrdProductOfferingPrice> = listOf()
)
