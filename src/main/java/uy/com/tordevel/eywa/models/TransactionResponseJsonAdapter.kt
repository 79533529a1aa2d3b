/*
 * Reads and writes TransactionResponse as a JSON object through Moshi, and all three keys are
 * optional. fromJson fills locals from the keys it recognises and skips the others. It then builds
 * the object after endObject without any required-field checks, so an empty object {} yields a
 * response with every field null.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionResponse>() {

    /**
     * Positions 0 to 2 here select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idTransaccion",
        "subscriptionStatus",
        "entitlementId",
    )

    /**
     * One nullable String delegate serves all three fields, so a JSON null is stored as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trxId",
    )

    override fun toString() = "GeneratedJsonAdapter(TransactionResponse)"

    override fun fromJson(reader: JsonReader): TransactionResponse? {
        var trxId: String? = null
        var status: String? = null
        var entitlementId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> trxId = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> entitlementId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return TransactionResponse(
            trxId = trxId,
            status = status,
            entitlementId = entitlementId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionResponse?) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idTransaccion")
        nullableStringAdapter.toJson(writer, value_.trxId)
        writer.name("subscriptionStatus")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("entitlementId")
        nullableStringAdapter.toJson(writer, value_.entitlementId)
        writer.endObject()
    }
}
