/*
 * Holds optional contact details, each of which may be absent.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactData(
        val email: String?,
        val phone: String?,
        val name: String?
)
