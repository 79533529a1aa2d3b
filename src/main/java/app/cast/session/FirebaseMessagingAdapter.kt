/*
 * Implements the Messaging interface on Firebase Cloud Messaging. Each method starts an
 * asynchronous task on the FirebaseMessaging singleton and passes the task's outcome to the
 * callback. The context arguments are never read.
 */
package app.cast.session

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import uy.com.tordevel.remotetools.models.Messaging

/**
 * Push messaging with Firebase Cloud Messaging.
 */
class FirebaseMessagingAdapter : Messaging {

    /**
     * A failed token request gives an empty token.
     */
    override fun initMessagingService(context: Context, onComplete: (String) -> Unit) {
        // A task that succeeds with a null token also yields "", so a caller cannot tell that case
        // apart from a failure.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onComplete(if (task.isSuccessful) task.result.orEmpty() else "")
        }
    }

    override fun detachFromMessagingService(context: Context, onComplete: (Boolean) -> Unit) {
        // True only when the delete task succeeded; the token itself is not returned.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    /**
     * onComplete is optional; when it is null the task still runs but its result is dropped.
     */
    override fun unsubscribeFromTopic(context: Context?, topic: String, onComplete: ((Boolean) -> Unit)?) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { onComplete?.invoke(it.isSuccessful) }
    }

    /**
     * Same pattern as unsubscribe: a null onComplete drops the outcome.
     */
    override fun suscribeToTopic(context: Context?, topic: String, onComplete: ((Boolean) -> Unit)?) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { onComplete?.invoke(it.isSuccessful) }
    }
}
