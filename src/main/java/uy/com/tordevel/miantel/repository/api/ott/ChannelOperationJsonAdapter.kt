/*
 * Reads and writes ChannelOperation as a JSON object by matching its six keys to constructor
 * arguments. Strings and the nested metadata are handled by delegate adapters that are taken from
 * the Moshi instance once, at construction. Because of this, metadata is decoded by whatever
 * adapter Moshi supplies for ChannelOperationMetadata. fromJson collects values into locals and
 * builds the object after the closing brace, while toJson writes the keys in the same fixed order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelOperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelOperation>() {
    /**
     * selectName returns a key's index in this list, and fromJson maps that index to a field, so
     * the order here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "friendlyName",
            "operationType", "token", "url", "metadata")

    /**
     * One string adapter serves all five string fields, even though only "name" is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableChannelOperationMetadataAdapter:
            JsonAdapter<ChannelOperationMetadata?> = moshi.adapter(ChannelOperationMetadata::class.java,
            emptySet(), "metadata")

    /**
     * A capacity of 38 is the exact output length: 21 characters of prefix, 16 of the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ChannelOperation").append(')')
    }

    /**
     * A missing key leaves its field null. A repeated key keeps its last value, and unknown keys
     * are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): ChannelOperation {
        var name: String? = null
        var friendlyName: String? = null
        var operationType: String? = null
        var token: String? = null
        var url: String? = null
        var metadata: ChannelOperationMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> friendlyName = nullableStringAdapter.fromJson(reader)
                2 -> operationType = nullableStringAdapter.fromJson(reader)
                3 -> token = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> metadata = nullableChannelOperationMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        return ChannelOperation(
                name = name,
                friendlyName = friendlyName,
                operationType = operationType,
                token = token,
                url = url,
                metadata = metadata
        )
    }

    /**
     * Writes all six keys in a fixed order. A null value is either written as JSON null or dropped
     * with its name, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("friendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("operationType")
        nullableStringAdapter.toJson(writer, value_.operationType)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("metadata")
        nullableChannelOperationMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
