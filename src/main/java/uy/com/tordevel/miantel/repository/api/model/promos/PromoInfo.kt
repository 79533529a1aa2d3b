/*
 * JSON model for promotion details; absent keys fall back to the empty defaults, while explicit
 * JSON nulls stay null.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromoInfo(
    @Json(name = "duracion")
    val duration: String? = "",
    @Json(name = "idPromocion")
    val id: String? = "",
    @Json(name = "unidadDuracion")
    val durationUnit: String? = ""
) : Serializable
