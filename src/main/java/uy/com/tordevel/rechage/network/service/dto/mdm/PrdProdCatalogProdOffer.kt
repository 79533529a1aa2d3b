/*
 * Moshi-mapped catalog offer entry in which every field has a default, so any key may be missing.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdProdCatalogProdOffer(
        val productOffering: PrdProductOffering? = null,
        val validFor: CmnValidFor? = null,
        val individuallyProcurable: Boolean = false
)
