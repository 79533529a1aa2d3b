package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

/**
 * Resultado de la validacion del documento y del token.
 */
@JsonClass(generateAdapter = true)
data class ValidationInfo(
    val documentValidation: String? = null,
    val tokenValidation: String? = null,
    val userToken: String? = null,
)
