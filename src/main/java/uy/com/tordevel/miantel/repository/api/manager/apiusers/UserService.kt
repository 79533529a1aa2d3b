/*
 * Declares two suspend GET calls that take a full URL and an Authorization header on each call,
 * plus one shared instance built from a fixed base URL.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface UserService {

    @GET()
    suspend fun getUser(
        @Header("Authorization") accessToken: String,
        @Url url: String
    ): UserResponse

    /**
     * Returns the whole Response, so callers must check the status and body themselves.
     */
    @GET()
    suspend fun getProduct(
        @Header("Authorization") accessToken: String,
        @Url url: String
    ): Response<ResponseGetProducts>

    companion object {
        val serviceApi = getUserService("https://api.provider.example/users/")
    }
}
