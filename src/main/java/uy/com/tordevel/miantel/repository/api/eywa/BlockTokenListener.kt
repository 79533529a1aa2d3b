/*
 * Requests a mobile-line block once an auth token is available and reports the outcome through an
 * OrderRequestCallback. onTokenRetrieved launches the request in EywaManager.scope using the
 * document, contact and service fields of the BlockMobileVO. A success passes the transaction id
 * to the callback, and an error passes its message.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.ui.vo.BlockMobileVO
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

class BlockTokenListener(
    private val data: BlockMobileVO,
    private val callback: OrderRequestCallback
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {

        // The callback fires from inside the launched coroutine, after onTokenRetrieved has
        // already returned.
        EywaManager.scope.launch {
            val eywaResponse = EywaManager.client.requestBlock(
                authToken,
                data.doc.doc,
                data.doc.docType,
                data.doc.country,
                data.name,
                data.phone,
                data.email,
                data.serviceNumber
            )

            when (eywaResponse) {
                is EywaResponse.Success -> callback.onSuccess((eywaResponse.data as TransactionResponse).transactionId)
                    is EywaResponse.Error -> callback.onError(eywaResponse.error.message)
            }
        }
    }

    override fun onTokenError(error: Error) {
        // A token failure is logged through FirebaseUtils and ends in the argument-free onError,
        // unlike the request-error path, which passes a message.
        FirebaseUtils.reportLog(EywaManager.TAG, error.message)
        callback.onError()
    }
}
