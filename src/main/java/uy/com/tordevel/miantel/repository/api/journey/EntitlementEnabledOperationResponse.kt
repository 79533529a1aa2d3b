/*
 * Holds whether an operation is enabled plus an optional message, read from "operacionHabilitada"
 * and "mensaje".
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EntitlementEnabledOperationResponse(
    @Json(name = "operacionHabilitada") val operationEnabled: Boolean,
    @Json(name = "mensaje") val message: String? = null
)
