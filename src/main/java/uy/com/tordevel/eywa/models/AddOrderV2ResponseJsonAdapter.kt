/*
 * Converts AddOrderV2Response to and from a JSON object that holds a single idTransaction field.
 * Reading walks the object key by key against the options table, and writing emits that same key
 * back.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddOrderV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddOrderV2Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idTransaction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idTransaction")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddOrderV2Response").append(')')
      }

  override fun fromJson(reader: JsonReader): AddOrderV2Response {
    var idTransaction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only known name. A missing key or a JSON null leaves idTransaction null,
        // so the model's transactionId then returns an empty string.
        0 -> idTransaction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddOrderV2Response(
        idTransaction = idTransaction
    )
  }

  /**
   * A null model throws instead of being written as JSON null, so callers must wrap this adapter
   * with nullSafe for that.
   */
  override fun toJson(writer: JsonWriter, value: AddOrderV2Response?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idTransaction")
    nullableStringAdapter.toJson(writer, value.idTransaction)
    writer.endObject()
  }
}
