/*
 * Callback for an SMS request: success carries nothing, failure a T result.
 */
package uy.com.tordevel.miantel.ui.activities.plans

abstract class RequestSmsCallback<T> {
    abstract fun onSuccess()

    abstract fun onError(result: T)
}
