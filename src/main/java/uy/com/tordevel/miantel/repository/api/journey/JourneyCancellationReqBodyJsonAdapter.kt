/*
 * Converts JourneyCancellationReqBody to and from a JSON object that has two string fields.
 * fromJson matches each key against the options table and keeps the values in nullable locals. It
 * builds the body only after the object closes. toJson writes both fields in a fixed order, and
 * one String adapter serves both properties.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JourneyCancellationReqBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JourneyCancellationReqBody>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is entitlementId and 1 is
   * cancelationReason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entitlementId", "cancelationReason")

  /**
   * The last argument names the property when Moshi reports an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entitlementId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("JourneyCancellationReqBody").append(')')
  }

  override fun fromJson(reader: JsonReader): JourneyCancellationReqBody {
    var entitlementId: String? = null
    var cancelationReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws right away instead of counting as absent. A repeated key
        // overwrites the earlier value.
        0 -> entitlementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "entitlementId", "entitlementId", reader)
        1 -> cancelationReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cancelationReason", "cancelationReason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, after the whole object has been read.
    return JourneyCancellationReqBody(
        entitlementId = entitlementId ?: throw Util.missingProperty("entitlementId",
            "entitlementId", reader),
        cancelationReason = cancelationReason ?: throw Util.missingProperty("cancelationReason",
            "cancelationReason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: JourneyCancellationReqBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entitlementId")
    stringAdapter.toJson(writer, value.entitlementId)
    writer.name("cancelationReason")
    stringAdapter.toJson(writer, value.cancelationReason)
    writer.endObject()
  }
}
