/*
 * Converts MobileConfig to and from a JSON object keyed nombreInterno, nombreMarketing and
 * urlConfiguracion. options gives each key an index that fromJson matches with selectName, and one
 * String adapter reads and writes all three values. Reading gathers values into locals and builds
 * the object only after the whole JSON object is consumed, so every key must appear before any
 * check for missing keys runs.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MobileConfig].
 */
internal class MobileConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileConfig>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so reordering these
   * breaks the mapping; for example 1 means nombreMarketing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nombreInterno", "nombreMarketing",
      "urlConfiguracion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "internalName")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MobileConfig").append(')') }

  override fun fromJson(reader: JsonReader): MobileConfig {
    var internalName: String? = null
    var marketingName: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any key throws at once, while a key seen twice simply keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> internalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "internalName", "nombreInterno", reader)
        1 -> marketingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "marketingName", "nombreMarketing", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "urlConfiguracion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so extra fields never
          // fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here, naming both the Kotlin property
    // and the JSON key.
    return MobileConfig(
        internalName = internalName ?: throw Util.missingProperty("internalName",
            "nombreInterno", reader),
        marketingName = marketingName ?: throw Util.missingProperty("marketingName",
            "nombreMarketing", reader),
        url = url ?: throw Util.missingProperty("url", "urlConfiguracion", reader)
        )
  }

  /**
   * Writes all three keys in a fixed order; a null value throws, so writing a nullable
   * MobileConfig needs nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MobileConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nombreInterno")
    stringAdapter.toJson(writer, value_.internalName)
    writer.name("nombreMarketing")
    stringAdapter.toJson(writer, value_.marketingName)
    writer.name("urlConfiguracion")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
