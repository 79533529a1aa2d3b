/*
 * Holds a product offering parsed from JSON, with @xsiType mapped to xsiType, and derives the
 * terms-and-conditions link from its external descriptions.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrdProductOffering(
        val productOfferingPrice: List<PrdProductOfferingPrice> = emptyList(),
        @Json(name = "@xsiType")
        val xsiType: String? = null,
        val urn: String? = null,
        val validFor: CmnValidFor? = null,
        val bundledProdOfferOption: List<BundledProdOfferOption> = emptyList(),
        val productSpecification: ProductSpecification? = null,
        val externalDescription: List<ExternalDescription> = emptyList(),
        val productOfferingRelationship: List<ProductOfferingRelationship>? = null
) {
    /**
     * Takes the first description whose role is term-condiciones and whose media type is HTML, and
     * returns its first rendition URL. If that entry has no URL, later matches are not tried and
     * an empty string is returned, as it is when nothing matches.
     */
    fun getTermConditionsUrl(): String {
        return externalDescription
            .filter { it.role == "term-condiciones" && it.media?.mimeType == "text/html" }
            .map { it.media?.rendition?.firstOrNull()?.url }
            .firstOrNull()
            .orEmpty()
    }
}
