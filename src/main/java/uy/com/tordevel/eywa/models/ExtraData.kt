/*
 * Holds entitlement and orderType, both defaulting to empty and the latter named tipoOrden in
 * JSON; toString renders the value as JSON via Moshi.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class ExtraData(val entitlement: String = "", @Json(name = "tipoOrden") val orderType: String = "") {
    override fun toString(): String {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ExtraData::class.java)
        return jsonAdapter.toJson(this) ?: ""
    }
}
