/*
 * Converts between JSON objects and Rendition values for Moshi. fromJson matches keys against
 * options and records in a bitmask which constructor parameters were present. It then builds the
 * object either directly or through Kotlin's synthetic defaults constructor, which is cached in
 * constructorRef. toJson writes the same single key back.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rendition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Looked up on first use of the reflective path; if concurrent first calls each look it up,
   * whichever one stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Rendition>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rendition").append(')') }

  override fun fromJson(reader: JsonReader): Rendition {
    var url: String? = null
    // All bits start set; bit 0 is cleared when url is read, even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so url came from JSON. For an empty object, mask0 stays
    // -1 and the reflective path lets url take its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults were read, invoke the primary constructor.
      Rendition(
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Rendition> = this.constructorRef ?:
          Rendition::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rendition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
