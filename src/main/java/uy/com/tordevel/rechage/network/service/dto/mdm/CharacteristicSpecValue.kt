/*
 * Holds an optional from/to value pair; both default to null.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharacteristicSpecValue(
    val valueFrom: String? = null,
    val valueTo: String? = null
)
