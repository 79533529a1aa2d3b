package oauth.authentication

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.net.URI
import java.security.SecureRandom
import oauth.dto.AuthInfo
import oauth.dto.AuthorizationResponse
import oauth.dto.UserProfile
import oauth.utils.ClientSecretBasic
import oauth.utils.Configuration
import oauth.utils.WebRequest
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.utils.FirebaseUtils

/**
 * Configuración general del cliente de autenticación y autorización.
 *
 * #Uso
 *
 * // Config paso.1
 * El cliente debe inicializarse de acuerdo a los sigiuentes pasos, de preferencia
 * en el metodo onCreate de la clase de inicio de la aplicación:
 * ```
 * try {
 *      OauthClient.OauthClientBuilder()
 *          .setConfiguration(App.context, R.raw.auth_config)
 *          .setSecretBasic("<SECRET_BASIC>")
 *          .setSessionHandlerFactory { DI.getInstance().getAccountHandler() }
 *          .build()
 * }catch (e: Exception) {
 *      Log.d("Initializing config",e.toString())
 * }
 * ```
 *
 * 1. Para definir las configuraciones se necesita el archivo de recursos de
 * preferencia en la carpeta /raw, por ejemplo un archivo 'auth_config.json'
 * _Configuration.getInstance(App.context, R.raw.auth_config)_
 *
 * 2. Para definir la clave de seguridad del cliente.
 * _.setSecretBasic(BuildConfig.SECRET_BASIC)_
 *
 * 3. Se debe definir una clase que implemente la interfaz
 * [ISessionHandler] y asignarla mediante un metodo que devuelva un
 * [ISessionHandler]
 * _.setSessionHandlerFactory { DI.getInstance().getAccountHandler() }_
 *
 * // USO paso.2
 * Cada vez que se necesite un cliente se debe acceder al singleton, por ejemplo:
 * _val client = OauthClient.getInstance()_
 * y con ese client disponible se puede consumir el API desde un API Service
 */
class OauthClient(
    private val configuration: Configuration,
    private val handlerFactory: () -> ISessionHandler
) {

    companion object {
        private var instance: OauthClient? = null

        /**
         * Obtiene la instancia inicializada del cliente.
         *
         * @throws Exception
         */
        fun getInstance(): OauthClient =
            instance ?: throw Exception(EXCEPTION_NO_CLIENT)
    }

    private val service: TuidService
    private val sessionHandler: ISessionHandler
        get() = handlerFactory()
    private var info: AuthInfo? = null
    private lateinit var clientSecretBasic: ClientSecretBasic

    /**
     * Inicializa el cliente de autorizacion Java Tuid
     *
     * @param configuration Configuraciones del endpoint
     * @param handlerFactory Fabrica del objeto con la implementacion
     * necesaria para todas las operaciones de la sesion
     * del usuario
     */
    init {
        service = getRetrofit(configuration.baseUrl!!).create(TuidService::class.java)
    }

    /**
     * Genera un valor aleatorio a utilizar como
     * state para el request de login.
     *
     * @return String con el estado para enviar en el login
     */
    @Suppress("SameParameterValue")
    private fun generateRandomState(): String {
        val random = SecureRandom()
        val bytes = ByteArray(STATE_LENGTH)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * Actua como [catch] en llamadas suspendidas
     */
    private suspend fun <T> tryExecute(action: suspend () -> T?): T? {
        return try {
            action()
        } catch (error: Exception) {
            FirebaseUtils.reportException(error)
            null
        }
    }

    /**
     * Valida que la URL en el WebView no sea un dominio de
     * terceros y que no se aleje del flujo principal de
     * Autenticacion.
     *
     * @param url Url perteneciente al WebView en curso
     * @return true si la url es valida, false si la url
     * no esta derivando a un lugar seguro.
     */
    fun validateUrl(url: String?): Boolean =
        if (configuration.whitelistedHosts.contains(Uri.parse(url).host)) {
            configuration.externalUrls.none { externalUrl ->
                url != null && url.contains(externalUrl!!)
            }
        } else {
            false
        }

    /**
     * Valida que la URL sea la esperada como callback
     * al loguear un usuario en Open ID Connect.
     *
     * @param url Url perteneciente al WebView en curso
     * @return true si la url es el redirect uri, false si
     * la url no es el redirect uri
     */
    fun validateCallback(url: String?): Boolean {
        val uri = Uri.parse(url)
        return URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString() ==
                configuration.redirectUri.toString()
    }

    /**
     * Obtiene el perfil de usuario desde el servicio
     * y lo devuelve para el proceso de autenticacion.
     *
     * @param token Token de acceso del usuario
     *
     * @return Datos del usuario
     */
    suspend fun getUserProfile(token: String): UserProfile? =
        tryExecute {
            service.getUserProfile(
                url = configuration.userInfoEndpointUri.toString(),
                token = Constants.COMMON_HEADERS.VALUES.getBearerToken(token)
            ).apply {
                if (email.isEmpty() || phoneNumber.isEmpty()) {
                    FirebaseUtils.reportLog("OauthClient::getUserProfile", this.toString())
                }
            }
        }

    suspend fun getNewToken(authCode: String): AuthorizationResponse? =
        tryExecute {
            service.getAccessToken(
                url = configuration.tokenEndpointUri.toString(),
                credentials = clientSecretBasic.getBasicHeader(configuration.clientId),
                grantType = GRANT_TYPE_AUTHORIZATION,
                redirectUri = configuration.redirectUri.toString(),
                authorizationCode = authCode
            )
        }

    /**
     * Obtiene el token de acceso para migrarlo a otra app
     *
     * @param context Contexto de la app
     */
    suspend fun getMigrationToken(context: Context): String =
        sessionHandler.getMigrationToken(context)

    private fun buildAuthenticationUri(): Uri =
        configuration.authEndpointUri.buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("state", generateRandomState())
            .appendQueryParameter("redirect_uri", configuration.redirectUri.toString())
            .appendQueryParameter("scope", configuration.scope)
            .appendQueryParameter("acr_values", ACR_AUTHENTICATION)
            .apply { sessionHandler.getSessionInfo()?.email?.let { appendQueryParameter("login_hint", it) } }
            .build()

    /**
     * Genera un [WebRequest.RefreshTokenRequest] para refrescar el token de acceso
     */
    fun getRefreshTokenRequest(): WebRequest {
        val refreshRequest = buildAuthenticationUri()
        return WebRequest.RefreshTokenRequest(refreshRequest)
    }

    /**
     * Genera un [WebRequest.RegistrationRequest] para iniciar la
     * el registro de un usuario
     */
    fun getRegistrationRequest(): WebRequest {
        val registrationRequest = configuration.registrationEndpointUri.buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("state", generateRandomState())
            .appendQueryParameter("redirect_uri", configuration.redirectUri.toString())
            .appendQueryParameter("scope", configuration.scope)
            .appendQueryParameter("acr_values", ACR_REGISTRATION)
            .build()
        return WebRequest.RegistrationRequest(registrationRequest)
    }

    /**
     * Genera un [WebRequest.AuthenticationRequest] para iniciar la
     * el login de un usuario
     */
    fun getAuthenticationRequest(): WebRequest {
        val authUri = buildAuthenticationUri()
        return WebRequest.AuthenticationRequest(authUri)
    }

    /**
     * Genera un [WebRequest.LogoutRequest] para iniciar el proceso
     * de cierre de sesion
     */
    fun getLogoutRequest(): WebRequest {
        val endSessionUri = configuration.endSessionEndpoint.buildUpon()
            .appendQueryParameter("redirectUri", configuration.redirectUri.toString())
            .appendQueryParameter("mail", sessionHandler.getSessionInfo()?.email)
            .build()
        return WebRequest.LogoutRequest(endSessionUri)
    }

    /**
     * Genera un [WebRequest.MigrationRequest] para el flujo de migracion
     */
    fun getMigrationRequest(token: String? = null): WebRequest {
        val uriBuilder = configuration.migrationEndpoint.buildUpon()
            .appendQueryParameter("persist", "true")
            .appendQueryParameter("showLogin", "true")
            .appendQueryParameter("callbackUrl", configuration.redirectUri.toString())
        token?.let {
            uriBuilder.appendQueryParameter("token", it)
        }
        return WebRequest.MigrationRequest(uriBuilder.build())
    }

    /**
     * Almacena la información de sesión para el uso por parte del cliente
     * dentro de una sesión, una vez se guarde, la sesión estara disponible.
     *
     * @param info Información de autenticación
     */
    fun saveAuthorizationInfo(info: AuthInfo) {
        this.info = info
        sessionHandler.openSession(info)
    }

    /**
     * Actualiza el token de acceso y su vencimiento
     *
     * @param token Nuevo token de acceso
     * @param expires Vencimiento del token
     */
    fun updateAccessToken(token: String, expires: Long) {
        sessionHandler.updateSessionToken(token, expires)
    }


    /**
     * Cierra la sesion del usuario existente para
     * el cliente y borrando las credenciales guardadas.
     */
    fun closeSession() {
        sessionHandler.closeSession()
    }


    class OauthClientBuilder {

        private var config: Configuration? = null
        private var secret: ClientSecretBasic? = null
        private var sessionHandler: (() -> ISessionHandler)? = null

        fun setConfiguration(context: Context, configRes: Int): OauthClientBuilder {
            config = Configuration.getInstance(context, configRes)
            return this@OauthClientBuilder
        }

        fun setSessionHandlerFactory(factory: () -> ISessionHandler): OauthClientBuilder {
            sessionHandler = factory
            return this@OauthClientBuilder
        }

        fun setSecretBasic(secretBasic: String): OauthClientBuilder {
            this.secret = ClientSecretBasic(secretBasic)
            return this@OauthClientBuilder
        }

        fun build() {
            if (
                config == null ||
                secret == null ||
                sessionHandler == null
            ) {
                throw Exception(EXCEPTION_NO_INIT_LIB)
            }
            if (config?.tokenEndpointUri == null) {
                throw Exception(EXCEPTION_NO_INIT_CONFIG)
            }
            instance = OauthClient(config!!, sessionHandler!!)
            instance!!.clientSecretBasic = secret!!
        }
    }
}
