/*
 * Converts the user part of an order request between a JSON object and
 * OttCreateOrderRequestBody.UserData, whose identityProvider, internalId and username are all
 * required strings. fromJson gathers the values into nullable locals while scanning keys in any
 * order, then builds the object only once each one is present. toJson writes the three keys in a
 * fixed order through one shared String adapter.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttCreateOrderRequestBody_UserDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OttCreateOrderRequestBody.UserData>() {
  /**
   * selectName returns 0 for identityProvider, 1 for internalId and 2 for username, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identityProvider", "internalId",
      "username")

  /**
   * A single unqualified String adapter is reused for all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identityProvider")

  /**
   * The length 56 is 21 for the prefix, 34 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("OttCreateOrderRequestBody.UserData").append(')') }

  public override fun fromJson(reader: JsonReader): OttCreateOrderRequestBody.UserData {
    var identityProvider: String? = null
    var internalId: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch fails immediately when the JSON value is null, and a later duplicate key
        // replaces an earlier value.
        0 -> identityProvider = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("identityProvider", "identityProvider", reader)
        1 -> internalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalId",
            "internalId", reader)
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so for the input
    // {"username":"a","internalId":"b"} the error names identityProvider.
    return OttCreateOrderRequestBody.UserData(
        identityProvider = identityProvider ?:
            throw Util.missingProperty("identityProvider", "identityProvider", reader),
        internalId = internalId ?: throw Util.missingProperty("internalId", "internalId", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OttCreateOrderRequestBody.UserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed here and does not follow the order in which the keys were read.
    writer.beginObject()
    writer.name("identityProvider")
    stringAdapter.toJson(writer, value_.identityProvider)
    writer.name("internalId")
    stringAdapter.toJson(writer, value_.internalId)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
