/*
 * Pairs each property with its Spanish JSON key through @Json, and productType is DATOS when the
 * caller does not set it.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json

data class BillPaymentRequest(
    @Json(name = "barCode") val barCode: String,
    @Json(name = "medioPagoAlias") val paymentAlias: String,
    @Json(name = "medioPagoNombre") val paymentName: String,
    @Json(name = "nroCuenta") val accountNumber: String,
    @Json(name = "tipoProducto") val productType: String = "DATOS"
)
