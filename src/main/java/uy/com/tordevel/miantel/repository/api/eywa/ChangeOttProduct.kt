/*
 * Switches an OTT subscription to a new product through EywaManager's client and reports the
 * result through a ResultCallback<String>. A Success response carries an EntitlementResponse, and
 * its ok flag chooses between onSuccess with an empty string and onError. An Error response is
 * mapped to an ErrorStatus, whose localized message goes to onError. Any other response gives a
 * plain onError.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import oauth.authentication.SessionHandler
import uy.com.tordevel.core.models.EntitlementResponse
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.SubscriptionStatus
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.utils.getAuthTokenSync
import uy.com.tordevel.rechage.ResultCallback

suspend fun changeOttProduct(
    context: Context,
    newProduct: String,
    subscriptionId: String,
    callback: ResultCallback<String>,
) {
    val token =
        SessionHandler.getInstance(context).getAuthTokenSync().takeUnless { it.isNullOrEmpty() }
    if (token == null) {
        SubscriptionStatus.Error(ErrorStatus.Unknown)
        return
    }
    when (val response = EywaManager.client.changeOttProduct(
        accessToken = token,
        newProductValue = newProduct,
        currentSubscriptionValue = subscriptionId,
    )) {
        is EywaResponse.Success -> {
            // A Success response alone does not mean success: the cast payload's ok flag decides
            // it.
            val entitlementResponse: EntitlementResponse = response.data as EntitlementResponse
            with(entitlementResponse) {
                if (ok) {
                    callback.onSuccess("")
                } else {
                    callback.onError()
                }
            }
        }

        is EywaResponse.Error -> {
            // The raw error code is mapped through ErrorStatus.from and turned into text with the
            // context, so the caller gets a readable message.
            val errorStatus = ErrorStatus.from(response.error.code)
            callback.onError(errorStatus.message(context))
        }

        else -> {
            callback.onError()
        }
    }
}
