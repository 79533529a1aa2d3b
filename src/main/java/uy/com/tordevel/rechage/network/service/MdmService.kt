package uy.com.tordevel.rechage.network.service

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares three catalog GET calls; each returns the raw body as a Deferred String, which needs a
 * coroutine call adapter and scalars converter, and omits validAt when catalogDate is null.
 */
interface MdmService {
    /**
     * Appends {offerId} to the offerings path, so both urnCatalogs and offerId are filled.
     */
    @GET("$CATALOGS_OFFERINGS/{$OFFER_PARAM}")
    fun getCatalogsAsync(
        @Header(AUTHORIZATION) accessToken: String,
        @Path(CATALOG_PARAM) urnCatalog: String,
        @Path(OFFER_PARAM) offerId: String,
        @Query(CATALOG_DATE_PARAM) catalogDate: String?
    ): Deferred<String>

    @GET(CATALOGS_OFFERINGS)
    fun getCompleteCatalogContentAsync(
        @Header(AUTHORIZATION) accessToken: String,
        @Path(CATALOG_PARAM) urnCatalog: String,
        @Query(CATALOG_DATE_PARAM) catalogDate: String?
    ): Deferred<String>

    /**
     * Retrofit converts the OfferContext path value with toString, so CHANGE_PLAN becomes
     * "changeplan".
     */
    @GET(PRODUCT_OFFERING_QUALIFICATION)
    fun getOffersByServiceContentAsync(
        @Header(AUTHORIZATION) accessToken: String,
        @Path(CATALOG_PARAM) urnCatalog: String,
        @Path(SERVICE_PARAM) serviceId: String,
        @Path(CONTEXT_PARAM) context: OfferContext,
        @Query(CATALOG_DATE_PARAM) catalogDate: String?
    ): Deferred<String>
}
