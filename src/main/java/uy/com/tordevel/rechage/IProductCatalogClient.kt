/*
 * Contract for a product catalog client, built by RechargeClientBuilder. Fetch operations take an
 * access token, a catalog URN and an optional catalog date, and they report through a
 * ResultCallback, either onSuccess with the value or onError with an optional message. Methods
 * named with Cache or FromCache return their data directly and may return null.
 */
package uy.com.tordevel.rechage

import android.content.Context
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.Plan
import uy.com.tordevel.rechage.network.service.OfferContext
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog

interface IProductCatalogClient {

    fun cleanCache()

    fun getCatalog(
        accessToken: String,
        urnCatalog: String,
        catalogDate: String?,
        callback: ResultCallback<MdmCatalog>
    )

    fun getCatalogOffers(accessToken: String, urnCatalog: String, catalogDate: String?, callback: ResultCallback<List<Offer>>)

    /**
     * Synchronous read that takes the same offer context and service pair as the async plan fetch
     * below, and serviceId may be null.
     */
    fun getCatalogPlansByServiceCache(offerContext: OfferContext, serviceId: String?): Map<String, Plan>?

    fun getPlanOffersForServiceAsync(
        accessToken: String,
        urnCatalog: String,
        offerContext: OfferContext,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    )

    /**
     * Unlike the other fetches, the success value here is itself nullable, so onSuccess may
     * deliver null.
     */
    fun getPlansByUrns(
        urns: List<String>,
        accessToken: String,
        urnCatalog: String,
        disneyAssetId: String,
        catalogDate: String?,
        callback: ResultCallback<Map<String, Plan>?>
    )

    fun getRechargeOffersByService(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    )

    fun getSegmentationPlanUrnsByServiceCache(offerContext: OfferContext, serviceId: String?): List<String>?

    fun getOfferDetail(
        accessToken: String,
        urnCatalog: String,
        offerId: String,
        serviceId: String,
        context: Context,
        catalogDate: String?,
        callback: ResultCallback<Offer>
    )

    /**
     * Both arguments are nullable, so callers can pass unchecked ids and must handle a null
     * result.
     */
    fun getOfferFromCache(serviceId: String?, urn: String?): Offer?

    fun getOffersFromCache(): List<Offer>?

    fun getOttOffersByService(
        accessToken: String,
        urnCatalog: String,
        serviceId: String,
        catalogDate: String?,
        callback: ResultCallback<List<Offer>>
    )

    fun getRechargeCatalogsFromCache(serviceId: String?): List<Offer>?

    fun getCompleteCatalogsFromCache(): MdmCatalog?
}
