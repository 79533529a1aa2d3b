/*
 * Converts ElonSmsBody to and from JSON with Moshi. fromJson reads the fields and records in mask0
 * which defaulted fields appeared. If both did, it calls the constructor directly. Otherwise it
 * calls the Kotlin synthetic defaults constructor, cached in constructorRef, so absent fields get
 * their declared defaults. toJson always writes all four fields.
 */
package uy.com.tordevel.elon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElonSmsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElonSmsBody>() {
  /**
   * Volatile so that a constructor looked up on one thread is visible to others. Concurrent first
   * calls may each do the lookup, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<ElonSmsBody>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("token", "mobileNumber", "typeToken",
      "otpConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "otpConfig")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ElonSmsBody").append(')') }

  override fun fromJson(reader: JsonReader): ElonSmsBody {
    var token: String? = null
    var mobileNumber: String? = null
    var typeToken: String? = null
    // This placeholder 0 reaches only the synthetic constructor, which ignores it while bit 3 of
    // mask0 is still set.
    var otpConfig: Int? = 0
    // Starts as all ones. Bit 2 set means typeToken is missing and bit 3 set means otpConfig is
    // missing, matching their parameter positions in the constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        1 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
            "mobileNumber", reader)

        2 -> {
          typeToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeToken",
              "typeToken", reader)
          // Clears bit 2, the typeToken position, so the constructor keeps the parsed value
          // instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          otpConfig = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpConfig",
              "otpConfig", reader)
          // Clears bit 3, the otpConfig position.
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both optional keys were read, -1 with bits 2 and 3 cleared equals 0xfffffff3, and the !!
    // below cannot fail. If only typeToken was read, mask0 is 0xfffffff7 and the reflective path
    // supplies otpConfig's default of 2.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ElonSmsBody(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
          typeToken = typeToken!!,
          otpConfig = otpConfig!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ElonSmsBody> =
          this.constructorRef ?:
          ElonSmsBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the synthetic constructor's layout: the four field values, then mask0
      // naming which parameters to default, then a null marker. token and mobileNumber are still
      // required here.
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
          typeToken,
          otpConfig,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value and writes every field, including the defaulted ones, so the output
   * always contains typeToken and otpConfig.
   */
  override fun toJson(writer: JsonWriter, value_: ElonSmsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("typeToken")
    stringAdapter.toJson(writer, value_.typeToken)
    writer.name("otpConfig")
    intAdapter.toJson(writer, value_.otpConfig)
    writer.endObject()
  }
}
