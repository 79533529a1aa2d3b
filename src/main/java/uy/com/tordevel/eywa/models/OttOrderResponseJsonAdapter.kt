/*
 * Maps JSON order replies to OttOrderResponse and back. Every property is nullable, so unlike the
 * request-body adapters nothing is required: a key that is missing or explicitly null leaves the
 * field null, and unknown keys are skipped. The issues array goes through a List<Issue> adapter
 * obtained from Moshi, while the five string fields share one nullable String adapter.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OttOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OttOrderResponse>() {
  /**
   * Indexes 0 to 5 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("correlationId", "issues",
      "orderExtraData", "orderId", "orderState", "orderStateMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "correlationId")

  /**
   * Built from a parameterized List<Issue> type, so Moshi reads each element through its adapter
   * for Issue.
   */
  private val nullableListOfIssueAdapter: JsonAdapter<List<Issue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Issue::class.java), emptySet(),
      "issues")

  /**
   * The length 38 is 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("OttOrderResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OttOrderResponse {
    // Each local starts as null, so a key that never appears gives null in the result rather than
    // an error.
    var correlationId: String? = null
    var issues: List<Issue>? = null
    var orderExtraData: String? = null
    var orderId: String? = null
    var orderState: String? = null
    var orderStateMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> correlationId = nullableStringAdapter.fromJson(reader)
        1 -> issues = nullableListOfIssueAdapter.fromJson(reader)
        2 -> orderExtraData = nullableStringAdapter.fromJson(reader)
        3 -> orderId = nullableStringAdapter.fromJson(reader)
        4 -> orderState = nullableStringAdapter.fromJson(reader)
        5 -> orderStateMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OttOrderResponse(
        correlationId = correlationId,
        issues = issues,
        orderExtraData = orderExtraData,
        orderId = orderId,
        orderState = orderState,
        orderStateMessage = orderStateMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OttOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written in a fixed order; whether the null-valued ones appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("correlationId")
    nullableStringAdapter.toJson(writer, value_.correlationId)
    writer.name("issues")
    nullableListOfIssueAdapter.toJson(writer, value_.issues)
    writer.name("orderExtraData")
    nullableStringAdapter.toJson(writer, value_.orderExtraData)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderState")
    nullableStringAdapter.toJson(writer, value_.orderState)
    writer.name("orderStateMessage")
    nullableStringAdapter.toJson(writer, value_.orderStateMessage)
    writer.endObject()
  }
}
