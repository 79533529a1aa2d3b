/*
 * Success and error notification for operations that return no result.
 */
package uy.com.tordevel.miantel.repository.callback

interface SimpleCallback {
    fun onSuccess()
    fun onError()
}
