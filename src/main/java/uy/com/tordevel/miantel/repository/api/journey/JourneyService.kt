/*
 * Declares the Retrofit endpoints of the journey API: entitlement lookup, downgrade and upgrade
 * eligibility checks, activation, cancellation and subscription query. Every call is a suspend
 * function. Each one sends the IdentityProvider and Sistema headers with fixed defaults, and the
 * caller must pass the Authorization value. Paths are built from the BASE_API, VERSION and
 * ENTITLEMENT constants, and getJourneyService supplies the implementation.
 */
package uy.com.tordevel.miantel.repository.api.journey

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import uy.com.tordevel.core.models.EntitlementResponse
import uy.com.tordevel.core.models.JourneyReqBody

interface JourneyService {
    /**
     * Resolves to /api-journey/v1/entitlement/{id}, and Retrofit URL-encodes the id when it
     * substitutes it into the path.
     */
    @GET("$BASE_API$VERSION$ENTITLEMENT/{id}")
    suspend fun queryEntitlement(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): EntitlementResponse

    /**
     * The downgrade and upgrade checks share one response type and differ only in the final path
     * segment.
     */
    @GET("$BASE_API$VERSION$ENTITLEMENT/{entitlementId}/is-downgradeable")
    suspend fun getDowngradableState(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Path("entitlementId") entitlementId: String
    ): EntitlementEnabledOperationResponse

    @GET("$BASE_API$VERSION$ENTITLEMENT/{entitlementId}/is-upgradeable")
    suspend fun getUpgradableState(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Path("entitlementId") entitlementId: String
    ): EntitlementEnabledOperationResponse

    /**
     * Posts to /api-journey/v1/activation, outside the /entitlement prefix, and returns the
     * resulting entitlement.
     */
    @POST("$BASE_API$VERSION/activation")
    suspend fun activateEntitlement(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Body requestBody: JourneyReqBody
    ): EntitlementResponse

    /**
     * Cancellation takes its own body type but returns the same EntitlementResponse as activation.
     */
    @POST("$BASE_API$VERSION/cancelation")
    suspend fun cancelEntitlement(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Body requestBody: JourneyCancellationReqBody
    ): EntitlementResponse

    /**
     * The query criteria travel in the JSON body, so this lookup is a POST to
     * /api-journey/v1/subscriptions/query.
     */
    @POST("$BASE_API$VERSION/subscriptions/query")
    suspend fun querySubscriptions(
        @Header("IdentityProvider") provider: String = "TUID",
        @Header("Sistema") system: String = "MIANTEL_APP",
        @Header("Authorization") token: String,
        @Body requestBody: JourneyReqBody
    ): SubscriptionQueryResponse
}
