package oauth.ui

/**
 * Contract for activities that handle token expiry, logout and token refresh. refreshToken takes a
 * nullable IRefreshCallback, so callers may ignore the outcome.
 */
interface IAuthActivity {

    /**
     * Debe redirigir al login para refrescar el token, cerrar la actividad y volver a la actividad anterior.
     * Esta función debe redireccionar a LoginActivity para refrescar el token, cerrar la Activity actual,
     * y volver a la Activity anterior a la Activity actual.
     *
     * En la mayoria de los casos, la llamada a onTokenExpired puede ser manejada invocando
     * a [refreshToken] en las implementaciones de [IAuthActivity]
     */
    fun onTokenExpired()

    /**
     * Debe desloguear la aplicación.
     */
    fun logout()

    /**
     * Refresca el token de acceso almacenado al servidor de Oauth.
     *
     * @param callback se realiza algún proceso que puede fallar al solicitar el token
     */
    fun refreshToken(callback: IRefreshCallback?)
}
