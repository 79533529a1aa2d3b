/*
 * Reads and writes PrdProductOfferingTerm as a JSON object with the keys label, type, urn and
 * validFor. fromJson walks the object once and stores each known value. It also clears that
 * field's bit in a mask. It then builds the object through the plain constructor, or, when any key
 * was absent, through a reflected defaults constructor cached in constructorRef. toJson writes the
 * four keys back in a fixed order, using the same String and CmnValidFor adapters taken from the
 * Moshi instance.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdProductOfferingTermJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrdProductOfferingTerm>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so 0 is label
   * and 3 is validFor; reordering the names without reordering the when branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "urn",
      "validFor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
      moshi.adapter(CmnValidFor::class.java, emptySet(), "validFor")

  @Volatile
  private var constructorRef: Constructor<PrdProductOfferingTerm>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PrdProductOfferingTerm").append(')')
    }

  override fun fromJson(reader: JsonReader): PrdProductOfferingTerm {
    var label: String? = null
    var type: String? = null
    var urn: String? = null
    var validFor: CmnValidFor? = null
    // -1 has every bit set; a low bit still set after the loop means that field's key never
    // appeared and the field should take its declared default, while a key given with JSON null
    // still clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          urn = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          validFor = nullableCmnValidForAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
      }
    }
    reader.endObject()
    // Example: if only label and urn arrive, mask is -1 & ~1 & ~4 = 0xfffffffa rather than
    // 0xfffffff0, so the else branch runs and type and validFor get their declared defaults.
    return if (mask == 0xfffffff0.toInt()) {
      PrdProductOfferingTerm(
        label = label,
        type = type,
        urn = urn,
        validFor = validFor
      )
    } else {
      val localConstructor: Constructor<PrdProductOfferingTerm> = this.constructorRef ?:
          PrdProductOfferingTerm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, CmnValidFor::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          label,
          type,
          urn,
          validFor,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrdProductOfferingTerm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("urn")
    nullableStringAdapter.toJson(writer, value_.urn)
    writer.name("validFor")
    nullableCmnValidForAdapter.toJson(writer, value_.validFor)
    writer.endObject()
  }
}
