/*
 * Declares the Retrofit POST that sends an OTP SMS, with a caller-supplied Authorization header
 * and an ElonSmsBody as the request body.
 */
package uy.com.tordevel.elon

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ElonService {
    @POST(SMS_SEND)
    suspend fun sendSms(
        @Header("Authorization") accessToken: String,
        @Body body: ElonSmsBody
    ): ElonResponse
}
