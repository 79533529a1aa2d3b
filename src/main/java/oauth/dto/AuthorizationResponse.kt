/*
 * Token response read with Moshi; the JSON key id_token fills idToken, and other keys match
 * property names.
 */
package oauth.dto

import com.squareup.moshi.Json

data class AuthorizationResponse(
        val scope: String,
        val access_token: String,
        val token_type: String,
        val expires_in: Int,
        @Json(name = "id_token") val idToken: String)
