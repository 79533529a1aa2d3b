/*
 * Converts between JSON and EntitlementEnabledOperationResponse with Moshi, reading
 * "operacionHabilitada" as a required Boolean and "mensaje" as an optional String. fromJson
 * records in a mask whether "mensaje" appeared. If it did, the constructor is called directly;
 * otherwise a cached reflective default-argument constructor fills message from its default.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntitlementEnabledOperationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntitlementEnabledOperationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operacionHabilitada", "mensaje")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "operationEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<EntitlementEnabledOperationResponse>? = null

  /**
   * 57 = 21 characters for "GeneratedJsonAdapter(" + 35 for the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntitlementEnabledOperationResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): EntitlementEnabledOperationResponse {
    var operationEnabled: Boolean? = null
    var message: String? = null
    // Only bit 1 (value 2, the index of "mensaje") is ever cleared; operationEnabled has no bit
    // and is checked for presence after endObject.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operationEnabled = booleanAdapter.fromJson(reader)
          if (operationEnabled == null) {
              throw Util.unexpectedNull("operationEnabled", "operacionHabilitada", reader)
          }
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, meaning "mensaje" was present. Example:
    // {"operacionHabilitada":true} leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      if (operationEnabled == null) {
          throw Util.missingProperty("operationEnabled", "operacionHabilitada", reader)
      }
      return EntitlementEnabledOperationResponse(operationEnabled, message = message)
    }
    // Boolean, String, the Int mask and the marker class form the synthetic default-argument
    // constructor; the lookup result is kept in constructorRef.
    val localConstructor: Constructor<EntitlementEnabledOperationResponse> =
        this.constructorRef ?: EntitlementEnabledOperationResponse::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    if (operationEnabled == null) {
        throw Util.missingProperty("operationEnabled", "operacionHabilitada", reader)
    }
    // mask0 makes message take its default; null fills the marker slot.
    return localConstructor.newInstance(operationEnabled, message, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: EntitlementEnabledOperationResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("operacionHabilitada")
      booleanAdapter.toJson(writer, value.operationEnabled)
      writer.name("mensaje")
      nullableStringAdapter.toJson(writer, value.message)
      writer.endObject()
  }
}
