/*
 * Connects the UI to an OauthClient. The request getters return the client's WebRequest objects
 * unchanged, while authorizationRequest and refreshRequest run network calls in viewModelScope and
 * publish the outcome as a RequestState. Only those two coroutines write stateLiveData, and
 * screens observe it through requestState. Each failure they detect is first reported as a
 * MigrationErrorException under a domain key, and then an error state is posted.
 */
package oauth.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import oauth.authentication.OauthClient
import oauth.authentication.RequestState
import oauth.dto.AuthInfo
import oauth.utils.DatetimeUtils
import oauth.utils.WebRequest
import uy.com.tordevel.core.reports.MigrationErrorException
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.miantel.utils.FirebaseUtils

class AuthViewModel (
    private val client: OauthClient,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Read-only view of stateLiveData. The getter resolves the field at access time, so declaring
     * the backing field after it is harmless.
     */
    val requestState: LiveData<RequestState>
        get() = stateLiveData
    private val stateLiveData = MutableLiveData<RequestState>()


    fun registrationRequest(): WebRequest {
        return client.getRegistrationRequest()
    }

    fun authenticationRequest(): WebRequest {
        return client.getAuthenticationRequest()
    }

    fun refreshTokenRequest(): WebRequest {
        return client.getRefreshTokenRequest()
    }

    fun logoutRequest(): WebRequest {
        return client.getLogoutRequest()
    }

    suspend fun migrationRequestWithUserSigned(
        context: Context,
        token: String?
    ): WebRequest {
        // A null token means the caller has none, so one is first fetched from the client using
        // the context. Any non-null token is used as given.
        return if (token == null) {
            val tokenValue = client.getMigrationToken(context)
            client.getMigrationRequest(tokenValue)
        } else {
            client.getMigrationRequest(token)
        }
    }

    fun migrationRequest(): WebRequest {
        return client.getMigrationRequest()
    }

    /**
     * Runs three steps in order: exchange the code, fetch the profile with the new access token,
     * then save and publish the credentials. A null at either fetch posts AuthorizationError and
     * leaves through return@launch, so nothing is saved.
     */
    fun authorizationRequest(code: String) = viewModelScope.launch {
        try {
            val authResponse = client.getNewToken(code)
            if (authResponse == null) {
                val exception = MigrationErrorException("Error al obtener un nuevo token")
                FirebaseUtils.reportException(exception, ReportKeyBuilder().setDomain("LOGIN").build())

                stateLiveData.setValue(RequestState.AuthorizationError)
                return@launch
            }

            val profile = client.getUserProfile(authResponse.access_token)
            if (profile == null) {
                val exception = MigrationErrorException("Error al obtener el perfil de usuario")
                FirebaseUtils.reportException(exception, ReportKeyBuilder().setDomain("LOGIN").build())

                stateLiveData.setValue(RequestState.AuthorizationError)
                return@launch
            }

            val credentials = AuthInfo(
                user = profile.name,
                firstName = profile.firstName,
                email = profile.email,
                uuid = profile.uuid,
                sub = profile.sub,
                access_token = authResponse.access_token,
                idToken = authResponse.idToken,
                token_expiration = DatetimeUtils.timeFromNow(authResponse.expires_in),
                phoneNumber = profile.phoneNumber
            )
            // Saving happens before Authorized is posted, so an observer reacting to that state
            // runs after the client has received the credentials.
            client.saveAuthorizationInfo(credentials)

            stateLiveData.setValue(RequestState.Authorized(credentials))
        } catch (ex: Exception) {
            // Any thrown exception ends in the same AuthorizationError. The report carries a new
            // exception rather than the caught one.
            val exception = MigrationErrorException("Unexpected error during authorization")
            FirebaseUtils.reportException(exception, ReportKeyBuilder().setDomain("LOGIN").build())

            stateLiveData.setValue(RequestState.AuthorizationError)
        }
    }

    /**
     * Unlike authorizationRequest, no try block wraps this, so an exception from getNewToken posts
     * no state.
     */
    fun refreshRequest(code: String) = viewModelScope.launch {
        val authResponse = client.getNewToken(code)

        // This is true for a null response as well as for a null or empty token. Reaching the else
        // branch therefore proves that both authResponse and access_token are non-null, which is
        // what the two !! rely on.
        if (authResponse?.access_token.isNullOrEmpty()) {
            val exception = MigrationErrorException("Error al refrescar el token")
            FirebaseUtils.reportException(exception, ReportKeyBuilder().setDomain("RefreshToken").build())

            stateLiveData.setValue(RequestState.AuthenticationError)
        } else {
            val newTokenExpiration = DatetimeUtils.timeFromNow(authResponse!!.expires_in)
            client.updateAccessToken(authResponse.access_token!!, newTokenExpiration)

            stateLiveData.setValue(RequestState.Authenticated(authResponse.access_token))
        }
    }

    fun validateUrl(url: String): Boolean {
        return client.validateUrl(url)
    }

    fun validateCallback(url: String): Boolean {
        return client.validateCallback(url)
    }

    fun closeSession() {
        client.closeSession()
    }

    class Factory(
        private val client: OauthClient,
        val app: Application
    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom accepts AuthViewModel or any supertype such as ViewModel. Every other
         * class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress(names = ["UNCHECKED_CAST"])
            return if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
                AuthViewModel(client, app) as T
            } else {
                throw IllegalArgumentException("No se pudo instanciar el viewModel")
            }
        }
    }
}
