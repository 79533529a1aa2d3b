/*
 * Implements the Messaging interface on HMS Push Kit. Getting and deleting the token block, so
 * each call starts a new thread, and onComplete runs on that thread. Both token calls read the app
 * id from the AGConnect options and use the same scope. Topic calls use HmsMessaging tasks and
 * need a non-null context.
 */
package app.hms.adapter

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import uy.com.tordevel.remotetools.models.Messaging

/**
 * Push messaging on Huawei devices (HMS Push Kit).
 */
class AgcMessaging : Messaging {

    /**
     * The token request blocks, so it runs on its own thread; onComplete is called there.
     */
    override fun initMessagingService(context: Context, onComplete: (String) -> Unit) {
        Thread {
            val token = try {
                // The app id is read again on each call. Any exception, including one thrown while
                // reading the id, becomes a null token.
                HmsInstanceId.getInstance(context).getToken(appId(context), TOKEN_SCOPE)
            } catch (e: Exception) {
                null
            }
            // Both a null token and a failed request reach the caller as "".
            onComplete(token.orEmpty())
        }.start()
    }

    override fun detachFromMessagingService(context: Context, onComplete: (Boolean) -> Unit) {
        Thread {
            val deleted = try {
                // Reported as true whenever deleteToken returns without throwing.
                HmsInstanceId.getInstance(context).deleteToken(appId(context), TOKEN_SCOPE)
                true
            } catch (e: Exception) {
                false
            }
            onComplete(deleted)
        }.start()
    }

    /**
     * HMS needs a context; without one nothing is sent and no result is reported.
     */
    override fun unsubscribeFromTopic(context: Context?, topic: String, onComplete: ((Boolean) -> Unit)?) {
        context ?: return
        HmsMessaging.getInstance(context).unsubscribe(topic)
            .addOnCompleteListener { onComplete?.invoke(it.isSuccessful) }
    }

    override fun suscribeToTopic(context: Context?, topic: String, onComplete: ((Boolean) -> Unit)?) {
        // Same guard as unsubscribe: with a null context nothing is subscribed and onComplete is
        // never called.
        context ?: return
        HmsMessaging.getInstance(context).subscribe(topic)
            .addOnCompleteListener { onComplete?.invoke(it.isSuccessful) }
    }

    /**
     * Builds the AGConnect options from the context on each call and reads APP_ID_KEY from them.
     */
    private fun appId(context: Context): String =
        AGConnectOptionsBuilder().build(context).getString(APP_ID_KEY)

    private companion object {
        const val APP_ID_KEY = "client/app_id"
        // Both getToken and deleteToken use this scope, so the token that is deleted is the one
        // that was requested.
        const val TOKEN_SCOPE = "HCM"
    }
}
