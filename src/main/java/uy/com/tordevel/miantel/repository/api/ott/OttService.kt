/*
 * Declares the Retrofit calls for OTT subscriptions: two GET lookups by service id, one of them
 * also narrowed by provider id, and a POST that sends an OttChannelOperationRequestBody and
 * returns a ChannelOperation. Every call carries the access token in the Authorization header and
 * a value in the IdentityProvider header.
 */
package uy.com.tordevel.miantel.repository.api.ott

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OttService {

    @GET(SUBSCRIPTION_BY_SERVICE_ID)
    fun querySubscriptionByServiceId(
        @Header(AUTHORIZATION) accessToken: String,
        @Header(IDENTITY_PROVIDER) identityProvider: String,
        @Path("serviceId") serviceId: String
    ): Call<List<OttSubscription>>

    @GET(SUBSCRIPTION_BY_SERVICE_ID_BY_PROVIDER_ID)
    fun querySubscriptionByServiceIdAndByProviderId(
        @Header(AUTHORIZATION) accessToken: String,
        @Header(IDENTITY_PROVIDER) identityProvider: String,
        @Path("serviceId") serviceId: String,
        @Path("provider-id") providerId: String
    ): Call<List<OttSubscription>>

    @POST("$API_SUBSCRIPTION/subscription/get-channel-operation")
    fun getChannelOperation(
        @Header(AUTHORIZATION) accessToken: String,
        @Header(IDENTITY_PROVIDER) identityProvider: String,
        @Body body: OttChannelOperationRequestBody
    ): Call<ChannelOperation>
}
