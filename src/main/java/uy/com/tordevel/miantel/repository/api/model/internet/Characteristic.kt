/*
 * Holds one named characteristic as value text plus that value's declared type.
 */
package uy.com.tordevel.miantel.repository.api.model.internet

data class Characteristic (
    val name: String,
    val value: String,
    val valueType: String,
)
