/*
 * Converts TransactionRequest to and from a JSON object through Moshi's JsonReader and JsonWriter.
 * While reading, each key is matched against a fixed options table and its value goes to a
 * per-type delegate adapter. The results are held in local nullables until the object closes, and
 * only then are required fields checked and the object built. Writing emits all nine keys in a
 * fixed order. The table order, the when branches in fromJson and the constructor arguments must
 * stay aligned, because selectName returns positions in the table.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionRequest>() {

    /**
     * The position in this list is what selectName returns, so branch 0 in fromJson means
     * medioPagoAlias and branch 8 means unidad; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "medioPagoAlias",
        "medioPagoNombre",
        "catalogo",
        "monto",
        "producto",
        "serviceId",
        "tipoProducto",
        "cantidad",
        "unidad",
    )

    /**
     * One String delegate serves all seven required text fields; the last argument is only the
     * name Moshi uses when reporting a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentAlias",
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "amount",
    )
    /**
     * The boxed Double type lets cantidad hold null, whereas doubleAdapter above uses the
     * primitive type for the required monto.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "quantity",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit",
    )

    override fun toString() = "GeneratedJsonAdapter(TransactionRequest)"

    override fun fromJson(reader: JsonReader): TransactionRequest? {
        var paymentAlias: String? = null
        var paymentName: String? = null
        var catalog: String? = null
        var amount: Double? = null
        var product: String? = null
        var serviceId: String? = null
        var serviceType: String? = null
        var quantity: Double? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and value are skipped, so extra fields
            // are tolerated; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    paymentAlias = stringAdapter.fromJson(reader)
                    // Rejects a null result for a required field at once, naming both the Kotlin
                    // property and the JSON key, separately from the missing-key error raised
                    // after the loop.
                    if (paymentAlias == null) {
                        throw Util.unexpectedNull("paymentAlias", "medioPagoAlias", reader)
                    }
                }

                1 -> {
                    paymentName = stringAdapter.fromJson(reader)
                    if (paymentName == null) {
                        throw Util.unexpectedNull("paymentName", "medioPagoNombre", reader)
                    }
                }

                2 -> {
                    catalog = stringAdapter.fromJson(reader)
                    if (catalog == null) {
                        throw Util.unexpectedNull("catalog", "catalogo", reader)
                    }
                }

                3 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "monto", reader)
                    }
                }

                4 -> {
                    product = stringAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "producto", reader)
                    }
                }

                5 -> {
                    serviceId = stringAdapter.fromJson(reader)
                    if (serviceId == null) {
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    }
                }

                6 -> {
                    serviceType = stringAdapter.fromJson(reader)
                    if (serviceType == null) {
                        throw Util.unexpectedNull("serviceType", "tipoProducto", reader)
                    }
                }

                // Optional fields accept null, so an absent cantidad and a cantidad of null both
                // leave quantity null.
                7 -> quantity = nullableDoubleAdapter.fromJson(reader)
                8 -> unit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required fields are checked in declaration order after the whole object is consumed; for
        // {"monto": 5} the error names medioPagoAlias, although six required keys are absent.
        return TransactionRequest(
            paymentAlias = paymentAlias ?: throw Util.missingProperty("paymentAlias", "medioPagoAlias", reader),
            paymentName = paymentName ?: throw Util.missingProperty("paymentName", "medioPagoNombre", reader),
            catalog = catalog ?: throw Util.missingProperty("catalog", "catalogo", reader),
            amount = amount ?: throw Util.missingProperty("amount", "monto", reader),
            product = product ?: throw Util.missingProperty("product", "producto", reader),
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            serviceType = serviceType ?: throw Util.missingProperty("serviceType", "tipoProducto", reader),
            quantity = quantity,
            unit = unit,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionRequest?) {
        // A null value is refused rather than written as JSON null; callers needing that must wrap
        // the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("medioPagoAlias")
        stringAdapter.toJson(writer, value_.paymentAlias)
        writer.name("medioPagoNombre")
        stringAdapter.toJson(writer, value_.paymentName)
        writer.name("catalogo")
        stringAdapter.toJson(writer, value_.catalog)
        writer.name("monto")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("producto")
        stringAdapter.toJson(writer, value_.product)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("tipoProducto")
        stringAdapter.toJson(writer, value_.serviceType)
        // A null quantity or unit reaches the delegate as null; whether the key still appears
        // depends on the writer's serializeNulls setting.
        writer.name("cantidad")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("unidad")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
