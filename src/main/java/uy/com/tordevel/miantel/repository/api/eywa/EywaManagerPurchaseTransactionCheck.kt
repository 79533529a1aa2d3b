/*
 * Checks a purchase transaction's state through the Eywa client and passes the result directly to
 * the callback's onSuccess.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.rechage.ResultCallback

internal suspend fun purchaseTransactionCheck(callback: ResultCallback<TransactionState>, token: String, transactionId: String) {
    val result = EywaManager.client.purchaseTransactionCheck(
        token = token,
        transactionId = transactionId
    )
    // Runs in the caller's coroutine context and is reached only if the client call returns.
    callback.onSuccess(result)
}
