/*
 * Converts the contact part of an order request between a JSON object and
 * OttCreateOrderRequestBody.ContactData, where email, name and phone are all required strings.
 * Reading walks the object key by key and matches each name against a fixed option table, passing
 * over unknown keys. Writing emits the three fields in a fixed order through one shared String
 * adapter.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttCreateOrderRequestBody_ContactDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OttCreateOrderRequestBody.ContactData>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is email, 1 is name and 2 is
   * phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "phone")

  /**
   * One adapter serves all three fields because none of them carries a qualifier annotation.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The capacity 59 is the exact length: 21 for the prefix, 37 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("OttCreateOrderRequestBody.ContactData").append(')') }

  public override fun fromJson(reader: JsonReader): OttCreateOrderRequestBody.ContactData {
    var email: String? = null
    var name: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a repeated key simply overwrites the
        // earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input is still null here and aborts with a missing-property error,
    // checked in the order email, name, phone.
    return OttCreateOrderRequestBody.ContactData(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OttCreateOrderRequestBody.ContactData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
