package uy.com.tordevel.miantel.ui.activities.plans

/**
 * onSuccess carries nothing; only failures pass a result of type T.
 */
interface RequestSmsCallback<T> {
    fun onSuccess()

    fun onError(result: T)
}
