/*
 * Declares the Retrofit GET for one service's usage over a date range. The caller passes the
 * Authorization header and the path id, while the aggregation period defaults to month and
 * appraised defaults to true.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusagev2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import uy.com.tordevel.miantel.repository.api.model.apiusage.Usage

interface UsageService {

    @GET("/psrUsage/v2/usage/{serviceId}")
    suspend fun getUsageHistory(
        @Header("Authorization") accessToken: String?,
        @Path("serviceId") serviceID: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("aggregatedPeriod") aggregatedPeriod: String = "month",
        @Query("appraised") appRaised: Boolean = true
    ): Response<List<Usage>>
}
