/*
 * Reads and writes OttCreateOrderRequestBody.ServiceData as a JSON object with one required string
 * key, serviceId. Extra keys in the input are discarded, and a null or missing serviceId raises an
 * error instead of producing a partial object.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttCreateOrderRequestBody_ServiceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OttCreateOrderRequestBody.ServiceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  /**
   * The length 59 is 21 for the prefix, 37 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("OttCreateOrderRequestBody.ServiceData").append(')') }

  public override fun fromJson(reader: JsonReader): OttCreateOrderRequestBody.ServiceData {
    var serviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under serviceId is rejected here rather than later, so the error points at
        // the offending value.
        0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops a whole unknown entry, including any nested
          // object or array under it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OttCreateOrderRequestBody.ServiceData(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader)
    )
  }

  /**
   * Only non-null values are accepted; null support comes solely from a nullSafe() wrapper around
   * this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: OttCreateOrderRequestBody.ServiceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.endObject()
  }
}
