/*
 * Converts PrdUnitOfMeasure to and from a JSON object with the keys amount and units, and one
 * nullable String adapter from the given Moshi handles both keys. fromJson records in a bit mask
 * which keys it read. If both keys were read, it calls the plain constructor. If a key was absent,
 * it calls a reflective constructor that also takes that mask, and caches that constructor in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrdUnitOfMeasureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrdUnitOfMeasure>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "units")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<PrdUnitOfMeasure>? = null

  override fun toString(): String {
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("PrdUnitOfMeasure").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PrdUnitOfMeasure {
    var amount: String? = null
    var units: String? = null
    // Bit 0 stands for amount and bit 1 for units. A bit is cleared once its key is read, and a
    // repeated key only overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          units = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were read, -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc, so the plain call
    // runs. If only amount was read, the mask is 0xfffffffe and the code falls through.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrdUnitOfMeasure(
          amount = amount,
          units = units
      )
    }
    val localConstructor: Constructor<PrdUnitOfMeasure> = this.constructorRef ?:
        PrdUnitOfMeasure::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        amount,
        units,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrdUnitOfMeasure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("units")
    nullableStringAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
