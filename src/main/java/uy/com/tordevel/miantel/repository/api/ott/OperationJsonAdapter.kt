/*
 * Converts Operation to and from JSON by hand, with one shared nullable-string adapter serving all
 * five fields. fromJson walks the object once and matches each key by its index in options, so the
 * order of names in options must match the when branches. toJson writes the same five keys in that
 * same order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OperationJsonAdapter(moshi: Moshi) : JsonAdapter<Operation>() {

    /**
     * The position of each name here is what selectName returns (for example "url" gives 3), so
     * reordering this list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "operationMethod",
        "name",
        "token",
        "url",
        "urlAction"
    )

    /**
     * One adapter fits every field because each is a nullable String; the last argument only names
     * a field for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "operationMethod"
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Operation").append(')')
    }

    /**
     * Keys may arrive in any order; a key repeated in the input keeps its last value, and a key
     * that never appears leaves its field null.
     */
    override fun fromJson(reader: JsonReader): Operation? {
        reader.beginObject()
        var operationMethod: String? = null
        var name: String? = null
        var token: String? = null
        var url: String? = null
        var urlAction: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> operationMethod = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> token = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> urlAction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check is needed, since the constructor accepts null for every
        // property.
        return Operation(
            operationMethod = operationMethod,
            name = name,
            token = token,
            url = url,
            urlAction = urlAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: Operation?) {
        // Unlike fromJson, this rejects a null Operation outright, so a caller that must write
        // null has to wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through nullableStringAdapter, so the writer's serializeNulls setting
        // decides whether they appear as null or are left out.
        writer.beginObject()
        writer.name("operationMethod")
        nullableStringAdapter.toJson(writer, value_.operationMethod)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urlAction")
        nullableStringAdapter.toJson(writer, value_.urlAction)
        writer.endObject()
    }
}
