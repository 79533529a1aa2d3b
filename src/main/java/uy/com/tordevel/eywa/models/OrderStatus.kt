/*
 * Pairs each order outcome with the status code string kept in status, one constant per code.
 */
package uy.com.tordevel.eywa.models

enum class OrderStatus(val status: String) {
    REJECTED("ORDEN_RECHAZADA"),
    COMPLETED("ORDEN_COMPLETADA"),
    PROVISIONING_COMPLETE("ORDEN_APROVISIONAMIENTO_COMPLETADO"),
    ERROR("ERROR"),
    CANCELED("ORDEN_CANCELADA")
}
