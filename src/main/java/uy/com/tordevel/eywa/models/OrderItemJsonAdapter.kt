/*
 * Converts OrderItem to and from a JSON object whose keys match the property names. fromJson reads
 * productOffering through a nullable adapter and the other two keys through a non-null one, and
 * records in mask0 whether productOffering was present. When it was, the object is built with the
 * plain constructor; otherwise a reflected defaults constructor, cached in constructorRef, lets
 * Kotlin supply the default.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OrderItem].
 */
internal class OrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productOffering", "productType",
      "serviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productOffering")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productType")

  /**
   * Volatile makes a stored constructor visible to other threads; two threads racing may each look
   * it up once, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<OrderItem>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderItem {
    var productOffering: String? = null
    var productType: String? = null
    var serviceId: String? = null
    // Every bit set means every defaulted parameter still takes its default; bit 0 stands for
    // productOffering.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productOffering = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, because the key itself was present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "productType", reader)
        2 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with productOffering present, -1 and 0xfffffffe gives 0xfffffffe, so the plain
    // constructor runs; without it mask0 stays -1 and control falls through.
    if (mask0 == 0xfffffffe.toInt()) {
      return OrderItem(
          productOffering = productOffering,
          productType = productType ?: throw Util.missingProperty("productType", "productType",
              reader),
          serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader)
      )
    }
    // Kotlin's synthetic defaults constructor takes the three values, the mask and a marker; a set
    // bit tells it to use that parameter's default instead of the passed value.
    val localConstructor: Constructor<OrderItem> =
        this.constructorRef ?:
        OrderItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Missing required keys still throw before the constructor runs; productOffering is passed as
    // null and replaced by its default because bit 0 is set.
    return localConstructor.newInstance(
        productOffering,
        productType ?: throw Util.missingProperty("productType", "productType", reader),
        serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Keys are written in the same order as options; a null OrderItem throws rather than being
   * written as null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOffering")
    nullableStringAdapter.toJson(writer, value_.productOffering)
    writer.name("productType")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.endObject()
  }
}
