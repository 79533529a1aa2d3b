package uy.com.tordevel.miantel.repository.api.eywa

import android.util.Log
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.SMSConfigurationResponse
import uy.com.tordevel.miantel.ui.vo.error.Error

class SmsConfigurationTokenListener(
    private val serviceNumber: String,
    private val next: ((SMSConfigurationResponse) -> Unit)
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            EywaManager.sendSmsConfigurationWithToken(authToken, serviceNumber, next)
        }
    }

    /**
     * Token failures are only logged, so next is never called on this path.
     */
    override fun onTokenError(error: Error) {
        Log.d(EywaManager.TAG,"No se pudo registrar en eywa porque le dio error al obtener el token lua " + error.message)
    }
}
