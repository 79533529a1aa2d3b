/*
 * Plain holder of a contact's name, email and phone, all non-null.
 */
package uy.com.tordevel.eywa.models

data class ContactInfo(
    val name: String,
    val email: String,
    val phone: String
)
