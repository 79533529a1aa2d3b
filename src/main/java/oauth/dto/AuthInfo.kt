/*
 * Bundles a user's identity fields with the access token, ID token and their expiry.
 */
package oauth.dto

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java object serialization.
 */
data class AuthInfo(val user: String,
                    val firstName: String,
                    val email: String,
                    val uuid: String,
                    val sub:String,
                    val access_token: String,
                    val idToken: String,
                    val token_expiration: Long,
                    val phoneNumber: String) : Serializable
