/*
 * Three nullable service strings; the annotation marks the class for a Moshi-generated adapter.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceData(
    val serviceId: String?,
    val additionalServiceId: String?,
    val serviceExtraData: String?
)
