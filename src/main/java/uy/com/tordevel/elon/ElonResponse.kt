/*
 * Holds the code and message parsed from an SMS send response.
 */
package uy.com.tordevel.elon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElonResponse (
    val code: Int,
    val message: String
)
