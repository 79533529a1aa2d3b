/*
 * Payment method record whose fields map to JSON keys such as nombre and imagen. Every string may
 * be null, and w2w is false when it is not given.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod (
  @Json(name = "nombre")
  val name: String?,
  @Json(name = "imagen")
  val image: String?,
  val alias: String?,
  @Json(name = "aliasFormateado")
  val formattedAlias: String?,
  @Json(name = "descripcion")
  val description: String?,
  @Json(name = "fechaCreacion")
  val creationDate: String?,
  @Json(name = "descripcionUsuario")
  val userDescription: String?,
  val w2w: Boolean = false,
)
