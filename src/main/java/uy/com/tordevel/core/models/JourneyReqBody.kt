/*
 * Describes the JSON body of a journey request, plus a builder to assemble it. Every property is
 * nullable and defaults to null, and Moshi's generated adapter writes the Spanish keys named in
 * @Json. The builder gathers values through chained setters that each return the builder, then
 * build() passes them positionally to the constructor. Dates arrive either as Date objects, which
 * are formatted to strings, or as ready-made strings.
 */
package uy.com.tordevel.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import uy.com.tordevel.core.utils.DateUtils

@JsonClass(generateAdapter = true)
data class JourneyReqBody(
    val identityProvider: String? = null,
    @Json(name = "usuario")
    val user: String? = null,
    @Json(name = "nroServicio")
    val service: String? = null,

    @Json(name = "tipoDocumento")
    val docType: String? = null,
    @Json(name = "paisDocumento")
    val docCountry: String? = null,
    @Json(name = "nroDocumento")
    val docNumber: String? = null,

    @Json(name = "idCompra")
    val purchaseId: String? = null,
    val origin: String? = null,
    @Json(name = "producto")
    val product: String? = null,

    val provider: String? = null,
    val entitlementId: String? = null,

    @Json(name = "fechaRecargaDesde")
    val startDate: String? = null,

    @Json(name = "fechaRecargaHasta")
    val endDate: String? = null,

    @Json(name = "datosValidacion")
    val validationData: String? = null,

    val oid: String? = null
) {

    /**
     * Each setter overwrites its field, so a later call for the same field wins and unset fields
     * stay null.
     */
    class Builder {
        private var identityProvider: String? = null
        private var user: String? = null
        private var service: String? = null
        private var docCountry: String? = null
        private var docNumber: String? = null
        private var docType: String? = null
        private var purchaseId: String? = null
        private var origin: String? = null
        private var product: String? = null
        private var provider: String? = null
        private var entitlementId: String? = null
        private var begins: String? = null
        private var ends: String? = null
        private var validationData: String? = null
        private var oid: String? = null

        /**
         * Formats via DateUtils.formatLongDateWTZ3. Any exception yields null instead of
         * propagating, so a failed format leaves the field null even if it was set earlier.
         */
        private fun normalizeDate(date: Date?): String? {
            if (date == null) return null

            return try {
                date.let { DateUtils.formatLongDateWTZ3(it) }
            } catch (_: Exception) {
                null
            }
        }

        fun provider(provider: String) = apply { this.provider = provider }
        fun user(user: String) = apply { this.user = user }
        /**
         * service and validationData accept null, unlike the other plain setters.
         */
        fun service(service: String?) = apply { this.service = service }
        fun docType(docType: String) = apply { this.docType = docType }
        fun docNumber(docNumber: String) = apply { this.docNumber = docNumber }
        fun docCountry(docCountry: String) = apply { this.docCountry = docCountry }
        fun purchaseId(purchaseId: String) = apply { this.purchaseId = purchaseId }
        fun origin(origin: String) = apply { this.origin = origin }
        fun product(product: String) = apply { this.product = product }
        fun identityProvider(identityProvider: String) = apply { this.identityProvider = identityProvider }

        /**
         * Stored as entitlementId, which is serialized under that same name.
         */
        fun entitlement(id: String) = apply { this.entitlementId = id }

        /**
         * The Date overloads format before storing; the String overloads below store the text
         * exactly as given.
         */
        fun begins(date: Date?) = apply { begins = normalizeDate(date) }
        fun ends(date: Date?) = apply { ends = normalizeDate(date) }
        /**
         * A null literal argument is ambiguous between the Date and String overloads, so callers
         * must pass a typed value.
         */
        fun begins(date: String?) = apply { begins = date }
        fun ends(date: String?) = apply { ends = date }
        fun validationData(validationData: String?) = apply { this.validationData = validationData }
        fun oid(value: String) = apply { oid = value }

        /**
         * Arguments are positional and follow the constructor's order, which puts docType before
         * docCountry and docNumber, unlike the builder's field order.
         */
        fun build() = JourneyReqBody(
            identityProvider,
            user,
            service,
            docType,
            docCountry,
            docNumber,
            purchaseId,
            origin,
            product,
            provider,
            entitlementId,
            begins,
            ends,
            validationData,
            oid
        )
    }
}
