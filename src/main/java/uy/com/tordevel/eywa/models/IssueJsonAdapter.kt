/*
 * Reads and writes Issue objects as JSON through Moshi. Seven string properties share one nullable
 * string adapter, and extendedHelp goes through a list adapter that Moshi builds from the
 * ExtendedHelp element type. fromJson fills local variables by the index selectName returns and
 * builds the Issue once the object ends. toJson emits all eight names in the same order as
 * options.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IssueJsonAdapter(moshi: Moshi) : JsonAdapter<Issue>() {

    /**
     * Indexes 0 through 7 here must match the when branches in fromJson; for example, "reason" at
     * index 3 feeds the reason local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "severity", "scope", "domain", "reason", "message", "sourceType", "extraData", "extendedHelp"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "severity")
    /**
     * The parameterized type List<ExtendedHelp> lets Moshi resolve an element adapter, so nested
     * help entries are decoded by whichever adapter Moshi holds for ExtendedHelp.
     */
    private val nullableListOfExtendedHelpAdapter: JsonAdapter<List<ExtendedHelp>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ExtendedHelp::class.java
            ), emptySet(), "extendedHelp"
        )

    override fun toString(): String {
        // 27 is 21 for "GeneratedJsonAdapter(" plus 5 for "Issue" plus 1 for ")".
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Issue").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Issue {
        var severity: String? = null
        var scope: String? = null
        var domain: String? = null
        var reason: String? = null
        var message: String? = null
        var sourceType: String? = null
        var extraData: String? = null
        var extendedHelp: List<ExtendedHelp>? = null

        // No property is required: any key missing from the object leaves its value null in the
        // result.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> severity = nullableStringAdapter.fromJson(reader)
                1 -> scope = nullableStringAdapter.fromJson(reader)
                2 -> domain = nullableStringAdapter.fromJson(reader)
                3 -> reason = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> sourceType = nullableStringAdapter.fromJson(reader)
                6 -> extraData = nullableStringAdapter.fromJson(reader)
                7 -> extendedHelp = nullableListOfExtendedHelpAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The raw extendedHelp list is kept here; the reason-based filtering in Issue applies only
        // when getFilteredExtendedHelp is called.
        reader.endObject()
        return Issue(
            severity = severity,
            scope = scope,
            domain = domain,
            reason = reason,
            message = message,
            sourceType = sourceType,
            extraData = extraData,
            extendedHelp = extendedHelp
        )
    }

    override fun toJson(writer: JsonWriter, value_: Issue?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " + "to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("severity")
        nullableStringAdapter.toJson(writer, value_.severity)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("sourceType")
        nullableStringAdapter.toJson(writer, value_.sourceType)
        writer.name("extraData")
        nullableStringAdapter.toJson(writer, value_.extraData)
        writer.name("extendedHelp")
        nullableListOfExtendedHelpAdapter.toJson(writer, value_.extendedHelp)
        writer.endObject()
    }
}
