package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Orders(
    @Json(name = "estado")
    var state: String?,
    @Json(name = "nombre")
    val name: String?,
    @Json(name = "fecha")
    val date: String?,
    @Json(name = "tipoOrden")
    val type: String?,
    @Json(name = "codTrx")
    val codTrx: String?,
    @Json(name = "issues")
    val issues: List<Issue>?
) {

    val isDebtFinancing: Boolean
        get() = type == "FINANCIAMIENTO_DEUDA"

    /**
     * True also when orderStatus is null, so an unrecognised state counts as pending.
     */
    val isPending: Boolean
        get() = orderStatus !in listOf(
            OrderStatus.COMPLETED,
            OrderStatus.ERROR,
            OrderStatus.CANCELED,
            OrderStatus.REJECTED
        )

    /**
     * Needs an exact match on status. If no entry matches state, the result is null.
     */
    val orderStatus: OrderStatus?
        get() = OrderStatus.values().firstOrNull { it.status == state }
}
