package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with GetOrderV2RequestBodyJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class GetOrderV2RequestBody(
        val transactionId: String? = null,
        val attributes: List<String>? = null
) {
    // Builder-style setters; the values are kept on the companion between calls.
    companion object {
        private var transactionId: String? = null
        private var attributes: List<String>? = null

        /**
         * apply returns the companion itself, so these calls can be chained.
         */
        fun transactionId(id: String) = apply { transactionId = id }
        fun attributes(attrs: List<String>) = apply { attributes = attrs }
        /**
         * build() clears the stored values, so a later build() starts from empty values.
         */
        fun build() = GetOrderV2RequestBody(transactionId, attributes).also {
            transactionId = null
            attributes = null
        }
    }
}
