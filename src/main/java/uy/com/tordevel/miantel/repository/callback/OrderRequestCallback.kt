/*
 * Reports an order request's transaction id, or an error message that defaults to empty.
 */
package uy.com.tordevel.miantel.repository.callback

interface OrderRequestCallback {
    fun onSuccess(transactionId: String)
    fun onError(message: String? = "")
}
