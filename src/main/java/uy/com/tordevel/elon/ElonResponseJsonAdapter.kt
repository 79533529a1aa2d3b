/*
 * Converts ElonResponse to and from JSON with Moshi. fromJson matches each name by index against
 * options and requires both fields to be present and non-null. toJson writes the fields in a fixed
 * order.
 */
package uy.com.tordevel.elon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElonResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElonResponse>() {
  /**
   * The positions here (code 0, message 1) are the indices that selectName returns to the when in
   * fromJson, so reordering the names changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ElonResponse").append(')') }

  override fun fromJson(reader: JsonReader): ElonResponse {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, while an absent key is caught only after the loop, by
        // missingProperty.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped so the reader stays on the next key, which
          // means extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ElonResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
