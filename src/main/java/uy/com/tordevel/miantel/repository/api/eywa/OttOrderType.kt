/*
 * Pairs each order type with its string value; only DGO's value differs from its name.
 */
package uy.com.tordevel.miantel.repository.api.eywa

enum class OttOrderType(val value: String) {
    DGO("ALTA_ORDEN_DGO"),
    CREATE_SUBSCRIPTION("CREATE_SUBSCRIPTION"),
    ACTIVATE_SUBSCRIPTION("ACTIVATE_SUBSCRIPTION"),
    CHANGE_PRODUCT("CHANGE_PRODUCT")
}
