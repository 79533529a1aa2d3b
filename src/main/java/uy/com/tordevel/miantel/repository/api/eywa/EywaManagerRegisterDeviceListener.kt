/*
 * Listens for an auth token and, once it arrives, registers the device with the Eywa client on
 * EywaManager.scope, sending the Android id, push id and system metadata, then runs the optional
 * next action. A token failure is only logged.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import android.util.Log
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.miantel.ui.vo.error.Error

public class EywaManagerRegisterDeviceListener(private val context: Context, private val next: (() -> Unit)?) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            val id = EywaManager.getAndroidId(context = context)
            val pushId = EywaManager.getPushId(context = context)
            val metadata = EywaManager.getSystemMetadata()

            EywaManager.client.registerDevice(
                authToken,
                id,
                pushId,
                metadata
            )
            // Runs after registerDevice returns, in the same coroutine; skipped when next is null
            // or registration throws.
            next?.invoke()
        }
    }

    override fun onTokenError(error: Error) {
        // Logged at debug level only; next is never invoked on this path.
        Log.d(EywaManager.TAG,"No se pudo registrar en eywa porque le dio error al obtener el token lua ${error.message}")
    }
}
