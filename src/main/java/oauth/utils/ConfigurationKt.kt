/*
 * JSON keys Configuration reads for its endpoints and host lists; each is required, and a missing
 * or invalid entry sets configurationError.
 */
@file:JvmName("ConfigurationKt")

package oauth.utils

internal const val AUTHORIZATION_URI = "authorization_endpoint_uri"
internal const val USERINFO_URI = "user_info_endpoint_uri"
internal const val TOKEN_URI = "token_endpoint_uri"
internal const val END_SESSION_URI = "end_session_endpoint_uri"
internal const val REGISTRATION_URI = "registration_endpoint_uri"
internal const val MIGRATION_URI = "migration_endpoint_uri"
internal const val WHITELIST = "whitelist"
internal const val EXTERNAL_URLS = "external"
