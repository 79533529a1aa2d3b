/*
 * Holds one promotion package read from JSON, mapping Spanish keys onto English property names;
 * renewable and sku use their own names as keys.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults apply only when a key is absent; an explicit JSON null keeps a nullable field null,
 * while null for renewable or sku fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PromoPackage(
    @Json(name = "descripcion") val description: String? = "",
    @Json(name = "descripcionPeriodo") val periodDescription: String? = "",
    @Json(name = "duracion") val duration: String? = "",
    @Json(name = "nombre") val name: String? = "",
    @Json(name = "periodo") val period: String? = "",
    @Json(name = "precio") val price: Int? = 0,
    @Json(name = "urlImageLandscape") val landscapeImage: String? = "",
    @Json(name = "urlImagePortrait") val portraitImage: String? = "",
    @Json(name = "urlImagen") val image: String? = "",
    @Json(name = "urlImagenSmall") val smallImage: String? = "",
    val renewable: Boolean = false,
    val sku: String = ""
) : Serializable
