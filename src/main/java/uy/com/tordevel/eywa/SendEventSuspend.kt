/*
 * Registers an event for a device, passing the client's bearer token, identity provider and app,
 * and waits for it to finish. Any exception is only logged under the client's tag, so callers get
 * neither a result nor an error.
 */
package uy.com.tordevel.eywa

import android.util.Log

internal suspend fun EywaService.sendEventSuspend(
    client: EywaClient,
    authToken: String,
    deviceId: String,
    event: String
) {
    try {
        this.registerEventAsync(
            client.getBearerToken(authToken),
            client.identityProvider,
            deviceId,
            client.app,
            event
        ).await()
    } catch (exception: Exception) {
        Log.d(client.TAG, "${exception.message}")
    }
}
