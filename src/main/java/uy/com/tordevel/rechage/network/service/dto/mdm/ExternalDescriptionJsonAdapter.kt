/*
 * Converts ExternalDescription to and from JSON objects with Moshi. Reading matches each key
 * against a fixed option list, hands the value to that property's adapter and clears one mask bit
 * per property seen. Writing emits all four keys in order. When some key was missing, the mask
 * goes to a constructor found by reflection so those properties take their declared defaults, and
 * that constructor is cached in a shared field.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalDescription>() {
  /**
   * Key order sets the indexes selectName returns, which the when branches and the mask bits 1, 2,
   * 4 and 8 depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shortText", "longText", "role",
      "media")

  private val nullableShortTextAdapter: JsonAdapter<ShortText?> =
      moshi.adapter(ShortText::class.java, emptySet(), "shortText")

  private val nullableLongTextAdapter: JsonAdapter<LongText?> =
      moshi.adapter(LongText::class.java, emptySet(), "longText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "role")

  private val nullableMediaAdapter: JsonAdapter<Media?> =
      moshi.adapter(Media::class.java, emptySet(), "media")

  /**
   * Cached after the first lookup so reflection runs once; volatile so other threads see the
   * stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ExternalDescription>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExternalDescription").append(')')
    }

  override fun fromJson(reader: JsonReader): ExternalDescription {
    var shortText: ShortText? = null
    var longText: LongText? = null
    var role: String? = null
    var media: Media? = null
    // Starts with all bits set; any bit still set after the loop marks a property absent from the
    // JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shortText = nullableShortTextAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          longText = nullableLongTextAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          media = nullableMediaAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four low bits gives 0xfffffff0. If only role was read, mask is -1 and not 4,
    // 0xfffffffb, so the path below runs and bits 1, 2 and 8 give shortText, longText and media
    // their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // Every property was read, so no defaults are needed.
      return ExternalDescription(
          shortText = shortText,
          longText = longText,
          role = role,
          media = media
      )
    }
    @Suppress("UNCHECKED_CAST") // Reflection inference.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Kotlin's defaults constructor takes the four values, then the Int mask, then a marker
      // parameter that is passed null at the call.
      localConstructor = ExternalDescription::class.java.getDeclaredConstructor(ShortText::class.java,
          LongText::class.java, String::class.java, Media::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        shortText, longText, role, media,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ExternalDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order whether or not the property is null.
    writer.name("shortText")
    nullableShortTextAdapter.toJson(writer, value_.shortText)
    writer.name("longText")
    nullableLongTextAdapter.toJson(writer, value_.longText)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
