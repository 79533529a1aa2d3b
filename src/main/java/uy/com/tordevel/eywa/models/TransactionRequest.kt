/*
 * Carries one transaction request, with Moshi @Json names mapping each property to a differently
 * named JSON key (paymentAlias to medioPagoAlias, amount to monto); only quantity and unit are
 * nullable.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionRequest(
    @Json(name = "medioPagoAlias") val paymentAlias: String,
    @Json(name = "medioPagoNombre") val paymentName: String,
    @Json(name = "catalogo") val catalog: String,
    @Json(name = "monto") val amount: Double,
    @Json(name = "producto") val product: String,
    @Json(name = "serviceId") val serviceId: String,
    @Json(name = "tipoProducto") val serviceType: String,
    @Json(name = "cantidad") val quantity: Double?,
    @Json(name = "unidad") val unit: String?
)
