/*
 * Starts a bill payment on the Eywa client and reports the returned transaction id, or an error,
 * through the callback.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import uy.com.tordevel.rechage.ResultCallback

internal suspend fun beginBillPaymentTransaction(
    token: String,
    barCode: String,
    paymentMethodAlias: String?,
    paymentMethodName: String?,
    serviceExternalId: String,
    callback: ResultCallback<String>
) {
    val transactionId = EywaManager.client.beginBillPayment(token,
        "urn:tordevel:mdm:system:APPMA",
        barCode,
        paymentMethodAlias ?: "",
        paymentMethodName,
        serviceExternalId)
    // A null or empty transaction id counts as failure; a missing payment method alias is sent as
    // an empty string.
    if(transactionId.isNullOrEmpty()){
        callback.onError()
    }else {
        callback.onSuccess(transactionId) }
}
