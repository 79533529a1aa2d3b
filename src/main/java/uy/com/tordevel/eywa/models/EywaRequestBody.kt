/*
 * Models a request's JSON payload as a Moshi-serializable object whose fields are all nullable,
 * many of them written under Spanish JSON keys set with @Json, and offers a builder through its
 * companion object. Callers chain setter calls on the companion, each storing one value in a
 * companion field and returning the companion, then call build, which copies every stored value
 * into a new instance and clears them all. Because the pending values live in the companion, there
 * is one set per class rather than per builder: every setter called since the last build lands in
 * the next one.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EywaRequestBody(
    val serviceId: String? = null,
    @Json(name = "mailContacto")
    val contactMail: String? = null,
    @Json(name = "tipoDocumento")
    val docType: String? = null,
    @Json(name = "tipoProducto")
    val productType: String? = null,
    @Json(name = "numeroDocumento")
    val docNumber: String? = null,
    @Json(name = "nombreContacto")
    val name: String? = null,
    @Json(name = "telefonoContacto")
    val phone: String? = null,
    @Json(name = "paisDocumento")
    val docCountry: String? = null,
    val catalog: String? = null,
    val entitlementId: String? = null,
    val extraData: String? = null,
    val productOffering: String? = null,
    @Json(name = "observaciones")
    val comments: String? = null,
    val bundleBase: String? = null,
    @Json(name = "catalogo")
    val catalogAlt: String? = null,
    @Json(name = "fechaCatalogo")
    val catalogDate: String? = null,
    @Json(name = "planActual")
    val fromPlan: String? = null,
    @Json(name = "planCambio")
    val toPlan: String? = null,
    @Json(name = "planSubItem")
    val planSubItems: List<String>? = null,
    val validationInfo: ValidationInfo? = null,
    @Json(name = "provider")
    val provider: String? = null,
    @Json(name = "correoElectronico")
    val email: String? = null,
    @Json(name = "nroDocumento")
    val docNumberAlternative: String? = null,
    @Json(name = "nroServicio")
    val serviceNumber: String? = null,
    val origin: String? = null,
    @Json(name = "producto")
    val product: String? = null,
    @Json(name = "usuario")
    val user: String? = null,
    @Json(name = "identityProvider")
    val identityProvider: String? = null,
    @Json(name = "productoExterno")
    val externalProduct: String? = null,
    val oid: String? = null,
    @Json(name = "tipoEvento")
    val eventType: String? = null,
    @Json(name = "productoExternoActual")
    val externalCurrentProduct: String? = null,
) {
    // Acts as the builder, so calls go straight on the class name, for example
    // EywaRequestBody.serviceId("S1").email("a@b").build(), which yields serviceId S1 and
    // correoElectronico a@b with every other field null.
    companion object {
        /**
         * These pending values are separate from the constructor properties of the same name;
         * inside the companion, a bare name such as serviceId refers to these fields.
         */
        private var serviceId: String? = null
        private var contactMail: String? = null
        private var docType: String? = null
        private var productType: String? = null
        private var docNumber: String? = null
        private var name: String? = null
        private var phone: String? = null
        private var docCountry: String? = null
        private var catalog: String? = null
        private var entitlementId: String? = null
        /**
         * Some builder field and setter names differ from the property they fill: extras goes to
         * extraData, prodOfferId to productOffering, subitems to planSubItems, docNumberAlt to
         * docNumberAlternative and extProduct to externalProduct.
         */
        private var extras: String? = null
        private var prodOfferId: String? = null
        private var comments: String? = null
        private var bundleBase: String? = null
        private var catalogAlt: String? = null
        private var catalogDate: String? = null
        private var fromPlan: String? = null
        private var toPlan: String? = null
        private var subitems: List<String>? = null
        private var validationInfo: ValidationInfo? = null
        private var provider: String? = null
        private var email: String? = null
        private var docNumberAlt: String? = null
        private var serviceNumber: String? = null
        private var origin: String? = null
        private var product: String? = null
        private var user: String? = null
        private var identityProvider: String? = null
        private var extProduct: String? = null
        private var oid: String? = null
        private var eventType: String? = null
        private var externalCurrentProduct: String? = null

        /**
         * Each setter runs apply on the companion, so it returns the companion itself and calls
         * can be chained in any order; setting the same field twice keeps only the last value.
         */
        fun serviceId(id: String?): Companion = apply { serviceId = id }
        fun contactMail(mail: String) = apply { contactMail = mail }
        fun documentType(type: String) = apply { docType = type }
        fun productType(type: String) = apply { productType = type }
        fun documentNumber(number: String) = apply { docNumber = number }
        /**
         * Inside apply, this is the companion, so this.name is the builder field and the plain
         * name is the parameter.
         */
        fun name(name: String) = apply { this.name = name }
        fun phone(number: String) = apply { phone = number }
        fun documentCountry(country: String) = apply { docCountry = country }
        fun catalog(catalog: String) = apply { this.catalog = catalog }
        fun entitlementId(entitlementId: String) = apply { this.entitlementId = entitlementId }
        fun extra(data: String) = apply { extras = data }
        fun productOfferingId(id: String) = apply { prodOfferId = id }
        fun comments(comms: String) = apply { comments = comms }
        fun bundle(bundle: String) = apply { bundleBase = bundle }
        fun catalogAlternative(cat: String) = apply { catalogAlt = cat }
        fun catalogDate(date: String) = apply { catalogDate = date }
        fun fromPlan(plan: String) = apply { fromPlan = plan }
        fun toPlan(plan: String) = apply { toPlan = plan }
        /**
         * The list reference is stored as given and passed into the built object.
         */
        fun subItems(items: List<String>) = apply { subitems = items }
        /**
         * Only serviceId, validationInfo and serviceNumber accept null, so these three are the
         * only ones a caller can set back to null before build.
         */
        fun validationInfo(data: ValidationInfo?) = apply { validationInfo = data }
        fun provider(prov: String) = apply { provider = prov }
        fun email(mail: String) = apply { email = mail }
        fun documentNumberAlternative(number: String) = apply { docNumberAlt = number }
        fun serviceNumber(number: String?) = apply { serviceNumber = number }
        fun origin(orig: String) = apply { origin = orig }
        fun product(prod: String) = apply { product = prod }
        fun user(user: String) = apply { this.user = user }
        fun identityProvider(prov: String) = apply { identityProvider = prov }
        fun externalProduct(prod: String) = apply { extProduct = prod }
        fun oid(value: String) = apply { oid = value }
        fun eventType(value: String) = apply { eventType = value }
        fun externalCurrentProduct(value: String) = apply { externalCurrentProduct = value }

        /**
         * The instance is built from the current values first, and also then calls reset, so the
         * returned object keeps its values while the builder starts empty; a second build with no
         * setters in between yields an object with every field null.
         */
        fun build(): EywaRequestBody = EywaRequestBody(
            serviceId = serviceId,
            contactMail = contactMail,
            docType = docType,
            productType = productType,
            docNumber = docNumber,
            name = name,
            phone = phone,
            docCountry = docCountry,
            catalog = catalog,
            entitlementId = entitlementId,
            extraData = extras,
            productOffering = prodOfferId,
            comments = comments,
            bundleBase = bundleBase,
            catalogAlt = catalogAlt,
            catalogDate = catalogDate,
            fromPlan = fromPlan,
            toPlan = toPlan,
            planSubItems = subitems,
            validationInfo = validationInfo,
            provider = provider,
            email = email,
            docNumberAlternative = docNumberAlt,
            serviceNumber = serviceNumber,
            origin = origin,
            product = product,
            user = user,
            identityProvider = identityProvider,
            externalProduct = extProduct,
            oid = oid,
            eventType = eventType,
            externalCurrentProduct = externalCurrentProduct
        ).also { reset() }

        /**
         * Nulls all 32 pending fields, the same ones build reads; a field added to the builder but
         * left out here would carry its value into every later build.
         */
        private fun reset() {
            serviceId = null; contactMail = null; docType = null; productType = null
            docNumber = null; name = null; phone = null; docCountry = null
            catalog = null; entitlementId = null; extras = null; prodOfferId = null
            comments = null; bundleBase = null; catalogAlt = null; catalogDate = null
            fromPlan = null; toPlan = null; subitems = null; validationInfo = null
            provider = null; email = null; docNumberAlt = null; serviceNumber = null
            origin = null; product = null; user = null; identityProvider = null
            extProduct = null; oid = null; eventType = null; externalCurrentProduct = null
        }
    }

}
