/*
 * Holds string keys for configuration JSON, request and response parameters, migration data and
 * bundle entries, plus the default text encoding.
 */
package oauth.utils

object Constants {
    /**
     * Configuration looks up base_host, client_id, authorization_scope, redirect_uri and
     * https_required under these names, so changing a value changes the key expected in the
     * resource.
     */
    object Keys {
        // Service Config params
        const val BASE_HOST = "base_host"
        const val CLIENT_ID = "client_id"
        const val GRANT_TYPE = "grant_type"
        const val AUTHORIZATION_SCOPE = "authorization_scope"
        const val REDIRECTION_URI = "redirect_uri"
        /**
         * Spelled differently from REDIRECTION_URI, so the two keys are not interchangeable.
         */
        const val LOGOUT_REDIRECTION_URI = "redirectUri"
        const val RESPONSE_TYPE = "response_type"
        const val SCOPE = "scope"
        const val ACR_VALUES = "acr_values"
        const val LOGIN_HINT = "login_hint"
        const val CODE = "code"
        const val STATE = "state"
        const val SECURE_REQUEST = "https_required"

        // AuthInfo params
        const val MAIL = "mail"

        // AuthToken params
        const val ERROR_RESULT = "error"
        const val ERROR_DESCRIPTION = "error_description"

        // Migration
        const val MIGRATION_PERSISTANCE = "persist"
        const val MIGRATION_TOKEN = "token"
        const val MIGRATION_RESULT = "result"
        const val MIGRATION_REDIRECT = "callbackUrl"
        const val MIGRATION_APP = "app"
        const val MIGRATION_LOGIN = "showLogin"

        // Bundle keys
        const val BUNDLE_AUTH_INFO = "authinfo"
        const val BUNDLE_TOKEN = "auth_token"
    }

    // Encoding
    const val DEFAULT_ENCODING = "UTF-8"
}
