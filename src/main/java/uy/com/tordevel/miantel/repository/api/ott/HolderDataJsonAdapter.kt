/*
 * Converts HolderData to and from a JSON object with eight keys. Seven String fields share one
 * nullable String adapter, and the person flag uses a nullable Boolean adapter. Reading makes one
 * pass, maps each recognised key by its index in the options list to a local variable and skips
 * unknown keys. It then builds HolderData from whatever was found, so there is no required-field
 * check. Writing emits every key in the same fixed order, with nulls passed to the field adapters.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [HolderData].
 *
 * @property options the [JsonReader.Options] for the result of [JsonReader.selectName], which can
 * be used to read the name of the next property passed into the appropriate `fromJson` overload.
 */
@Suppress("unused")
public class HolderDataJsonAdapter(moshi: Moshi) : JsonAdapter<HolderData>() {
  /**
   * The index of each name here is the branch number in fromJson; for example "person" is index 7
   * and is the only key routed to the Boolean adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentCountryCode",
      "documentTypeCode", "documentNumber", "firstName", "lastName", "completeName", "asString",
      "person")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "documentCountryCode")
  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null can be read into the
   * nullable person field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "person")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HolderData").append(')')
  }

  override fun fromJson(reader: JsonReader): HolderData {
    var documentCountryCode: String? = null
    var documentTypeCode: String? = null
    var documentNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var completeName: String? = null
    var asString: String? = null
    var person: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"firstName":"Ana","x":1}, "firstName" selects 3 and is stored, and "x" selects
      // -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> documentCountryCode = nullableStringAdapter.fromJson(reader)
        1 -> documentTypeCode = nullableStringAdapter.fromJson(reader)
        2 -> documentNumber = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> completeName = nullableStringAdapter.fromJson(reader)
        6 -> asString = nullableStringAdapter.fromJson(reader)
        7 -> person = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input stays null, because every local variable starts as null.
    return HolderData(
        documentCountryCode = documentCountryCode,
        documentTypeCode = documentTypeCode,
        documentNumber = documentNumber,
        firstName = firstName,
        lastName = lastName,
        completeName = completeName,
        asString = asString,
        person = person
    )
}

  override fun toJson(writer: JsonWriter, value_: HolderData?) {
    if (value_ == null) {
      // A null HolderData throws here instead of being written as JSON null; wrap the adapter with
      // nullSafe() to allow that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentCountryCode")
    nullableStringAdapter.toJson(writer, value_.documentCountryCode)
    writer.name("documentTypeCode")
    nullableStringAdapter.toJson(writer, value_.documentTypeCode)
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value_.documentNumber)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("completeName")
    nullableStringAdapter.toJson(writer, value_.completeName)
    writer.name("asString")
    nullableStringAdapter.toJson(writer, value_.asString)
    writer.name("person")
    nullableBooleanAdapter.toJson(writer, value_.person)
    writer.endObject()
  }
}
