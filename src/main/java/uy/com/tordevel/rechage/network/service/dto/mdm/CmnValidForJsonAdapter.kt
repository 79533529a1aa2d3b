/*
 * Converts CmnValidFor to and from a JSON object whose only known key is startDateTime, read as a
 * nullable string. fromJson skips other keys and clears bit 0 of a mask when the key appears. That
 * mask decides between the plain constructor and the Kotlin defaults constructor, which is found
 * by reflection on first need and reused.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CmnValidForJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CmnValidFor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDateTime")

  @Volatile
  private var constructorRef: Constructor<CmnValidFor>? = null

  /**
   * Capacity 33 is 21 prefix characters, the 11-character class name and ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CmnValidFor").append(')')
  }

  override fun fromJson(reader: JsonReader): CmnValidFor {
    var startDateTime: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit.
          startDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key was read; an absent key leaves -1, and the default null applies.
    return if (mask0 == 1.inv()) {
      CmnValidFor(
        startDateTime = startDateTime
      )
    } else {
      val localConstructor: Constructor<CmnValidFor> = this.constructorRef ?:
          CmnValidFor::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          startDateTime,
          mask0,
          null
      )
    }
  }

  /**
   * startDateTime is always named; a null value is emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CmnValidFor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    nullableStringAdapter.toJson(writer, value.startDateTime)
    writer.endObject()
  }
}
