/*
 * Fetches the promotions for one customer service through PromosService on the IO dispatcher. Any
 * failure is reported to PromotionCache and turned into an empty list.
 */
package uy.com.tordevel.miantel.repository.api.promotions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.api.model.promos.ServicePromoBody

/**
 * The constructor is private, so instances come only from initialize.
 */
class PromosClient private constructor(private val service: PromosService) {

    suspend fun getPromotions(
        token: String,
        doc: String,
        docType: String,
        country: String,
        serviceId: String,
        contractType: String
    ): List<Promotion> {
        return withContext(Dispatchers.IO) {
            try {
                val body = ServicePromoBody(
                    doc,
                    serviceId,
                    country,
                    contractType,
                    docType,
                    listOf("ACTIVA", "PENDIENTE")
                )
                // A null response also becomes an empty list. The raw token is wrapped by
                // getBearerToken before it is sent.
                service.getPromotions(Constants.COMMON_HEADERS.VALUES.getBearerToken(token), WEBSTORE_SERVICE, "TUID", body) ?: listOf()
            } catch (e: Exception) {
                // Any exception, including one thrown while building the body, is reported under
                // serviceId. An empty result alone therefore cannot tell a failure apart from
                // having no promotions.
                PromotionCache.notifyError(serviceId)
                listOf()
            }
        }
    }

    companion object {
        private const val WEBSTORE_SERVICE = "Veraplay"

        fun initialize(baseUrl: String) =
            PromosClient(getPromoService(baseUrl))

    }
}
