/*
 * Requests financing once an auth token is available and reports the outcome through an
 * OrderRequestCallback. The request runs in EywaManager.scope with the FinancingVO's document,
 * contact details and comments, and with its service type mapped through
 * EywaManager.getEywaServiceType. A success yields the transaction id, and an error yields its
 * message.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.ui.vo.FinancingVO
import uy.com.tordevel.miantel.ui.vo.error.Error
import uy.com.tordevel.miantel.utils.FirebaseUtils

class FinancingTokenListener(
    private val data: FinancingVO,
    private val callback: OrderRequestCallback,
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {

        EywaManager.scope.launch {
            // Arguments are positional: comments come before the mapped service type, and
            // serviceNumber comes last.
            val eywaResponse = EywaManager.client.requestFinancing(
                authToken,
                data.doc.doc,
                data.doc.docType,
                data.doc.country,
                data.name,
                data.phone,
                data.email,
                data.comments,
                EywaManager.getEywaServiceType(data.serviceType),
                data.serviceNumber
            )

            when (eywaResponse) {
                is EywaResponse.Success -> callback.onSuccess((eywaResponse.data as TransactionResponse).transactionId)
                is EywaResponse.Error -> callback.onError(eywaResponse.error.message)
            }
        }
    }

    override fun onTokenError(error: Error) {
        // Token failures are logged to Firebase, then reported with the argument-free onError.
        FirebaseUtils.reportLog(EywaManager.TAG, error.message)
        callback.onError()
    }
}
