/*
 * Defines the request body for changing an OTT product, plus a builder on its companion object.
 * The builder's fields belong to the companion, so every caller shares them and they keep their
 * last values between build() calls. applyChecks, motive and ottType always stay at their defaults
 * here, so only newProduct and subscriptionId need setting before each build.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

const val OTT_TYPE_DISNEY = "DISNEY"
const val CHANGE_PRODUCT_MOTIVE = "Cambio de producto MiTordevel"

@JsonClass(generateAdapter = true)
data class OttChangeProductRequestBody(
    val applyChecks: Boolean,
    val motive: String,
    val newProduct: String,
    val ottType: String,
    val subscriptionId: String
) {

    companion object {
        private var applyChecks: Boolean = false
        private var motive: String = CHANGE_PRODUCT_MOTIVE
        private var newProduct: String  = ""
        private var ottType: String  = OTT_TYPE_DISNEY
        private var subscriptionId: String = ""

        fun newProduct(product: String) = apply { this.newProduct = product }
        fun subscriptionId(id: String) = apply { this.subscriptionId = id }
        fun build() = OttChangeProductRequestBody(this.applyChecks, this.motive, this.newProduct, this.ottType, this.subscriptionId)
    }
}
