package uy.com.tordevel.remotetools.models

import android.content.Context

/**
 * Wraps the Messaging project
 */
interface Messaging {
    fun initMessagingService(context: Context, onComplete: ((String) -> Unit)) //complete al token
    fun detachFromMessagingService(context: Context, onComplete: ((Boolean) -> Unit))
    /**
     * context and onComplete default to null, so passing only the topic is enough; no result is
     * then reported.
     */
    fun unsubscribeFromTopic(context: Context? = null, topic: String, onComplete: ((Boolean) -> Unit)? = null) //complete al resultado
    fun suscribeToTopic(context: Context? = null, topic: String, onComplete: ((Boolean) -> Unit)? = null) //complete al resultado
}
