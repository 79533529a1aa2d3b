/*
 * Reads and writes SearchOrdersBody as a JSON object keyed by the names in its @Json annotations.
 * fromJson matches each key to an index in options and stores the value in a local. For the three
 * fields that have defaults, it also clears that field's bit in mask. After the object ends, it
 * calls the plain constructor if all three were seen, and the Kotlin defaults constructor
 * otherwise. Moshi's String and String-array adapters, taken once from the Moshi instance, handle
 * the values in both directions.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchOrdersBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchOrdersBody>() {
  /**
   * The order of these names fixes the indices in fromJson's when branches, so reordering them
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paisDocumento",
      "tipoDocumento", "numeroDocumento", "estados", "tipoProducto", "tipoOrden",
      "serviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentCountry")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "states")

  @Volatile
  private var constructorRef: Constructor<SearchOrdersBody>? = null

  /**
   * Capacity 38 is the result's length: a 21-character prefix, the 16-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SearchOrdersBody").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchOrdersBody {
    var documentCountry: String? = null
    var documentType: String? = null
    var documentNumber: String? = null
    var states: Array<String>? = null
    var productType: String? = null
    var orderType: String? = null
    var serviceId: String? = null
    // Starts with every bit set. Bits 4, 5 and 6 stand for productType, orderType and serviceId,
    // and a set bit makes the defaults constructor use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is caught only after the
        // object ends.
        0 -> documentCountry = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentCountry", "paisDocumento", reader)
        1 -> documentType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentType", "tipoDocumento", reader)
        2 -> documentNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentNumber", "numeroDocumento", reader)
        3 -> states = arrayOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("states", "estados", reader)
        4 -> {
          productType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productType", "tipoProducto", reader)
          // 0xffffffef clears bit 4 (value 16), marking productType as supplied.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          orderType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderType", "tipoOrden", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          serviceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceId", "serviceId", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with bits 4 to 6 (16 + 32 + 64 = 112) cleared. In that branch the !! calls
    // cannot fail, because a bit is cleared only right after a non-null value is stored.
    if (mask == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchOrdersBody(
          documentCountry = documentCountry ?: throw Util.missingProperty("documentCountry", "paisDocumento", reader),
          documentType = documentType ?: throw Util.missingProperty("documentType", "tipoDocumento", reader),
          documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "numeroDocumento", reader),
          states = states ?: throw Util.missingProperty("states", "estados", reader),
          productType = productType!!,
          orderType = orderType!!,
          serviceId = serviceId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SearchOrdersBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Array<String>::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only tipoProducto present, mask is 0xffffffef, so orderType and serviceId are passed
      // as null and replaced by their empty-string defaults; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          documentCountry ?: throw Util.missingProperty("documentCountry", "paisDocumento", reader),
          documentType ?: throw Util.missingProperty("documentType", "tipoDocumento", reader),
          documentNumber ?: throw Util.missingProperty("documentNumber", "numeroDocumento", reader),
          states ?: throw Util.missingProperty("states", "estados", reader),
          productType,
          orderType,
          serviceId,
          mask,
          null
      )
    }
  }

  /**
   * Writes all seven keys for every non-null value, including optional fields that still hold
   * empty strings.
   */
  override fun toJson(writer: JsonWriter, value_: SearchOrdersBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paisDocumento")
    stringAdapter.toJson(writer, value_.documentCountry)
    writer.name("tipoDocumento")
    stringAdapter.toJson(writer, value_.documentType)
    writer.name("numeroDocumento")
    stringAdapter.toJson(writer, value_.documentNumber)
    writer.name("estados")
    arrayOfStringAdapter.toJson(writer, value_.states)
    writer.name("tipoProducto")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("tipoOrden")
    stringAdapter.toJson(writer, value_.orderType)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.endObject()
  }
}
