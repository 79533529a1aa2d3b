/*
 * Models one order summary read from JSON, and derives its status, whether it is still pending and
 * whether it is debt financing from the raw state and type strings.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

const val BENEFIT_INVALID = "benefitInvalid"
const val DEBT_FINANCING_TYPE = "FINANCIAMIENTO_DEUDA"

@JsonClass(generateAdapter = true)
data class Orders(
    @Json(name = "estado")
    var state: String? = null,
    @Json(name = "nombre")
    val name: String? = null,
    @Json(name = "fecha")
    val date: String? = null,
    @Json(name = "tipoOrden")
    val type: String? = null,
    @Json(name = "codTrx")
    val codTrx: String? = null,
    @Json(name = "issues")
    val issues: List<Issue>? = null
) {

    val isDebtFinancing: Boolean
        get() = type == "FINANCIAMIENTO_DEUDA"

    /**
     * A null or unrecognised state gives a null status, which is not in the list, so such an order
     * counts as pending.
     */
    val isPending: Boolean
        get() = orderStatus !in listOf(
            OrderStatus.COMPLETED,
            OrderStatus.ERROR,
            OrderStatus.CANCELED,
            OrderStatus.REJECTED
        )

    val orderStatus: OrderStatus?
        get() = OrderStatus.values().firstOrNull { it.status == state }
}
