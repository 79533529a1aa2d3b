/*
 * Defines the path and parameter names MdmService uses, and a shared Retrofit instance created on
 * first use.
 */
package uy.com.tordevel.rechage.network.service

import retrofit2.Retrofit
import uy.com.tordevel.core.utils.RetrofitFactory

// constants
const val CONTEXT_PARAM = "context"
const val SERVICE_PARAM = "serviceId"
const val CATALOG_DATE_PARAM = "validAt"
const val CATALOG_PARAM = "urnCatalogs"
const val PRODUCT_OFFERING_QUALIFICATION = "/productOfferingQualification/product/{$SERVICE_PARAM}/qualifications/catalogs/{$CATALOG_PARAM}/context/{$CONTEXT_PARAM}"

const val API_VERSION = "v2"
const val CATALOGS_OFFERINGS = "/productOfferings/$API_VERSION/catalogs/{$CATALOG_PARAM}/offerings"
const val OFFER_PARAM = "offerId"
const val AUTHORIZATION = "Authorization"

// variables
private var instance: Retrofit? = null

/**
 * Only the first call's baseUrl takes effect; later calls return the existing instance whatever
 * URL they pass. Locking on the Retrofit.Builder class object prevents two threads from both
 * creating one.
 */
fun getRetrofit(baseUrl: String): Retrofit {
    synchronized(Retrofit.Builder::class.java) {
        if (instance == null) {
            instance = RetrofitFactory.create(baseUrl, useScalars = true)
        }
    }
    return instance
            ?: throw UninitializedPropertyAccessException(::instance.name)
}
