/*
 * Fetches the service configuration once a token is ready. Inside EywaManager.scope, it asks for
 * the configurations of the given service number and passes either the MobileConfig or the error
 * message to the callback.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.MobileConfig
import uy.com.tordevel.miantel.repository.callback.ServiceConfigurationCallback
import uy.com.tordevel.miantel.ui.vo.error.Error

class ConfigurationTokenListener(private val serviceNumber: String,
                                 private val callback: ServiceConfigurationCallback) : ValidateTokenListener {
    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            when (val response = EywaManager.client.getConfigurations(authToken, serviceNumber)) {
                is EywaResponse.Success -> callback.onComplete(response.data as MobileConfig)
                is EywaResponse.Error -> callback.onError(response.error.message)
            }
        }
    }

    override fun onTokenError(error: Error) {
        // A failed token check reports no message, so the callback gets null.
        callback.onError(null)
    }
}
