/*
 * Holds the id and href of a linked user, both defaulting to empty.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedUser(
    val id: String? = "",
    val href: String? = ""
)
