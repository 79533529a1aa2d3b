/*
 * Reads and writes ProductOfferingRelationship as a JSON object with the keys typeRelationship and
 * contextCharacteristic. It uses a nullable String adapter and a nullable adapter for a List of
 * ContextCharacteristic, both from the given Moshi. fromJson walks the object's keys, skips
 * unknown ones, and tracks in a bit mask which known keys it read. The mask decides between the
 * plain constructor and a cached reflective one. toJson emits both keys in declaration order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductOfferingRelationshipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductOfferingRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("typeRelationship",
      "contextCharacteristic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeRelationship")

  /**
   * Built from a parameterized List type so Moshi picks an element adapter for
   * ContextCharacteristic. A JSON null for this key yields a null list, not an error.
   */
  private val nullableListOfContextCharacteristicAdapter:
      JsonAdapter<List<ContextCharacteristic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContextCharacteristic::class.java),
      emptySet(), "contextCharacteristic")

  /**
   * Filled the first time an object lacks a key. It is volatile so other threads see the stored
   * value, and concurrent lookups just store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOfferingRelationship>? = null

  override fun toString(): String {
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductOfferingRelationship").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ProductOfferingRelationship {
    var typeRelationship: String? = null
    var contextCharacteristic: List<ContextCharacteristic>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          typeRelationship = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contextCharacteristic = nullableListOfContextCharacteristicAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductOfferingRelationship(
          typeRelationship = typeRelationship,
          contextCharacteristic = contextCharacteristic
      )
    }
    // Reached when a key was missing. The Int parameter carries the mask so the constructor
    // applies its defaults for the bits still set, and the trailing null fills the marker
    // parameter.
    val localConstructor: Constructor<ProductOfferingRelationship> = this.constructorRef ?:
        ProductOfferingRelationship::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        typeRelationship,
        contextCharacteristic,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferingRelationship?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeRelationship")
    nullableStringAdapter.toJson(writer, value_.typeRelationship)
    writer.name("contextCharacteristic")
    nullableListOfContextCharacteristicAdapter.toJson(writer, value_.contextCharacteristic)
    writer.endObject()
  }
}
