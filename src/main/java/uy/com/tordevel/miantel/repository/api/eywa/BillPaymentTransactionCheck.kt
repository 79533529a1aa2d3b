/*
 * Asks EywaManager's client for the state of a bill payment transaction and passes it straight to
 * the callback's onSuccess, since no error path is taken here.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.rechage.ResultCallback

suspend fun billPaymentTransactionCheck(
    callback: ResultCallback<TransactionState>,
    token: String,
    transactionId: String
) {
    val transactionState = EywaManager.client.billPaymentTransactionCheck(
        token = token,
        transactionId = transactionId
    )

    callback.onSuccess(transactionState)
}
