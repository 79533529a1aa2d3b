package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

/**
 * MDM specific data model
 */
@JsonClass(generateAdapter = true)
data class MdmCatalog(
        val validFor: CmnValidFor? = null,
        val prodCatalogProdOffer: List<PrdProdCatalogProdOffer> = emptyList()
)
