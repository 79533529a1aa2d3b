/*
 * Reads and writes CatalogInfo as a JSON object with productCatalogDate and productCatalogId.
 * While parsing, a bit mask records whether the optional date key appeared. If it did, the public
 * constructor is called. Otherwise a reflected default-argument constructor lets Kotlin apply the
 * declared null default. That constructor is looked up once and then cached.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productCatalogDate",
      "productCatalogId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productCatalogDate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productCatalogId")

  /**
   * Filled lazily by fromJson. It is volatile so that other threads see the cached constructor,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CatalogInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CatalogInfo").append(')')
      }

  override fun fromJson(reader: JsonReader): CatalogInfo {
    var productCatalogDate: String? = null
    var productCatalogId: String? = null
    // Bit 0 stands for productCatalogDate. -1 has every bit set, which means use the defaults for
    // all parameters.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productCatalogDate = nullableStringAdapter.fromJson(reader)
          // clear the default-value bit of productCatalogDate
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          // An explicit JSON null fails here, while an absent key fails later with
          // missingProperty.
          productCatalogId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productCatalogId", "productCatalogId", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared: the date key was seen, even with a null value, so no default is
    // needed.
    if (`mask0` == -2) {
      return CatalogInfo(
          productCatalogDate = productCatalogDate,
          productCatalogId = productCatalogId ?: throw Util.missingProperty("productCatalogId",
              "productCatalogId", reader)
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructor = this.constructorRef
    if (constructor == null) {
      @Suppress("LocalVariableName")
      constructor = CatalogInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // The mask tells the synthetic constructor to substitute the default for productCatalogDate,
    // and the trailing null fills the marker parameter.
    return constructor.newInstance(
        productCatalogDate,
        productCatalogId ?: throw Util.missingProperty("productCatalogId", "productCatalogId",
            reader),
        `mask0`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CatalogInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCatalogDate")
    nullableStringAdapter.toJson(writer, value.productCatalogDate)
    writer.name("productCatalogId")
    stringAdapter.toJson(writer, value.productCatalogId)
    writer.endObject()
  }
}
