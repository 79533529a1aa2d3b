/*
 * Holds one subscription record as the journey API returns it, decoded by the Moshi adapter
 * generated for the class; the @Json names map the API's Spanish keys onto English properties. id
 * and version have no defaults, so that adapter rejects JSON that is missing either one or holds
 * null for it. Dates stay as raw strings, and the helpers below only compare strings exactly.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A journey (Disney) subscription of a service as the journey API returns it. Keys missing from
 * the JSON take the defaults below: null, 0 or false.
 */
@JsonClass(generateAdapter = true)
data class JourneySubscription(
    val id: Int,
    val version: Int,
    val disneySubject: String? = null,
    val disneyEntitlementId: String? = null,

    @Json(name = "fechaCreacion")
    val creationDate: String? = null,

    @Json(name = "fechaUltimoStatus")
    val lastStatusDate: String? = null,

    @Json(name = "producto")
    val product: String? = null,

    @Json(name = "productoBase")
    val baseProduct: String? = null,

    val entitlementStatus: String? = null,
    val activationStatus: String? = null,
    val cancelationReason: String? = null,
    val provider: String? = null,

    @Json(name = "envioDisneyStatus")
    val disneySentStatus: String? = null,

    @Json(name = "envioDisneyStatusMje")
    val disneySentStatusMessage: String? = null,

    val originId: Int = 0,
    val originVersion: Int = 0,
    val origin: String? = null,
    val identityProvider: String? = null,

    @Json(name = "usuario")
    val user: String? = null,

    @Json(name = "nroServicio")
    val service: String? = null,

    @Json(name = "tipoDocumento")
    val docType: String? = null,

    @Json(name = "nroDocumento")
    val docNumber: String? = null,

    @Json(name = "idCompra")
    val purchaseId: String? = null,

    @Json(name = "hasScheduledDowngrade")
    val hasScheduledDowngrade: Boolean = false,

    @Json(name = "scheduledDowngradeDate")
    val scheduledDowngradeDate: String? = null,

    @Json(name = "hasScheduledCancelation")
    val hasScheduledCancelation: Boolean = false,

    @Json(name = "scheduledCancelationDate")
    val scheduledCancelationDate: String? = null,

    @Json(name = "fechaRecargaDesde")
    val startDate: String? = null,

    @Json(name = "fechaRecargaHasta")
    val endDate: String? = null,

    @Json(name = "fechaFinCiclo")
    val periodEndDate: String? = null,

    val oid: String? = null
) {

    // Both statuses must match exactly, case included; any other pair counts as inactive.
    val isActive: Boolean
        get() = entitlementStatus == "ACTIVE" && activationStatus == "LINKED"

    // True only for the two recharge origins, matched exactly and with case; a null origin gives
    // false.
    fun originRecharge(): Boolean = origin == "RECARGA" || origin == "RECARGA_DATOS_FIJOS"

    // True for the three plan origins. No origin satisfies both helpers, and null or any other
    // value satisfies neither.
    fun originPlan(): Boolean =
        origin == "PLAN_TELEFONIA_FIJA" || origin == "PLAN_TELEFONIA_MOVIL" || origin == "PLAN_DATOS"
}
