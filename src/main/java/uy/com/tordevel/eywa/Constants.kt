/*
 * Holds the string constants shared by the client, grouped by use. Keys has request, header and
 * parameter names, mostly Spanish field keys. Values has fixed header and order-type values,
 * Subscription has an entitlement state, and FIELDS has names of order and issue fields.
 */
package uy.com.tordevel.eywa

object Constants {
    const val EMPTY_STRING = ""
    /**
     * The dash carries a space on each side, so text joined with it needs no extra spacing.
     */
    const val DASH = " - "

    object Keys {
        const val STATES = "estados"
        const val MOBILE_NUMBER = "nroMovil"
        const val AUTHORIZATION = "Authorization"
        /**
         * Differs from IDENTITY_PROVIDER_MIN only in the case of its first letter, so the exact
         * spelling chosen decides which key is sent.
         */
        const val IDENTITY_PROVIDER = "IdentityProvider"
        const val PROVIDER = "provider"
        const val ID_PUSH = "idPush"
        const val DOCUMENT_TYPE = "tipoDocumento"
        const val DOCUMENT_COUNTRY = "paisDocumento"
        const val DOCUMENT_NUMBER = "numeroDocumento"
        /**
         * A second spelling of the document number key, kept beside DOCUMENT_NUMBER.
         */
        const val DOCUMENT_NUMBER_ALT = "nroDocumento"
        const val EMAIL = "correoElectronico"
        const val CONTACT_NAME = "nombreContacto"
        const val CONTACT_MAIL = "mailContacto"
        const val CONTACT_PHONE = "telefonoContacto"
        const val OBSERVATIONS = "observaciones"
        const val IDENTITY_PROVIDER_MIN = "identityProvider"
        const val EVENT = "evento"
        const val EVENT_TYPE = "tipoEvento"
        const val APPLICATION = "aplicacion"
        const val COMMERCE = "Comercio"
        const val USER = "usuario"
        const val DEVICE_ID = "idDispositivo"
        /**
         * Matches the {tipo-transaccion} placeholder in Endpoints.TRANSACTION_PAYMENT_METHODS.
         */
        const val TRANSACTION_TYPE = "tipo-transaccion"
        const val TRANSACTION_ID = "IdTransaccion"
        const val SERVICE_NUMBER = "nroServicio"
        const val SERVICE_ID = "serviceId"
        const val CURRENT_PLAN = "planActual"
        const val UPGRADE_PLAN = "planCambio"
        const val PRODUCT_TYPE = "tipoProducto"
        const val PRODUCT = "producto"
        const val PLAN_SUBITEM = "planSubItem"
        const val EXTERNAL_PRODUCT = "productoExterno"
        const val EXTERNAL_CURRENT_PRODUCT = "productoExternoActual"
        const val METADATA = "metadatos"
        const val CONTENT_TYPE = "Content-Type"
        const val CATALOG_DATE = "fechaCatalogo"
        const val CATALOG_ALT = "catalogo"
    }

    object Values {
        /**
         * The value that goes with the CONTENT_TYPE header name for form-encoded bodies.
         */
        const val FORM_URL_ENCODED = "application/x-www-form-urlencoded"
        const val CANCEL_ADDITIONAL_ORDER_TYPE = "REMOCION_ADICIONAL_DISNEY"
    }

    object Subscription {
        const val ENTITLEMENT_STATE_WITH_ACTIVATION = "ENTITLEMENT_CON_ACTIVACION"
    }

    object FIELDS {
        const val ORDERS = "ordenes"
        const val ISSUES = "issues"
        const val STATE = "estado"
        const val NAME = "nombre"
        const val DATE = "fecha"
        const val COD_TRX = "codTrx"
        const val ORDER_TYPE = "tipoOrden"
    }
}
