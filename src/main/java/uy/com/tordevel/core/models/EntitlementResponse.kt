/*
 * Moshi-decoded entitlement result; two properties read Spanish JSON keys, and every property
 * except ok may be absent.
 */
package uy.com.tordevel.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementResponse(
    val ok: Boolean,
    @Json(name = "mensaje")
    val message: String? = null,
    @Json(name = "estado")
    val state: String? = null,
    val disneyEntitlementId: String? = null,
    val redirectUrl: String? = null
) {
    companion object {
        /**
         * A failed placeholder with every optional field null.
         */
        fun empty() = EntitlementResponse(ok = false)
    }
}
