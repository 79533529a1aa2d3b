/*
 * Converts OttChannelOperationRequestBody to and from JSON objects with Moshi. Each property is
 * delegated to a String, nullable String or nullable ValidationInfo adapter, all fetched once from
 * the Moshi instance when the adapter is built. Reading collects fields into locals in any key
 * order and builds the body only after the object closes. Writing emits all four names in a fixed
 * order. operationName and subscriptionId are required; serviceId and validationInfo are optional.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import uy.com.tordevel.eywa.models.ValidationInfo

class OttChannelOperationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<OttChannelOperationRequestBody>() {
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("OttChannelOperationRequestBody")
      append(')')
  }

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson: 0 operationName, 1 serviceId, 2 subscriptionId, 3 validationInfo.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("operationName", "serviceId", "subscriptionId", "validationInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "operationName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serviceId")

    private val nullableValidationInfoAdapter: JsonAdapter<ValidationInfo?> =
            moshi.adapter<ValidationInfo?>(ValidationInfo::class.java, emptySet(), "validationInfo")

  override fun fromJson(reader: JsonReader): OttChannelOperationRequestBody? {
    var operationName: String? = null
    var serviceId: String? = null
    var subscriptionId: String? = null
    var validationInfo: ValidationInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and keys not in options give -1 and are
      // skipped together with their values.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, while a field that is absent
        // fails only after endObject, in the constructor arguments below.
        0 -> operationName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("operationName", "operationName", reader)

        1 -> serviceId = nullableStringAdapter.fromJson(reader)

        2 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionId", "subscriptionId", reader)

        3 -> validationInfo = nullableValidationInfoAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OttChannelOperationRequestBody(
            operationName = operationName ?: throw Util.missingProperty("operationName",
                    "operationName", reader),
            serviceId = serviceId,
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                    "subscriptionId", reader),
            validationInfo = validationInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: OttChannelOperationRequestBody?) {
    // A null body is rejected here; wrapping this adapter with nullSafe() handles nulls before
    // this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("validationInfo")
    nullableValidationInfoAdapter.toJson(writer, value_.validationInfo)
    writer.endObject()
  }
}
