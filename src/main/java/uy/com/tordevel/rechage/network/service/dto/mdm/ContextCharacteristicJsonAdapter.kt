/*
 * Converts ContextCharacteristic to and from JSON with code and characteristicSpecValue keys. Each
 * list element goes through the CharacteristicSpecValue adapter that Moshi resolves. fromJson
 * clears bit 0 or bit 1 of a mask as each key arrives, and unknown keys are skipped. If any key is
 * missing, the cached reflective defaults constructor supplies its null default. toJson writes
 * both names in that fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContextCharacteristicJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContextCharacteristic>() {
  /**
   * Index 0 is code and index 1 is characteristicSpecValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "characteristicSpecValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Unlike the non-null list in BundledProdOfferOption, this list adapter accepts JSON null and
   * returns it.
   */
  private val nullableListOfCharacteristicSpecValueAdapter: JsonAdapter<List<CharacteristicSpecValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CharacteristicSpecValue::class.java), emptySet(), "characteristicSpecValue")

  @Volatile
  private var constructorRef: Constructor<ContextCharacteristic>? = null

  /**
   * Capacity 43 is 21 prefix characters, the 21-character class name and ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContextCharacteristic").append(')')
  }

  override fun fromJson(reader: JsonReader): ContextCharacteristic {
    var code: String? = null
    var characteristicSpecValue: List<CharacteristicSpecValue>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          characteristicSpecValue =
              nullableListOfCharacteristicSpecValueAdapter.fromJson(reader)
          // Bit 1 is cleared even when the value was null, because the key was present.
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
    // -4 requires both keys. With only code, mask0 is -2, and bit 1 makes the constructor default
    // the list to null.
    return if (mask0 == 3.inv()) {
      ContextCharacteristic(
        code = code,
        characteristicSpecValue = characteristicSpecValue
      )
    } else {
      // The parameter types must match the two properties, then the int mask and marker, or
      // getDeclaredConstructor throws.
      val localConstructor: Constructor<ContextCharacteristic> = this.constructorRef ?:
          ContextCharacteristic::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          code,
          characteristicSpecValue,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here; callers wanting null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ContextCharacteristic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("characteristicSpecValue")
    nullableListOfCharacteristicSpecValueAdapter.toJson(writer, value.characteristicSpecValue)
    writer.endObject()
  }
}
