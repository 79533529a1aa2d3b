/*
 * Holds a transaction reply whose three fields may all be null; the accessors turn null into an
 * empty string, and isStatusActive tests for one exact status value.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionResponse(
    @Json(name = "idTransaccion")
    val trxId: String?,
    @Json(name = "subscriptionStatus")
    val status: String?,
    val entitlementId: String?
) {
    val transactionId: String get() = trxId ?: ""
    val entitlement: String get() = entitlementId ?: ""
    fun getSubscriptioTransactionResponsenStatus(): String = status ?: ""
    fun isStatusActive(): Boolean = status == "ENTITLEMENT_CON_ACTIVACION"
}
