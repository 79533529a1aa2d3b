/*
 * Converts between a JSON object and OttChangeProductRequestBody using Moshi. Every property is
 * required. fromJson throws at once when a key holds JSON null, and throws after the object closes
 * when a key never appeared, so it returns only when all five values are present. toJson writes
 * the five keys in a fixed order.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OttChangeProductRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OttChangeProductRequestBody>() {
    /**
     * Positions 0 to 4 are the selectName results handled by the when in fromJson, so reordering
     * these names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applyChecks", "motive",
            "newProduct", "ottType", "subscriptionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "applyChecks")

    /**
     * This one String adapter serves all four string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "motive")

    /**
     * Capacity 49 = 21 for GeneratedJsonAdapter( + 27 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OttChangeProductRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): OttChangeProductRequestBody {
        // Each local starts null to mean not yet seen. That is how the missingProperty checks at
        // the end tell an absent key from a present one.
        var applyChecks: Boolean? = null
        var motive: String? = null
        var newProduct: String? = null
        var ottType: String? = null
        var subscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate returns null for a JSON null. The next check turns that into an
                    // error naming applyChecks, so "applyChecks": null fails here rather than at
                    // construction.
                    applyChecks = booleanAdapter.fromJson(reader)
                    if (applyChecks == null) {
                        throw Util.unexpectedNull("applyChecks", "applyChecks", reader)
                    }
                }
                1 -> {
                    motive = stringAdapter.fromJson(reader)
                    if (motive == null) {
                        throw Util.unexpectedNull("motive", "motive", reader)
                    }
                }
                2 -> {
                    newProduct = stringAdapter.fromJson(reader)
                    if (newProduct == null) {
                        throw Util.unexpectedNull("newProduct", "newProduct", reader)
                    }
                }
                3 -> {
                    ottType = stringAdapter.fromJson(reader)
                    if (ottType == null) {
                        throw Util.unexpectedNull("ottType", "ottType", reader)
                    }
                }
                4 -> {
                    subscriptionId = stringAdapter.fromJson(reader)
                    if (subscriptionId == null) {
                        throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields do not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis throws report the first absent property in parameter order. For example, input
        // holding only applyChecks and motive fails on newProduct.
        return OttChangeProductRequestBody(
                applyChecks = applyChecks ?:
                throw Util.missingProperty("applyChecks", "applyChecks", reader),
                motive = motive ?: throw Util.missingProperty("motive", "motive", reader),
                newProduct = newProduct ?: throw Util.missingProperty("newProduct", "newProduct",
                        reader),
                ottType = ottType ?: throw Util.missingProperty("ottType", "ottType", reader),
                subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                        "subscriptionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OttChangeProductRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // None of the five values can be null, so the output always carries every field that
        // fromJson requires and reads back to an equal body.
        writer.beginObject()
        writer.name("applyChecks")
        booleanAdapter.toJson(writer, value_.applyChecks)
        writer.name("motive")
        stringAdapter.toJson(writer, value_.motive)
        writer.name("newProduct")
        stringAdapter.toJson(writer, value_.newProduct)
        writer.name("ottType")
        stringAdapter.toJson(writer, value_.ottType)
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
