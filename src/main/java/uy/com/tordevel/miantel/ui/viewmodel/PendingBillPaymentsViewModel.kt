/*
 * Checks whether a bill payment can start: it needs a payment method, a service number, an
 * external id and the bill's reference values, none of them null or blank.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import androidx.lifecycle.ViewModel

import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.miantel.repository.database.entity.BillEntity

class PendingBillPaymentsViewModel : ViewModel() {

    fun canInitiateBillPayment(
        method: PaymentMethod?,
        billEntity: BillEntity?,
        serviceNumber: String?,
        serviceExternalId: String?
    ): Boolean {
        // A null billEntity gives null here, and isNullOrBlank then counts it as missing.
        val codReferencesValues = billEntity?.codReferencesValues
        return method != null &&
                !serviceNumber.isNullOrBlank() &&
                !serviceExternalId.isNullOrBlank() &&
                !codReferencesValues.isNullOrBlank()
    }

}
