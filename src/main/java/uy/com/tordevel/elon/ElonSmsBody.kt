/*
 * Defines the SMS request payload. typeToken and otpConfig fall back to defaults when the caller
 * or the JSON omits them.
 */
package uy.com.tordevel.elon

import com.squareup.moshi.JsonClass

private const val DEFAULT_TYPE_TOKEN = "tuID"

@JsonClass(generateAdapter = true)
data class ElonSmsBody(
    val token: String,
    val mobileNumber: String,
    val typeToken: String = DEFAULT_TYPE_TOKEN,
    val otpConfig: Int = 2
)
