/*
 * Holds a required oid and two optional strings that default to null.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoggedUserInfo(
        val oid: String,
        val user: String? = null,
        val contactName: String? = null
)
