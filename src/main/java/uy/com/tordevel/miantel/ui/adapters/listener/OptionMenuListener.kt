/*
 * Single-method callback that receives the clicked view plus pending-bills and plan-renewal flags.
 */
package uy.com.tordevel.miantel.ui.adapters.listener

import android.view.View

fun interface OptionMenuListener {
    fun onClick(view: View, pendingBills: Boolean, isPlanRenewAvailable: Boolean)
}
