/*
 * Holds the document number and service taken from the contact data screen's intent.
 */
package uy.com.tordevel.miantel.ui.activities.abya

import androidx.lifecycle.ViewModel
import uy.com.tordevel.miantel.repository.database.entity.Service

class InputContactDataAbyaViewModel : ViewModel() {

    var documentNumber: String = ""
    var service: Service? = null
}
