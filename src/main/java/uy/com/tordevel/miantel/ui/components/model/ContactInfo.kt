/*
 * Holds a phone, a mail address and a terms flag together.
 */
package uy.com.tordevel.miantel.ui.components.model

class ContactInfo(val phone: String, val mail: String, val terms: Boolean)
