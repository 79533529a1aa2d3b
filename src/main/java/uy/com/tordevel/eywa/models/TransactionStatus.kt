package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Estado de la transaccion/suscripcion.
 */
@JsonClass(generateAdapter = true)
data class TransactionStatus(
    @Json(name = "detalleEstado") val status: String?,
    @Json(name = "estado") val state: String?,
    @Json(name = "idTransaccion") val transactionId: String?,
    @Json(name = "codigoEstado") val codigoEstado: String?,
    val subscriptionStatus: String?,
    val disneySubjectId: String?,
    val disneyEntitlementId: String?
)
