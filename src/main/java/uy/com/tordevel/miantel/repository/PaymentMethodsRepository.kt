/*
 * Fetches the available payment methods for a transaction type once the base repository supplies
 * an auth token.
 */
package uy.com.tordevel.miantel.repository

import android.content.Context

import unnamed.PaymentTransactionType

import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.rechage.ResultCallback

class PaymentMethodsRepository(context: Context) : BaseRepository(context) {

    fun getPaymentsMethods(
        transactionType: PaymentTransactionType,
        callback: ResultCallback<EywaManager.PaymentMethodsResult>
    ) {
        // A null or empty token skips the request and calls onError with a null error.
        this.getAuthToken { token ->
            if (!token.isNullOrEmpty()) {
                // The caller's callback goes to EywaManager unchanged, so results and errors come
                // from there.
                EywaManager.getPaymentMethods(
                    token,
                    transactionType,
                    callback
                )
            } else {
                callback.onError(null)
            }
        }
    }

}
