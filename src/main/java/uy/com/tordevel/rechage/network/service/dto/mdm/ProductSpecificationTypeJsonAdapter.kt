/*
 * Reads and writes ProductSpecificationType as a JSON object with the single key code, through a
 * nullable String adapter from the given Moshi. fromJson tracks whether code appeared, then calls
 * either the plain constructor or a cached reflective one that receives the mask. toJson always
 * writes code.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductSpecificationTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSpecificationType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ProductSpecificationType>? = null

  override fun toString(): String {
    // The capacity 46 is the length of the built text: 21 + 24 + 1 characters.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductSpecificationType").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ProductSpecificationType {
    var code: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // With only one field the mask is simply assigned, and it is 0xfffffffe whenever code
          // was read at least once.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without code, such as {}, keeps the mask at -1 and goes through the reflective
    // constructor instead.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductSpecificationType(
          code = code
      )
    }
    val localConstructor: Constructor<ProductSpecificationType> = this.constructorRef ?:
        ProductSpecificationType::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSpecificationType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
