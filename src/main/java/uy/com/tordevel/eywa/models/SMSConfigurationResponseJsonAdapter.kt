/*
 * Turns SMSConfigurationResponse into a JSON object whose only recognised key is mensaje, which
 * maps to the message property, and back again. Reading skips every other key and requires mensaje
 * to be present and non-null. Writing emits just that one key.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SMSConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SMSConfigurationResponse>() {
    /**
     * selectName returns 0 for mensaje and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mensaje")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SMSConfigurationResponse)"

    override fun fromJson(reader: JsonReader): SMSConfigurationResponse {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The error names both the property message and the JSON key mensaje, together
                // with the reader's path.
                0 -> message = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "mensaje", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks mensaje, for example {}, reaches this point with message still null
        // and throws.
        return SMSConfigurationResponse(
            message ?: throw Util.missingProperty("message", "mensaje", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null. Callers that need nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SMSConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mensaje")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
