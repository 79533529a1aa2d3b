/*
 * Turns PatchPlanChangeRequest into a JSON object with the keys planSubItem and transactionId, and
 * back again. fromJson reads the keys in any order into nullable locals. It builds the object only
 * after the closing brace, so it can check that both keys were present. toJson writes both keys in
 * a fixed order. The list and string adapters are taken from the Moshi instance given to the
 * constructor.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PatchPlanChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PatchPlanChangeRequest>() {
    /**
     * selectName returns the index of a key in this table: 0 for planSubItem, 1 for transactionId
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planSubItem", "transactionId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "planSubItem")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    override fun toString(): String = "GeneratedJsonAdapter(PatchPlanChangeRequest)"

    override fun fromJson(reader: JsonReader): PatchPlanChangeRequest {
        var planSubItem: List<String>? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for either key throws at once, before the missing-property
                // check runs.
                0 -> planSubItem = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planSubItem", "planSubItem", reader)
                1 -> transactionId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                -1 -> {
                    // An unknown key is skipped, first its name and then its value, so extra
                    // fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here. If a key appears
        // twice, the last value read wins.
        return PatchPlanChangeRequest(
            planSubItem ?: throw Util.missingProperty("planSubItem", "planSubItem", reader),
            transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PatchPlanChangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planSubItem")
        this.listOfStringAdapter.toJson(writer, value_.planSubItem)
        writer.name("transactionId")
        this.stringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
