/*
 * Converts GetOrderV2Response to and from JSON with Moshi. fromJson walks the object once, matches
 * each name against options and passes its value to one of two shared adapters: one for strings
 * and one for a string-to-string map. toJson writes the five names in a fixed order through the
 * same adapters. The name order in options must stay aligned with the index branches in fromJson.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetOrderV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetOrderV2Response>() {

    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idTransaction", "attributes","orderId","orderNumber","state")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "idTransaction"
    )
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                String::class.java
            ), emptySet(), "attributes"
        )

    override fun toString(): String {
        // Capacity 40 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 18 for
        // the class name and 1 for the closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("GetOrderV2Response").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GetOrderV2Response {

        // A key absent from the input leaves its property null, and a key seen twice keeps its
        // last value.
        var idTransaction: String? = null
        var attributes: Map<String, String>? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var state: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  idTransaction = nullableStringAdapter.fromJson(reader)
                1 ->  attributes = nullableMapOfStringStringAdapter.fromJson(reader)
                2 ->  orderId = nullableStringAdapter.fromJson(reader)
                3 ->  orderNumber = nullableStringAdapter.fromJson(reader)
                4 ->  state = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its value
                    // are skipped so unknown keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetOrderV2Response(
            idTransaction = idTransaction,
            attributes = attributes,
            orderId = orderId,
            orderNumber = orderNumber,
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderV2Response?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " + "to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("idTransaction")
        nullableStringAdapter.toJson(writer, value_.idTransaction)
        writer.name("attributes")
        nullableMapOfStringStringAdapter.toJson(writer, value_.attributes)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)


        writer.endObject()
    }
}
