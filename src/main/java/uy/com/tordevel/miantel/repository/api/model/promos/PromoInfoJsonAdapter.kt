/*
 * Reads and writes PromoInfo with Moshi, matching the three keys by their position in options.
 * fromJson records in a bitmask which keys appeared. When all three were present, it calls the
 * primary constructor. Otherwise, it invokes Kotlin's synthetic default-argument constructor
 * through reflection, so absent fields take their declared defaults.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duracion", "idPromocion",
      "unidadDuracion")

  /**
   * One nullable String adapter serves all three fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<PromoInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PromoInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PromoInfo {
    var duration: String? = null
    var id: String? = null
    var durationUnit: String? = null
    // All bits start set: bit 0 is duration, bit 1 is id and bit 2 is durationUnit. Reading a key
    // clears its bit, so a bit still set means that field takes its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          durationUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys leaves only the upper bits set, which equals 0xfffffff8, so no
    // defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return PromoInfo(
        duration = duration,
        id = id,
        durationUnit = durationUnit
      )
    }
    val localConstructor: Constructor<PromoInfo>? = this.constructorRef
    val constructorToUse: Constructor<PromoInfo> = if (localConstructor == null) {
      val newConstructor: Constructor<PromoInfo> = PromoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    // Example: if only idPromocion is present, mask0 is 0xfffffffd, so bits 0 and 2 stay set and
    // duration and durationUnit get their defaults; the trailing null fills the marker parameter.
    return constructorToUse.newInstance(duration, id, durationUnit, mask0, null)
  }

  /**
   * Rejects a null value outright, then writes the keys in a fixed order, passing each value
   * through the nullable string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PromoInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duracion")
    nullableStringAdapter.toJson(writer, value_.duration)

    writer.name("idPromocion")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("unidadDuracion")
    nullableStringAdapter.toJson(writer, value_.durationUnit)

    writer.endObject()
  }
}
