/*
 * Spanish messages for refresh token, profile and API errors, for missing required data, and for a
 * logged-out or deleted user.
 */
package uy.com.tordevel.core

object GenericErrorMessage {
    const val REFRESH_TOKEN_ERROR = "Error al obtener el refresh token"
    const val EMPTY_REFRESH_TOKEN_ERROR = "Refresh token vacio"
    const val PROFILE_ERROR = "Error al obtener el profile"
    const val API_ERROR_MESSAGE = "Error al invocar API"
    const val DATA_REQUIERED_MESSAGE = "Faltan datos requeridos"
    const val USER_LOGOUT = "Usuario deslogueado"
    const val USER_DELETED = "Se eliminó la cuenta del usuario"
}
