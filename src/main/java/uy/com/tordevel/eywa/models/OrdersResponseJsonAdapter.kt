/*
 * Reads and writes OrdersResponse using Moshi, handling only the ordenes key. The list itself is
 * handed to whatever adapter Moshi provides for List<Orders>.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ordenes")

    private val nullableListOfOrdersAdapter: JsonAdapter<List<Orders>?> = moshi.adapter<List<Orders>?>(Types.newParameterizedType(List::class.java,
            Orders::class.java), emptySet(), "orders")

    /**
     * Capacity 36 = 21 for GeneratedJsonAdapter( + 14 for OrdersResponse + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OrdersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrdersResponse {
        var orders: List<Orders>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing ordenes key and a JSON null both leave orders null. Any other key is
                // skipped whole, including nested values.
                0 -> orders = nullableListOfOrdersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrdersResponse(
                orders = orders
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrdersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is always written under ordenes. A null list is passed on to the writer as a
        // JSON null.
        writer.beginObject()
        writer.name("ordenes")
        nullableListOfOrdersAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }
}
