/*
 * Reads and writes ProductSpecification as a JSON object with the keys code and
 * productSpecificationType. It uses a nullable String adapter and a non-null adapter for a List of
 * ProductSpecificationType, both from the given Moshi. fromJson clears one mask bit per key read
 * and rejects an explicit null list. It then uses the plain constructor when both keys were seen,
 * or otherwise a cached reflective constructor that takes the mask. toJson writes both keys in a
 * fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductSpecificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSpecification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "productSpecificationType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val listOfProductSpecificationTypeAdapter:
      JsonAdapter<List<ProductSpecificationType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSpecificationType::class.java),
      emptySet(), "productSpecificationType")

  @Volatile
  private var constructorRef: Constructor<ProductSpecification>? = null

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductSpecification").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ProductSpecification {
    var code: String? = null
    var productSpecificationType: List<ProductSpecificationType>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws, because the property cannot be null. A missing key is allowed
          // and left to the constructor's empty-list default.
          productSpecificationType =
              listOfProductSpecificationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSpecificationType",
              "productSpecificationType", reader)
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
    // Reaching this branch means bit 1 was cleared, so the list was read and passed the null
    // check, which is what the cast relies on.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductSpecification(
          code = code,
          productSpecificationType = productSpecificationType as List<ProductSpecificationType>
      )
    }
    val localConstructor: Constructor<ProductSpecification> = this.constructorRef ?:
        ProductSpecification::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, when only code is present the mask stays 0xfffffffe. Bit 1 still being set
    // tells the constructor to use listOf() for productSpecificationType.
    return localConstructor.newInstance(
        code,
        productSpecificationType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSpecification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("productSpecificationType")
    listOfProductSpecificationTypeAdapter.toJson(writer, value_.productSpecificationType)
    writer.endObject()
  }
}
