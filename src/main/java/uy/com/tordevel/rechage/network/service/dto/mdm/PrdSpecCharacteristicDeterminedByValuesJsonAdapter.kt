/*
 * Converts PrdSpecCharacteristicDeterminedByValues to and from a JSON object with a nullable code
 * string and a list of PrdProductSpecCharacteristicValue items. The list adapter is requested from
 * Moshi for a List of that element type, so each item goes through whatever adapter Moshi holds
 * for PrdProductSpecCharacteristicValue. fromJson tracks seen keys in a mask and uses a reflected
 * defaults constructor, cached in constructorRef, when a key is missing. toJson writes both keys
 * in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdSpecCharacteristicDeterminedByValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrdSpecCharacteristicDeterminedByValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "productSpecCharacteristicValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val listOfPrdProductSpecCharacteristicValueAdapter:
      JsonAdapter<List<PrdProductSpecCharacteristicValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrdProductSpecCharacteristicValue::class.java), emptySet(), "productSpecCharacteristicValue")

  @Volatile
  private var constructorRef: Constructor<PrdSpecCharacteristicDeterminedByValues>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PrdSpecCharacteristicDeterminedByValues")
      .append(')')
    }

  override fun fromJson(reader: JsonReader): PrdSpecCharacteristicDeterminedByValues {
    var code: String? = null
    // Nullable here only so absence can be told apart; a present key can never leave it null, and
    // an absent one is replaced by the constructor's default.
    var productSpecCharacteristicValue: List<PrdProductSpecCharacteristicValue>? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          // An explicit JSON null for the list is rejected through Util.unexpectedNull, so null
          // and a missing key differ: a missing key yields an empty list, while null fails the
          // whole read.
          productSpecCharacteristicValue =
              listOfPrdProductSpecCharacteristicValueAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("productSpecCharacteristicValue",
                  "productSpecCharacteristicValue", reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were read, and the list branch never stores null, so the
    // cast to a non-null list holds.
    return if (mask == 0xfffffffc.toInt()) {
      PrdSpecCharacteristicDeterminedByValues(
        code = code,
        productSpecCharacteristicValue =
            productSpecCharacteristicValue as List<PrdProductSpecCharacteristicValue>
      )
    } else {
      val localConstructor:
          Constructor<PrdSpecCharacteristicDeterminedByValues> = this.constructorRef ?:
          PrdSpecCharacteristicDeterminedByValues::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          code,
          productSpecCharacteristicValue,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrdSpecCharacteristicDeterminedByValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("productSpecCharacteristicValue")
    listOfPrdProductSpecCharacteristicValueAdapter.toJson(writer, value_.productSpecCharacteristicValue)
    writer.endObject()
  }
}
