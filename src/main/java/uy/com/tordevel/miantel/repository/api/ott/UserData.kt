/*
 * Holds the user fields read from JSON by Moshi; every property is nullable, so a missing or null
 * key leaves that property null.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    val requestUserAnonymous: Boolean?,
    val requestUserIdentityProvider: String?,
    val requestUserLogin: String?,
    val requestUserInternalId: String?,
    val activationUserIdentityProvider: String?,
    val activationUserLogin: String?,
    val activationUserInternalId: String?,
    val asString: String?
)
