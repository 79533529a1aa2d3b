/*
 * Requests a plan change for a transaction using the chosen plan sub-items, and reduces the
 * outcome to a Boolean.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.utils.getAuthTokenSync

// Reports false when there is no token, the request fails or the response is not a success
internal suspend fun runPatchPlanChange(
    context: Context,
    callback: GenericCallback<Boolean>,
    transactionId: String,
    planSubItems: List<String>
) {
    // The token is read in a blocking call before any request is made.
    val token = SessionHandler.getInstance(context).getAuthTokenSync()
    if (token.isNullOrEmpty()) {
        // This early result reaches the callback in the caller's context, while the later results
        // are switched to the main dispatcher.
        callback.onSuccess(false)
        return
    }
    try {
        val response = EywaManager.client.queryPatchPlanChange(token, "urn:tordevel:mdm:system:APPMA", transactionId, planSubItems)
        // Results are delivered on the main dispatcher.
        withContext(Dispatchers.Main) {
            when (response) {
                is EywaResponse.Success -> callback.onSuccess(true)
                is EywaResponse.Error -> callback.onSuccess(false)
                else -> callback.onSuccess(false)
            }
        }
    } catch (e: Exception) {
        // An exception from the request becomes false rather than being thrown, so this function
        // reports every failure through onSuccess.
        withContext(Dispatchers.Main) {
            callback.onSuccess(false)
        }
    }
}
