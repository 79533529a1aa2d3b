/*
 * Forwards the bill entity, service number and service external id from the intent into the
 * arguments of a PendingBillPaymentsFragment, then shows that fragment as the whole content view.
 * Keys are copied unchanged, and a missing extra is stored as null.
 */
package uy.com.tordevel.miantel.ui.activities.billTransaction

import android.os.Bundle

import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.fragments.PendingBillPaymentsFragment

class PendingBillPaymentsActivity : MiTordevelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billEntity: BillEntity? = intent.getParcelableExtra("bill_entity")
        val serviceNumber: String? = intent.getStringExtra("serviceNumber")
        val serviceExternalId: String? = intent.getStringExtra("service_external_id")

        val fragment = PendingBillPaymentsFragment()
        val bundle = Bundle().apply {
            putParcelable("bill_entity", billEntity)
            putString("serviceNumber", serviceNumber)
            putString("service_external_id", serviceExternalId)
        }
        fragment.arguments = bundle

        // The fragment is only added on first creation. After recreation the fragment manager
        // restores the existing one, and the newly built fragment is left unused.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment)
            commit()
        }
    }
}
