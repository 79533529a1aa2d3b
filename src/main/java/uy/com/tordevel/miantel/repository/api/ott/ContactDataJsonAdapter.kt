/*
 * Converts ContactData to and from a JSON object with the keys email, phone and name, reading and
 * writing all three through one nullable String adapter from the Moshi instance. Reading makes one
 * pass over the object, matches each key to its position in the options list and skips unknown
 * keys. Writing emits all three keys in a fixed order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ContactData].
 *
 * @property options the [JsonReader.Options] for the result of [JsonReader.selectName], which can
 * be used to read the name of the next property passed into the appropriate `fromJson` overload.
 */
@Suppress("unused")
public class ContactDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactData>() {
  /**
   * The positions here (email 0, phone 1, name 2) are the numbers fromJson switches on, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactData").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactData {
    var email: String? = null
    var phone: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their field null, so an empty object {} yields
    // ContactData(null, null, null).
    return ContactData(
        email = email,
        phone = phone,
        name = name
    )
}

  override fun toJson(writer: JsonWriter, value_: ContactData?) {
    if (value_ == null) {
      // A null ContactData is rejected here rather than written as JSON null; callers must wrap
      // the adapter with nullSafe() to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
