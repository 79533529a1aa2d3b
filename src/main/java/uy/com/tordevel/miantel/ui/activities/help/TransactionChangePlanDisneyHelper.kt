/*
 * Shows a transaction result screen that, after the base activity's setup runs, reports success
 * and uses the Disney plan upgrade or downgrade title as its message.
 */
package uy.com.tordevel.miantel.ui.activities.help

import android.os.Bundle
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.TransactionActivity

class TransactionChangePlanDisneyHelper : TransactionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatus(Status.Success)
        val title = getString(R.string.disney_title_transaction_upgrade_downgrade)
        setMessage(title)
    }
}
