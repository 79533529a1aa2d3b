/*
 * Sends a named event tagged with the device's Android id once a token is available. A token
 * failure is only written to the debug log.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import android.util.Log
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.miantel.ui.vo.error.Error

class SendEventTokenListener(
    private val event: String,
    private val context: Context
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        // Unlike the other listeners, this one calls the client directly instead of launching in
        // EywaManager.scope.
        EywaManager.client.sendEvent(authToken, event, EywaManager.getAndroidId(context))
    }

    override fun onTokenError(error: Error) {
        Log.d(EywaManager.TAG, error.message)
    }

}
