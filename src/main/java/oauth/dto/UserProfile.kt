/*
 * User profile read with Moshi; the JSON keys primer_nombre, primer_apellido and celular fill
 * firstName, lastName and phoneNumber.
 */
package oauth.dto

import com.squareup.moshi.Json

data class UserProfile(
        val sub: String,
        val name:String,
        val domain: String,
        val email: String,
        @Json(name = "primer_nombre") val firstName: String,
        @Json(name = "primer_apellido") val lastName: String,
        val uuid: String,
        @Json(name = "celular") val phoneNumber: String)
