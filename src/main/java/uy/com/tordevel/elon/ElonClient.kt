/*
 * Sends an OTP SMS. requestSms builds an ElonSmsBody with the number normalized by parseNumber,
 * sends the build-time API token as a Bearer header, and posts through ElonService. Any thrown
 * error is passed to onError with the body and returns null. Success calls onSuccess and returns
 * the response.
 */
package uy.com.tordevel.elon

import uy.com.tordevel.miantel.BuildConfig

class ElonClient {
    private fun getBearerToken(token: String): String {
        return "Bearer $token"
    }

    private fun parseNumber(number: String): String {
        // Replace a leading 0 with the +598 country code
        if (number.startsWith("0")) {
            // Only the first 0 is replaced, so "099123456" becomes "+59899123456"; numbers without
            // a leading 0 pass through unchanged.
            return number.replaceFirst("0", "+598")
        }
        return number
    }

    suspend fun requestSms(
        authToken: String,
        serviceNumber: String,
        onError: (Throwable, ElonSmsBody) -> Unit,
        onSuccess: () -> Unit
    ): ElonResponse? {
        val body = ElonSmsBody(
            token = authToken,
            mobileNumber = parseNumber(serviceNumber)
        )

        val elonService = getElonService("https://otp.example")

        val bearerToken = try {
            getBearerToken(BuildConfig.ELON_API_TOKEN)
        } catch (e: Throwable) {
            onError(e, body)
            return null
        }

        return try {
            val response = elonService.sendSms(bearerToken, body)
            onSuccess()
            response
        } catch (e: Throwable) {
            onError(e, body)
            null
        }
    }
}
