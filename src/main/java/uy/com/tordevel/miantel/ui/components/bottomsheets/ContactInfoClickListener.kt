/*
 * Receives the ContactInfo entered in ContactInfoBottomSheet when it is saved.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import uy.com.tordevel.miantel.ui.components.model.ContactInfo

interface ContactInfoClickListener {
    fun onOptionClick(contactInfo: ContactInfo)
}
