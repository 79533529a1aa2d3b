/*
 * Converts PrdProductSpecCharacteristicValue to and from a JSON object with the keys value and
 * unitOfMeasure, both handled by one nullable String adapter. fromJson records which keys were
 * seen in a bit mask. When both keys were present, it calls the constructor directly; otherwise it
 * passes the mask to a reflected defaults constructor kept in constructorRef. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdProductSpecCharacteristicValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrdProductSpecCharacteristicValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unitOfMeasure")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<PrdProductSpecCharacteristicValue>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PrdProductSpecCharacteristicValue").append(')')
    }

  override fun fromJson(reader: JsonReader): PrdProductSpecCharacteristicValue {
    var value: String? = null
    var unitOfMeasure: String? = null
    // Bit 1 tracks value and bit 2 tracks unitOfMeasure; each read clears its bit, so an explicit
    // JSON null still counts as present.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          unitOfMeasure = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared; with only unitOfMeasure present the mask is
    // 0xfffffffd, and value falls back to its null default.
    return if (mask == 0xfffffffc.toInt()) {
      PrdProductSpecCharacteristicValue(
        value = value,
        unitOfMeasure = unitOfMeasure
      )
    } else {
      val localConstructor: Constructor<PrdProductSpecCharacteristicValue> = this.constructorRef ?:
          PrdProductSpecCharacteristicValue::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          value,
          unitOfMeasure,
          mask,
          null
      )
    }
  }

  /**
   * A null argument throws instead of producing JSON null; both keys are always named, and a null
   * field is handed on to the String adapter to write.
   */
  override fun toJson(writer: JsonWriter, value_: PrdProductSpecCharacteristicValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("unitOfMeasure")
    nullableStringAdapter.toJson(writer, value_.unitOfMeasure)
    writer.endObject()
  }
}
