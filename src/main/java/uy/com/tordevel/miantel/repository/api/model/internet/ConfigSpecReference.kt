/*
 * Kotlin data class that refers to a configuration specification by a non-null id.
 */
package uy.com.tordevel.miantel.repository.api.model.internet

data class ConfigSpecReference (
    val id: String,
)
