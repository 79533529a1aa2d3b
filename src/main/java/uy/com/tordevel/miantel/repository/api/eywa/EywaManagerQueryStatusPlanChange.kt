/*
 * Queries the status of a plan change: reads the auth token synchronously from the session, asks
 * the Eywa client only when a token exists, and hands the response to the callback on the main
 * thread.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oauth.authentication.SessionHandler
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.utils.getAuthTokenSync

internal suspend fun queryStatusPlanChange(context: Context, transactionId: String, callback: GenericCallback<EywaResponse?>){
    val sessionHandler = SessionHandler.getInstance(context)
    val token = sessionHandler.getAuthTokenSync()
    // Without a token the callback still gets called, with a null response
    val response = if (token.isNullOrEmpty()) null else {
        EywaManager.client.queryStatusPlanChange(token = token, transactionId = transactionId)
    }
    // onSuccess runs on Dispatchers.Main whatever dispatcher the caller used, including when the
    // response is null.
    withContext(Dispatchers.Main) {
        callback.onSuccess(result = response)
    }
}
