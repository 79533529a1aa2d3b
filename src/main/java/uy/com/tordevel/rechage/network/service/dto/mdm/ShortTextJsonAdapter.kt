/*
 * Maps JSON objects to ShortText and back for Moshi. fromJson matches the keys text and mimeType
 * by index and reads both with one shared nullable string adapter. It records each key it sees by
 * clearing that key's bit in a mask, and the mask then picks either the primary constructor or the
 * cached synthetic defaults constructor. toJson writes both keys in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "mimeType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<ShortText>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ShortText").append(')') }

  override fun fromJson(reader: JsonReader): ShortText {
    var text: String? = null
    var mimeType: String? = null
    // Bit 0 tracks text and bit 1 tracks mimeType; a bit that is still set means that parameter
    // was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read. If only text appeared, the mask
    // is 0xfffffffe and mimeType is left to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were read, invoke the primary constructor.
      ShortText(
          text = text,
          mimeType = mimeType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ShortText> = this.constructorRef ?:
          ShortText::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      localConstructor.newInstance(
          text,
          mimeType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShortText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }
}
