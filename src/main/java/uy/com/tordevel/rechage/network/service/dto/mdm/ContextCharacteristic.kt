/*
 * Pairs an optional code with an optional list of characteristic value ranges.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextCharacteristic(
    val code: String? = null,
    val characteristicSpecValue: List<CharacteristicSpecValue>? = null
)
