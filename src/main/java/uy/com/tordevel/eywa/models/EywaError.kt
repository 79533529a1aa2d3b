/*
 * Models an error body with mensajeError and codigoError, both nullable and defaulting to empty
 * strings.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.IOException

@JsonClass(generateAdapter = true)
data class EywaError(
    @Json(name = "mensajeError") val message: String? = "",
    @Json(name = "codigoError") val code: String? = ""
) {
    companion object {
        @Throws(IOException::class)
        fun parseFromBody(body: String?): EywaError {
            // A null or empty body yields an error with both fields empty instead of being parsed;
            // a JSON null literal gets the same result below.
            if (body.isNullOrEmpty()) {
                return EywaError()
            }

            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(EywaError::class.java)
            return jsonAdapter.fromJson(body) ?: EywaError()
        }
    }
}
