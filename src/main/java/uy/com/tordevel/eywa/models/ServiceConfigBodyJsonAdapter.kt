/*
 * Converts ServiceConfigBody to and from a JSON object with one key, nroMovil. fromJson reads keys
 * until the object ends, keeps the last nroMovil value and skips every other key, and toJson
 * writes that single key back.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceConfigBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceConfigBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nroMovil")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ServiceConfigBody").append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceConfigBody {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for nroMovil fails immediately instead of reaching the
        // missing-property check.
        0 -> number = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("number", "nroMovil", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, so an object without nroMovil, such as {}, fails here with a
    // missing-property error.
    return ServiceConfigBody(
        number = number ?: throw Util.missingProperty("number", "nroMovil", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceConfigBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nroMovil")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
