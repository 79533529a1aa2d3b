/*
 * Holds an order reply whose fields are all nullable, so any of them may be absent.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OttOrderResponse(
  val correlationId: String?,
  val issues: List<Issue>?,
  val orderExtraData: String?,
  val orderId: String?,
  val orderState: String?,
  val orderStateMessage: String?,
)
