/*
 * Declares the Retrofit endpoint for service promotions: the token, webstore service name and
 * identity provider go in headers, and the customer data goes in the request body.
 */
package uy.com.tordevel.miantel.repository.api.promotions

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.api.model.promos.ServicePromoBody

interface PromosService {

    /**
     * The suspend call must run inside a coroutine, and the declared nullable result allows a null
     * list.
     */
    @POST("/api-promociones/v2/servicio")
    suspend fun getPromotions(
        @Header("Authorization") token: String,
        @Header("Servicio") webstoreService: String,
        @Header("IdentityProvider") identityProvider: String,
        @Body body: ServicePromoBody
    ): List<Promotion>?

}
