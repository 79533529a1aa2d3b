/*
 * Converts CharacteristicSpecValue to and from a JSON object with valueFrom and valueTo, reading
 * both through one nullable String adapter. fromJson clears one mask bit per key it meets. If both
 * keys were present, it calls the plain constructor. Otherwise it uses the cached reflective
 * defaults constructor, which sets each missing field to its declared null. toJson always writes
 * both names.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicSpecValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CharacteristicSpecValue>() {
  /**
   * Index 0 maps to valueFrom and index 1 to valueTo; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueFrom", "valueTo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueFrom")

  @Volatile
  private var constructorRef: Constructor<CharacteristicSpecValue>? = null

  /**
   * Capacity 45 is 21 prefix characters, the 23-character class name and ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CharacteristicSpecValue").append(')')
  }

  override fun fromJson(reader: JsonReader): CharacteristicSpecValue {
    var valueFrom: String? = null
    var valueTo: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and counts as present.
          valueFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          valueTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 3.inv() is -4, reached only when bits 0 and 1 are both cleared. With only valueFrom present,
    // mask0 is -2, so bit 1 tells the defaults constructor to use null for valueTo.
    return if (mask0 == 3.inv()) {
      CharacteristicSpecValue(
        valueFrom = valueFrom,
        valueTo = valueTo
      )
    } else {
      val localConstructor: Constructor<CharacteristicSpecValue> = this.constructorRef ?:
          CharacteristicSpecValue::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          valueFrom,
          valueTo,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields go through writer.nullValue, so whether they appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CharacteristicSpecValue?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueFrom")
    nullableStringAdapter.toJson(writer, value.valueFrom)
    writer.name("valueTo")
    nullableStringAdapter.toJson(writer, value.valueTo)
    writer.endObject()
  }
}
