package uy.com.tordevel.miantel.repository.api.model.apiusage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One usage record of a service (download or upload of a period), read with UsageJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Usage(
    @Json(name = "characteristics") val usageCharacteristic: List<UsageCharacteristic>? = null,
    val psrId: String? = null,
    val type: String? = null,
    val startDate: String,
    val endDate: String,
    val status: String? = null,
    val quantity: Double = 0.0,
    @Json(name = "unitOfMeasure") val unit: String? = null,
    val dimension: String? = null
)
