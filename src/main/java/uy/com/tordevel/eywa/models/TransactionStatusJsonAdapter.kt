/*
 * Converts between a JSON object and TransactionStatus using the seven string keys listed in
 * options. Reading walks the object once and stores each matched value in the slot whose index is
 * that key's position in options. It then passes the slots to the constructor in that same order,
 * and writing emits the keys in that order too. The options order, the s0–s6 slots and the
 * constructor parameters must stay aligned, so changing one field means changing all three.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionStatus>() {
    /**
     * The position here is what selectName returns; for example "codigoEstado" yields 3 and lands
     * in s3, the fourth constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detalleEstado",
        "estado",
        "idTransaccion",
        "codigoEstado",
        "subscriptionStatus",
        "disneySubjectId",
        "disneyEntitlementId",
    )
    /**
     * One adapter serves all seven keys because each is a nullable String with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Capacity 39 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(TransactionStatus)")
    }

    override fun fromJson(reader: JsonReader): TransactionStatus {
        // A key absent from the input leaves its slot null, and a key repeated in the input keeps
        // its last value.
        var s0: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        var s4: String? = null
        var s5: String? = null
        var s6: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> s0 = nullableStringAdapter.fromJson(reader)
                1 -> s1 = nullableStringAdapter.fromJson(reader)
                2 -> s2 = nullableStringAdapter.fromJson(reader)
                3 -> s3 = nullableStringAdapter.fromJson(reader)
                4 -> s4 = nullableStringAdapter.fromJson(reader)
                5 -> s5 = nullableStringAdapter.fromJson(reader)
                6 -> s6 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionStatus(
            s0,
            s1,
            s2,
            s3,
            s4,
            s5,
            s6,
        )
    }

    /**
     * A null value is rejected rather than written, so a nullable field of this type needs the
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TransactionStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detalleEstado")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("idTransaccion")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("codigoEstado")
        nullableStringAdapter.toJson(writer, value_.codigoEstado)

        writer.name("subscriptionStatus")
        nullableStringAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("disneySubjectId")
        nullableStringAdapter.toJson(writer, value_.disneySubjectId)
        writer.name("disneyEntitlementId")
        nullableStringAdapter.toJson(writer, value_.disneyEntitlementId)
        writer.endObject()
    }
}
