/*
 * Immutable data class bundling five strings, with value-based equality and copy().
 */
package uy.com.tordevel.miantel.repository.api.model.preferences

data class NoCallRequest(
    val system: String,
    val partyId: String,
    val action: String,
    val medium: String,
    val mechanism: String,
)
