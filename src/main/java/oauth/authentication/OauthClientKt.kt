/*
 * Constants used by the OAuth client: error messages thrown by getInstance and the builder, the
 * grant type and acr_values sent to the server, and the size of the login state.
 */
package oauth.authentication

internal const val EXCEPTION_NO_CLIENT = "El OidcClient no fue inicializado correctamente"

internal const val EXCEPTION_NO_INIT_LIB =
    "Configuracion, secret y accountHandler del cliente son requeridos"

internal const val EXCEPTION_NO_INIT_CONFIG =
    "Las configuraciones son obligatorias, ver /raw/auth_config.json"

const val GRANT_TYPE_AUTHORIZATION = "authorization_code"

internal const val ACR_AUTHENTICATION =
    "urn:authentication:flow:identification:with:context:analysis"

internal const val ACR_REGISTRATION = "urn:authentication:flow:user:register:device:sms:otp:readonly"

private const val MIGRATION_APP_ID = "urn:migracion:lua"

/**
 * Number of random bytes in the state value; 16 bytes Base64-encoded URL-safe without padding give
 * a 22-character string.
 */
internal const val STATE_LENGTH = 16
