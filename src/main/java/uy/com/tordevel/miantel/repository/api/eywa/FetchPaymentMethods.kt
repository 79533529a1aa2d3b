/*
 * Loads the user's payment methods and the methods allowed for one transaction type, both for the
 * same system identifier, and reports them together.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import unnamed.PaymentTransactionType
import uy.com.tordevel.rechage.ResultCallback

internal suspend fun fetchPaymentMethods(token: String, transactionType: PaymentTransactionType, callback: ResultCallback<EywaManager.PaymentMethodsResult>) {
    val paymentMethods = EywaManager.client.getUserPaymentMethods(token, "urn:tordevel:mdm:system:APPMA")
    val transactionPaymentMethods = EywaManager.client.getTransactionPaymentMethods(token, "urn:tordevel:mdm:system:APPMA", transactionType)

    // Only when both lookups return null is it an error; a single null list is still passed on as
    // success.
    if(paymentMethods == null && transactionPaymentMethods == null)
        callback.onError()
    else
        callback.onSuccess(EywaManager.PaymentMethodsResult(paymentMethods, transactionPaymentMethods))
}
