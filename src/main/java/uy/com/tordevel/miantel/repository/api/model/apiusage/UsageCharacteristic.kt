package uy.com.tordevel.miantel.repository.api.model.apiusage

import com.squareup.moshi.JsonClass

/**
 * A characteristic of a usage record; the value tells download from upload.
 */
@JsonClass(generateAdapter = true)
data class UsageCharacteristic(
    val name: String? = null,
    val value: String? = null
)
