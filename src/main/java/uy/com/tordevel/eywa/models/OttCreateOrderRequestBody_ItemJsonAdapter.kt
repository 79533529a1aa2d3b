/*
 * Reads and writes OttCreateOrderRequestBody.Item as a JSON object whose single required key is
 * productId. fromJson passes over any other key, rejects a null productId and fails if the key
 * never appears, while toJson writes only that key.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttCreateOrderRequestBody_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OttCreateOrderRequestBody.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * The length 52 is 21 for the prefix, 30 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("OttCreateOrderRequestBody.Item").append(')') }

  public override fun fromJson(reader: JsonReader): OttCreateOrderRequestBody.Item {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 can match, because the option table holds a single name and every other key
        // yields -1.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object has been consumed, so the order of keys in
    // the input does not matter.
    return OttCreateOrderRequestBody.Item(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OttCreateOrderRequestBody.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
