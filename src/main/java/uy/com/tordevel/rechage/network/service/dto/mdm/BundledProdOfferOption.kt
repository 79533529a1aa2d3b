/*
 * Holds a bundle option's product offerings; omitted JSON gives an empty list.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProdOfferOption(
    val productOffering: List<PrdProductOffering> = emptyList()
)
