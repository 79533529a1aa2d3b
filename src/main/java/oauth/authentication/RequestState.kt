package oauth.authentication

import oauth.dto.AuthInfo

/**
 * Estado de la autenticación multisesion
 */
sealed class RequestState {

    /** Se a autenticado el cliente */
    class Authorized(val info: AuthInfo) : RequestState()

    /** El procedimiento fallo */
    object AuthorizationError : RequestState()

    /** En medio del proceso se requiere mas informacion de sesion */
    class Authenticated(val token: String) : RequestState()

    /** Error en la autenticaccion */
    object AuthenticationError : RequestState()
}
