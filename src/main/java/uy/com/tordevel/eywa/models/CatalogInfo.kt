/*
 * Product catalog reference whose date may be absent, while the id is required.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogInfo(
    val productCatalogDate: String? = null,
    val productCatalogId: String
)
