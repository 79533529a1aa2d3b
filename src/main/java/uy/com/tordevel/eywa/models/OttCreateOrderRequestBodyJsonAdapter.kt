/*
 * Converts OttCreateOrderRequestBody to and from a JSON object with the keys contactData, item,
 * serviceData and userData. Each nested value goes to its own adapter, obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order, skips unknown ones, and
 * requires all four once the object ends. toJson always writes the four keys in that fixed order.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttCreateOrderRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OttCreateOrderRequestBody>() {
  /**
   * The index order here fixes the numbers matched in fromJson: 0 is contactData, 1 is item, 2 is
   * serviceData and 3 is userData. Reordering these names without changing the branches would
   * route values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactData", "item",
      "serviceData", "userData")

  private val contactDataAdapter: JsonAdapter<OttCreateOrderRequestBody.ContactData> =
      moshi.adapter(OttCreateOrderRequestBody.ContactData::class.java, emptySet(), "contactData")

  private val itemAdapter: JsonAdapter<OttCreateOrderRequestBody.Item> =
      moshi.adapter(OttCreateOrderRequestBody.Item::class.java, emptySet(), "item")

  private val serviceDataAdapter: JsonAdapter<OttCreateOrderRequestBody.ServiceData> =
      moshi.adapter(OttCreateOrderRequestBody.ServiceData::class.java, emptySet(), "serviceData")

  private val userDataAdapter: JsonAdapter<OttCreateOrderRequestBody.UserData> =
      moshi.adapter(OttCreateOrderRequestBody.UserData::class.java, emptySet(), "userData")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OttCreateOrderRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): OttCreateOrderRequestBody {
    // Each local stays null until its key is read. If a key appears twice in the input, the last
    // value wins.
    var contactData: OttCreateOrderRequestBody.ContactData? = null
    var item: OttCreateOrderRequestBody.Item? = null
    var serviceData: OttCreateOrderRequestBody.ServiceData? = null
    var userData: OttCreateOrderRequestBody.UserData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once through unexpectedNull, rather than being
        // treated as an absent key.
        0 -> contactData = contactDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contactData", "contactData", reader)
        1 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        2 -> serviceData = serviceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceData",
            "serviceData", reader)
        3 -> userData = userDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userData",
            "userData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after the object closes, and any of the four keys absent from the input
    // throws through missingProperty. Arguments are evaluated left to right, so input holding only
    // "item" fails on contactData first.
    return OttCreateOrderRequestBody(
        contactData = contactData ?: throw Util.missingProperty("contactData", "contactData",
            reader),
        item = item ?: throw Util.missingProperty("item", "item", reader),
        serviceData = serviceData ?: throw Util.missingProperty("serviceData", "serviceData", reader),
        userData = userData ?: throw Util.missingProperty("userData", "userData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OttCreateOrderRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The model's types make every nested value non-null. Each delegated write therefore receives
    // a real object, and the keys come out in declaration order.
    writer.beginObject()
    writer.name("contactData")
    contactDataAdapter.toJson(writer, value_.contactData)
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.name("serviceData")
    serviceDataAdapter.toJson(writer, value_.serviceData)
    writer.name("userData")
    userDataAdapter.toJson(writer, value_.userData)
    writer.endObject()
  }
}
