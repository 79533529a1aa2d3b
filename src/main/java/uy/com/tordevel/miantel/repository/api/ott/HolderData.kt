/*
 * Holds identity fields for a holder: document country, type and number, names, a text form and a
 * person flag. Every field is nullable.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HolderData(
    val documentCountryCode: String?,
    val documentTypeCode: String?,
    val documentNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val completeName: String?,
    val asString: String?,
    val person: Boolean?,
)
