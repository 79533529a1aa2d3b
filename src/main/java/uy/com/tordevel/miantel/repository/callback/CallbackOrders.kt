/*
 * Listener that receives the list of Orders once they are retrieved.
 */
package uy.com.tordevel.miantel.repository.callback

import uy.com.tordevel.eywa.models.Orders

interface CallbackOrders {
    fun onOrderReceived(result : List<Orders>)
}
