/*
 * Converts between the JSON form of a usage record and Usage objects with Moshi. fromJson reads
 * each key by its position in options, passes the value to the matching field adapter, and clears
 * a bit in mask0 for each defaulted property it reads. The mask then chooses between a direct
 * constructor call and a reflective call to Usage's defaults constructor, which is looked up once
 * and cached in constructorRef. toJson writes the same nine keys back in a fixed order.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageJsonAdapter(moshi: Moshi): JsonAdapter<Usage>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on that index, so adding or reordering a name means renumbering those branches. The keys
     * "characteristics" and "unitOfMeasure" map to the properties usageCharacteristic and unit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("characteristics", "psrId",
        "type", "startDate", "endDate", "status", "quantity", "unitOfMeasure", "dimension")

    private val nullableListOfUsageCharacteristicAdapter: JsonAdapter<List<UsageCharacteristic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UsageCharacteristic::class.java), emptySet(), "usageCharacteristic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "psrId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "quantity")

    /**
     * Holds the defaults constructor after its first lookup, so later decodes skip the reflective
     * search.
     */
    @Volatile
    private var constructorRef: Constructor<Usage>? = null

    override fun toString(): String {
        return StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Usage").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Usage? {
        var characteristics: List<UsageCharacteristic>? = null
        var psrId: String? = null
        var type: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var status: String? = null
        var quantity: Double = 0.0
        var unit: String? = null
        var dimension: String? = null
        // Starts with every bit set. Bit i is cleared when the property at options index i is
        // read, but only for properties that have a default. Bits 3 and 4 (startDate and endDate)
        // therefore stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    characteristics = nullableListOfUsageCharacteristicAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    psrId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // For required values, an explicit JSON null fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate", "startDate", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate", "endDate", reader)
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // A null quantity is rejected rather than defaulted. An absent one leaves 0.0
                    // in the variable, but bit 6 stays set, so Usage's own default is used
                    // instead.
                    quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    dimension = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe18 has bits 0 to 2 and 5 to 8 clear and bits 3 and 4 set, which is exactly the
        // mask once all seven defaulted properties were read. For example, if dimension is absent,
        // bit 8 stays set, the mask is 0xffffff18, and the reflective path runs.
        return if (mask0 == 0xfffffe18.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Usage(
                usageCharacteristic = characteristics,
                psrId = psrId,
                type = type,
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                    reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                status = status,
                quantity = quantity,
                unit = unit,
                dimension = dimension,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Usage> = this.constructorRef ?:
                Usage::class.java
                    .getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        java.lang.Double.TYPE, String::class.java, String::class.java, Int::class.java
                        , Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The last two arguments are the mask, which tells the synthetic constructor which
            // parameters to replace with their defaults, and null for the marker parameter that
            // only sets its signature apart.
            localConstructor.newInstance(
                characteristics,
                psrId,
                type,
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                status,
                quantity,
                unit,
                dimension,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Usage?) {
        // Only non-null values are accepted; callers that may pass null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, in the same order as options, and null properties are handed to
        // the nullable adapters as null.
        writer.name("characteristics")
        nullableListOfUsageCharacteristicAdapter.toJson(writer, value_.usageCharacteristic)
        writer.name("psrId")
        nullableStringAdapter.toJson(writer, value_.psrId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("unitOfMeasure")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("dimension")
        nullableStringAdapter.toJson(writer, value_.dimension)
        writer.endObject()
    }
}
