package uy.com.tordevel.miantel.ui.activities.help

import android.os.Bundle
import uy.com.tordevel.miantel.R

/**
 * A Activity that displays the result of an additional product change (upgrade/downgrade) transaction
 */
class DisneyAdditionalProductChangeTransactionActivity : TransactionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The change needs no polling, so the screen opens directly in Success and shows its fixed
        // upgrade/downgrade title as the message.
        setStatus(Status.Success)
        setMessage(getString(R.string.disney_title_transaction_upgrade_downgrade))
    }

    // return the title of the change product activity
    override fun getProcessingMessage(): String = getString(R.string.disney_title_transaction_upgrade_downgrade)

}
