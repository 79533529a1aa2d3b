/*
 * Request body naming an operation and subscription, with an optional service and validation info.
 * Moshi generates its JSON adapter.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass
import uy.com.tordevel.eywa.models.ValidationInfo

@JsonClass(generateAdapter = true)
data class OttChannelOperationRequestBody(
    val operationName: String,
    val serviceId: String?,
    val subscriptionId: String,
    val validationInfo: ValidationInfo?
)
