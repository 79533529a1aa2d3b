package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POST Request body to get promos for specific service
 */
@JsonClass(generateAdapter = true)
data class ServicePromoBody (
        @Json(name = "numeroDocumento")
        val document: String,
        @Json(name = "numeroServicio")
        val service: String,
        @Json(name = "paisDoc")
        val country: String,
        @Json(name = "tipoContrato")
        val contractType: String,
        @Json(name = "tipoDocumento")
        val documentType: String,
        @Json(name = "filtroEstados")
        val status: List<String>
)
