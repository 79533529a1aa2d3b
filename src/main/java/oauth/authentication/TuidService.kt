/*
 * Declares suspending Retrofit calls for the TUID login flow, each taking a full @Url that
 * replaces the base URL. One call exchanges an authorization code through a form POST, one fetches
 * the user profile with a token header, and one sends an authorization request as query parameters
 * and returns the raw body.
 */
package oauth.authentication

import oauth.dto.AuthorizationResponse
import oauth.dto.UserProfile
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TuidService {
    @FormUrlEncoded
    @POST
    suspend fun getAccessToken(
        @Url url: String,
        @Header("Authorization") credentials: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") authorizationCode: String
    ): AuthorizationResponse

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET
    suspend fun getUserProfile(
        @Url url: String,
        @Header("Authorization") token: String
    ): UserProfile

    /**
     * Retrofit leaves out a query parameter whose value is null, so login_hint is optional.
     */
    @GET
    suspend fun getNewToken(
        @Url url: String,
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("state") state: String,
        @Query("scope") scope: String,
        @Query("acr_values") acrValues: String,
        @Query("login_hint") loginHint: String?
    ): String
}
