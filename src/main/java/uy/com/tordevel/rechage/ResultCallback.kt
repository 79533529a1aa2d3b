/*
 * Async result channel, where the message passed to onError defaults to null when omitted.
 */
package uy.com.tordevel.rechage

interface ResultCallback<T> {
    fun onSuccess(values: T)
    fun onError(message: String? = null)
}
