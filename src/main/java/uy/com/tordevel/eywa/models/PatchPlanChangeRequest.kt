/*
 * Request body that carries a required list of plan sub-item strings and a required transaction
 * id.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchPlanChangeRequest (
    @Json(name = "planSubItem")
    val planSubItem: List<String>,
    @Json(name = "transactionId")
    val transactionId: String
)
