/*
 * Request body with a required serviceId and an optional productId; Builder sets them step by
 * step, and build() uses its initial values for any field left unset.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OttRequestBody(val serviceId: String, val productId: String? = null) {

  class Builder {
    private var serviceId: String = ""
    private var productId: String? = null

    fun serviceId(id: String) = apply { this.serviceId = id }

    fun productId(id: String?) = apply { this.productId = id }

    fun build() = OttRequestBody(serviceId, productId)
  }
}
