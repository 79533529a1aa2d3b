/*
 * Holds optional help content; Moshi serializes it through a generated adapter.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedHelp(val content: String?)
