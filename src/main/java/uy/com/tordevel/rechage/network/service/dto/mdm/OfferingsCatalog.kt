/*
 * Wraps the offerings list, which is empty when the JSON omits it.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferingsCatalog(
    val offerings: List<Offerings> = emptyList(),
)
