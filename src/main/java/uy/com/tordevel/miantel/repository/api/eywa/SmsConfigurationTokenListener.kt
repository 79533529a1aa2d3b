/*
 * Sends an SMS configuration for a service number once a token is available and passes the outcome
 * to the optional next function. A success passes the response through. An error with a message is
 * wrapped in a new SMSConfigurationResponse, and an error with a null or empty message passes
 * null.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.util.Log
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.SMSConfigurationResponse
import uy.com.tordevel.miantel.ui.vo.error.Error

class SmsConfigurationTokenListener(
    private val serviceNumber: String,
    private val next: ((SMSConfigurationResponse?) -> Unit)?
): ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            // When next is null, the request still runs but its result is discarded.
            when (val response = EywaManager.client.sendSmsConfiguration(authToken, serviceNumber)) {

                is EywaResponse.Success -> {
                    next?.invoke(response.data as SMSConfigurationResponse)
                }

                is EywaResponse.Error -> {
                    val error = response.error.message

                    // next gets null only for an error without a message; an error with text
                    // arrives as a response object, which receivers must tell apart from a
                    // success.
                    if (error.isNullOrEmpty()) {
                        next?.invoke(null)
                    } else {
                        next?.invoke(SMSConfigurationResponse(error))
                    }
                }
            }
        }
    }

    /**
     * A token failure never calls next; it is only logged.
     */
    override fun onTokenError(error: Error) {
        Log.d(EywaManager.TAG,"No se pudo registrar en eywa porque le dio error al obtener el token lua " + error.message)
    }
}
