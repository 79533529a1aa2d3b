/*
 * Maps ContactMechanism to a JSON object in which the mail key carries the email property and the
 * phone key carries phone. Both fields are required strings, so one string adapter serves both
 * directions.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactMechanismJsonAdapter(moshi: Moshi) : JsonAdapter<ContactMechanism>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mail", "phone")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContactMechanism").append(')')
      }

  override fun fromJson(reader: JsonReader): ContactMechanism {
    var email: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped. A key present with a JSON null throws unexpectedNull, which
      // names both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "mail",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen throws missingProperty, so an object lacking mail or phone produces no
    // ContactMechanism.
    return ContactMechanism(
        email = email ?: throw Util.missingProperty("email", "mail", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null, so nullSafe is needed for that.
   */
  override fun toJson(writer: JsonWriter, value: ContactMechanism?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mail")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
