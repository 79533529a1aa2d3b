/*
 * Converts OttRequestBody to and from JSON with Moshi, reading keys in any order and skipping
 * unknown ones. Because productId has a default value, fromJson records in mask0 whether that key
 * appeared. It then calls either the plain constructor or a reflectively found Kotlin
 * default-arguments constructor.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OttRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OttRequestBody>() {
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("OttRequestBody")
      append(')')
  }

    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    /**
     * Caches the reflective constructor; concurrent first calls may each look it up, and whichever
     * of the equal results is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OttRequestBody>? = null

  override fun fromJson(reader: JsonReader): OttRequestBody? {
    var serviceId: String? = null
    var productId: String? = null
    // All bits set means every defaulted parameter is still missing; bit 1 stands for productId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
              "serviceId", reader)
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          // Clears bit 1: -1 and -3 gives -3, marking productId as supplied even when its JSON
          // value is null.
          mask0 = mask0 and (-3 as Int)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -3 means productId was read, so the plain constructor can take both values
    // directly.
    if (mask0 == (-3 as Int)) {
      return OttRequestBody(
              serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId",
                      reader),
              productId = productId
      )
    } else {
      // Example: with only serviceId present, mask0 stays -1; the default-arguments constructor,
      // given that mask and a null marker, fills productId with its default null.
      val constructorRef =
              this.constructorRef ?: OttRequestBody::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return constructorRef.newInstance(
              serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
              productId,
              mask0,
              null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OttRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
