/*
 * Converts between a JSON object and Orders using Moshi. fromJson matches each key against the six
 * names in options, reads the value with one of two shared delegate adapters, and builds Orders
 * once the object closes. toJson writes the same six keys back in a fixed order. Every property is
 * nullable, so a missing key or a JSON null just leaves that property null, and this adapter never
 * fails for absent data.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrdersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Orders>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: estado is 0 and fills state, and issues is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("estado", "nombre", "fecha",
            "tipoOrden", "codTrx", "issues")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "state")

    private val nullableListOfIssueAdapter: JsonAdapter<List<Issue>?> = moshi.adapter<List<Issue>?>(Types.newParameterizedType(List::class.java,
            Issue::class.java), emptySet(), "issues")

    /**
     * Capacity 28 is the exact length of the result: 21 for GeneratedJsonAdapter( plus 6 for
     * Orders plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Orders").append(')')
    }

    override fun fromJson(reader: JsonReader): Orders {
        var state: String? = null
        var name: String? = null
        var date: String? = null
        var type: String? = null
        var codTrx: String? = null
        var issues: List<Issue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options. If a key appears twice in the input,
            // the last value read wins, because each branch only reassigns its local.
            when (reader.selectName(options)) {
                0 -> state = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> codTrx = nullableStringAdapter.fromJson(reader)
                5 -> issues = nullableListOfIssueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Orders(
                state = state,
                name = name,
                date = date,
                type = type,
                codTrx = codTrx,
                issues = issues
        )
    }

    override fun toJson(writer: JsonWriter, value_: Orders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("nombre")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("fecha")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("tipoOrden")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("codTrx")
        nullableStringAdapter.toJson(writer, value_.codTrx)
        writer.name("issues")
        nullableListOfIssueAdapter.toJson(writer, value_.issues)
        writer.endObject()
    }
}
