/*
 * Holds an offering's term list and price item list, both empty when JSON omits them.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdProductOfferingPrice(
    val productOfferingTerm: List<PrdProductOfferingTerm> = emptyList(),
    val productOfferingPrice: List<ItemPrdProductOfferingPrice> = emptyList(),
)
