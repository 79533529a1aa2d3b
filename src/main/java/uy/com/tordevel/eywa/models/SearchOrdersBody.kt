/*
 * Carries order search criteria: the holder's document country, type and number, the order states
 * to match, and three optional filters that default to empty strings, with equals and hashCode
 * that compare array contents.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Arrays

@JsonClass(generateAdapter = true)
data class SearchOrdersBody(
    @Json(name = "paisDocumento") val documentCountry: String,
    @Json(name = "tipoDocumento") val documentType: String,
    @Json(name = "numeroDocumento") val documentNumber: String,
    @Json(name = "estados") val states: Array<String>,
    @Json(name = "tipoProducto") val productType: String = "",
    @Json(name = "tipoOrden") val orderType: String = "",
    @Json(name = "serviceId") val serviceId: String = "",
) {
    // Equality and hash are based on the class, the contents of states and the other fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchOrdersBody

        // Arrays.equals compares states element by element, so two bodies built from separate
        // arrays with the same entries are equal.
        if (!Arrays.equals(states, other.states)) return false
        if (documentCountry != other.documentCountry || documentType != other.documentType) return false
        if (documentNumber != other.documentNumber || productType != other.productType) return false
        if (orderType != other.orderType || serviceId != other.serviceId) return false

        return true
    }

    /**
     * Combines the six string fields with the states contents, so instances that are equal under
     * equals always produce the same hash.
     */
    override fun hashCode(): Int = 31 * Arrays.hashCode(
        arrayOf(documentCountry, documentType, documentNumber, productType, orderType, serviceId)
    ) + Arrays.hashCode(states)
}
