/*
 * Starts wallet payments and polls their state by first fetching an auth token from the base
 * repository and then delegating to EywaManager. Two private helpers share this shape:
 * beginPaymentTransaction also resolves the payment method's name and alias before running the
 * supplied block, while paymentTransactionCheck only needs the token. Each public method passes
 * its callback through unchanged, so EywaManager reports success and failure on the normal path.
 * The repository itself reports only precondition failures, always as onError(null).
 */
package uy.com.tordevel.miantel.repository

import android.content.Context
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice

class PaymentTransactionRepository(context: Context) : BaseRepository(context) {

    private fun beginPaymentTransaction(
        paymentMethod: PaymentMethod,
        callback: ResultCallback<String>,
        block: (authToken: String, paymentMethodName: String, paymentMethodAlias: String?) -> Unit
    ) = getAuthToken { authToken ->
        val alias = if (paymentMethod.w2w) paymentMethod.name else {
            paymentMethod.alias
        }
        val paymentMethodName = paymentMethod.name
        // Both a non-empty token and a method name are required. A null name with a valid token
        // still fails here with a null error, before EywaManager is called.
        if (!authToken.isNullOrEmpty() && paymentMethodName != null) {
            block(authToken, paymentMethodName, alias)
        } else {
            callback.onError(null)
        }
    }

    /**
     * Inline with a crossinline block so the lambda can run inside the getAuthToken callback. The
     * generic T lets the same guard serve callbacks of any result type.
     */
    private inline fun <T> paymentTransactionCheck(
        callback: ResultCallback<T>,
        crossinline block: (authToken: String) -> Unit
    ) = getAuthToken { authToken ->
        if (!authToken.isNullOrEmpty()) {
            block(authToken)
        } else {
            callback.onError(null)
        }
    }

    fun beginPurchase(
        service: Service,
        paymentMethod: PaymentMethod,
        order: Pair<Offer, SimplePrice>,
        callback: ResultCallback<String>
    ) = beginPaymentTransaction(paymentMethod, callback) { authToken, paymentMethodName, alias ->
        EywaManager.beginPurchase(authToken, service, paymentMethodName, alias, order, callback)
    }

    fun beginBillPaymentTransaction(
        serviceExternalId: String,
        paymentMethod: PaymentMethod,
        barCode: String,
        callback: ResultCallback<String>
    ) = beginPaymentTransaction(paymentMethod, callback) { authToken, paymentMethodName, alias ->
        EywaManager.beginBillPaymentTransaction(
            authToken, serviceExternalId, paymentMethodName, alias, barCode, callback
        )
    }

    /**
     * Poll with the transactionId that came back through beginPurchase's callback. A missing token
     * fails with onError(null) before any request is made.
     */
    fun purchaseTransactionCheck(transactionId: String, callback: ResultCallback<TransactionState>) =
        paymentTransactionCheck(callback) { authToken ->
            EywaManager.purchaseTransactionCheck(authToken, transactionId, callback)
        }

    fun billPaymentTransactionCheck(transactionId: String, callback: ResultCallback<TransactionState>) =
        paymentTransactionCheck(callback) { authToken ->
            EywaManager.billPaymentTransactionCheck(authToken, transactionId, callback)
        }
}
