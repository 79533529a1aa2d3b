package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

const val BENEFIT_INVALID = "benefitInvalid"
const val DEBT_FINANCING_TYPE = "FINANCIAMIENTO_DEUDA"

/**
 * Every property is nullable with a default, so any subset of keys deserializes.
 */
@JsonClass(generateAdapter = true)
data class Orders(
    var state: String? = null,
    var name: String? = null,
    var date: String? = null,
    var type: String? = null,
    var codTrx: String? = null,
    var issues: List<Issue>? = null
)
