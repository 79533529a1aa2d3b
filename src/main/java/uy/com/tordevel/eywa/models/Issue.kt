/*
 * Carries nullable fields of an issue record read from JSON through Moshi, plus a nested
 * ExtendedHelp list that getFilteredExtendedHelp exposes for only one reason value.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Issue(
    val severity: String?,
    val scope: String?,
    val domain: String?,
    val reason: String?,
    val message: String?,
    val sourceType: String?,
    val extraData: String?,
    val extendedHelp: List<ExtendedHelp>?
) {

    // Returns [extendedHelp] only when [reason] is "benefitInvalid", otherwise an empty list
    fun getFilteredExtendedHelp(): List<ExtendedHelp>? {
        return if (reason == "benefitInvalid") {
            // This can still be null when the JSON had no extendedHelp.
            extendedHelp
        } else {
            listOf()
        }
    }
}
