/*
 * Converts ExtendedHelp to and from a JSON object with the single key content, read and written
 * through a nullable String adapter. Unknown keys are skipped, and a missing content key leaves
 * the value null, so no defaults constructor is needed.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ExtendedHelpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedHelp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtendedHelp").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtendedHelp {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated content key overwrites the earlier value, and an explicit JSON null
                // is accepted.
                0 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExtendedHelp(
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedHelp?) {
        // Null input is rejected here; callers that need null support wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
