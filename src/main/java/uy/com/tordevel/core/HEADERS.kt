/*
 * Spanish key strings for user, service number, purchase, cycle end date, validation data,
 * identity document fields, oid, recharge date range and product.
 */
package uy.com.tordevel.core

object HEADERS {
    const val USER = "usuario"
    const val SERVICE_NUMBER = "nroServicio"
    const val PURCHASE_ID = "idCompra"
    const val PERIOD_END_DATE = "fechaFinCiclo"
    const val VALIDATION_TYPE = "datosValidacion"
    const val DOC_COUNTRY = "paisDocumento"
    const val DOC_TYPE = "tipoDocumento"
    const val DOC_NUMBER = "nroDocumento"
    const val OID = "oid"
    const val START_DATE = "fechaRecargaDesde"
    const val END_DATE = "fechaRecargaHasta"
    const val PRODUCT = "producto"


}
