package oauth.authentication

import android.content.Context
import oauth.dto.AuthInfo
import oauth.ui.IAuthActivity

/**
 * Interface para definir un manejador
 * de la sesion del usuario para el cliente.
 *
 * Se debe implementar en la fabrica de una apliacion con DI
 * que sea necesario
 */
interface ISessionHandler {

    /**
     * Almacena la informacion de autorizacion.
     *
     * @param authInfo Objeto con la informacion de sesion del usuario
     */
    fun openSession(authInfo: AuthInfo)

    /**
     * Almacena un campo de la información del usuario
     *
     * @param key Llave de la propiedad
     * @param value Valor de la propiedad
     */
    fun updateUserData(key: String, value: String)

    /**
     * Elimina la informacion de autorizada del usuario
     */
    fun closeSession()

    /**
     * Retorna la informacion de sesion del usuario
     *
     * @return [AuthInfo]
     */
    fun getSessionInfo(): AuthInfo?

    /**
     * Controla si el token actual es valido
     */
    fun checkTokenValidity(): String?

    /**
     * Valida si el token de la sesion sigue
     * siendo valido
     *
     * @param authListener Listener para el proceso de re-autenticacion
     * @param tokenListener Listener para resultado de la verificacion del token
     */
    fun requestNewToken(
        authListener: IAuthActivity?,
        tokenListener: ValidateTokenListener
    )

    /**
     * Actualiza la informacion del token,
     * no se debe actualizar la informacion del usuario
     * dentro del updateSessionToken
     *
     * @param token Token de acceso
     * @param expires Vencimiento del token
     */
    fun updateSessionToken(
        token: String,
        expires: Long
    )

    /**
     * Obtiene el token de acceso para migrarlo a otra app
     *
     * @param context Contexto de la app
     */
    suspend fun getMigrationToken(context: Context): String
}
