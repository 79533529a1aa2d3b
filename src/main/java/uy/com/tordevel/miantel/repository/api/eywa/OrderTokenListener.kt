/*
 * Lets a suspended caller wait for an order lookup. The token callback resumes the stored
 * continuation with the order response for the transaction, or with an empty error when the token
 * check fails.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.ui.vo.error.Error

class OrderTokenListener(private val continuation: Continuation<EywaResponse>, private val transactionId: String) : ValidateTokenListener {
    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            // The order is fetched inside EywaManager.scope because this callback is not a suspend
            // function.
            continuation.resume(EywaManager.client.getOrder(authToken, "urn:tordevel:mdm:system:APPMA", transactionId))
        }
    }

    override fun onTokenError(error: Error) {
        // Resume the waiting caller with an error so it does not stay suspended
        continuation.resume(EywaResponse.Error(EywaError()))
    }
}
