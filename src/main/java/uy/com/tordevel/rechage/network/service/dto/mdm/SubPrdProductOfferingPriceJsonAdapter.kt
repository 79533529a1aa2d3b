/*
 * Converts SubPrdProductOfferingPrice objects to and from JSON with Moshi, passing each field to a
 * nested adapter taken from the Moshi instance at construction. fromJson matches keys against a
 * fixed option table, keeps each decoded value in a local, and clears one bit of mask0 for each
 * key it sees. When all ten keys appear it calls the primary constructor; otherwise it
 * reflectively calls the defaults constructor, cached in constructorRef, so absent properties take
 * their declared defaults. toJson writes the same ten keys in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubPrdProductOfferingPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubPrdProductOfferingPrice>() {
    @Volatile
    private var constructorRef: Constructor<SubPrdProductOfferingPrice>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("productOfferingTerm", "priority",
            "@xsiType", "urn", "validFor", "price", "maxPeriods", "productSpecCharacteristicDeterminedByValues",
            "unitOfMeasures", "period")

    private val nullableListOfPrdProductOfferingTermAdapter: JsonAdapter<List<PrdProductOfferingTerm>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrdProductOfferingTerm::class.java),
            emptySet(), "productOfferingTerm")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "priority")

    private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
            moshi.adapter(CmnValidFor::class.java, emptySet(), "validFor")

    /**
     * Also used for unitOfMeasures.
     */
    private val nullablePrdUnitOfMeasureAdapter: JsonAdapter<PrdUnitOfMeasure?> =
            moshi.adapter(PrdUnitOfMeasure::class.java, emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maxPeriods")

    private val listOfPrdSpecCharacteristicDeterminedByValuesAdapter:
            JsonAdapter<List<PrdSpecCharacteristicDeterminedByValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrdSpecCharacteristicDeterminedByValues::class.java),
            emptySet(), "productSpecCharacteristicDeterminedByValues")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SubPrdProductOfferingPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): SubPrdProductOfferingPrice {
        var productOfferingTerm: List<PrdProductOfferingTerm>? = null
        var priority: String? = null
        var xsiType: String? = null
        var urn: String? = null
        var validFor: CmnValidFor? = null
        var price: PrdUnitOfMeasure? = null
        // Starts at 0 rather than null, but if the key is absent its mask bit stays set and the
        // defaults constructor uses the declared default instead of this value.
        var maxPeriods: Int? = 0
        var productSpecCharacteristicDeterminedByValues: List<PrdSpecCharacteristicDeterminedByValues>? = null
        var unitOfMeasures: PrdUnitOfMeasure? = null
        var period: String? = null
        // Bit i stays set until the key with option index i is read; all 32 bits start set, and
        // only the low ten ever change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value are consumed together so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productOfferingTerm = nullableListOfPrdProductOfferingTermAdapter.fromJson(reader)
                    // Clears bit 0; a repeated key overwrites the local and clears the same bit
                    // again, so the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    xsiType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    urn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    validFor = nullableCmnValidForAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    price = nullablePrdUnitOfMeasureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // An explicit JSON null throws a JsonDataException naming the path instead of
                    // storing null; only a missing key falls back to the default.
                    maxPeriods = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPeriods",
                            "maxPeriods", reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    productSpecCharacteristicDeterminedByValues = listOfPrdSpecCharacteristicDeterminedByValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSpecCharacteristicDeterminedByValues", "productSpecCharacteristicDeterminedByValues", reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unitOfMeasures = nullablePrdUnitOfMeasureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the starting -1 with its low ten bits cleared, so every key from index 0
        // to 9 was seen; for example, a payload missing only "period" leaves bit 9 set, mask0 is
        // 0xfffffe00, and the reflective branch runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            // All parameters were present, call the primary constructor directly
            SubPrdProductOfferingPrice(
                productOfferingTerm = productOfferingTerm,
                priority = priority,
                xsiType = xsiType,
                urn = urn,
                validFor = validFor,
                price = price,
                maxPeriods = maxPeriods!!,
                productSpecCharacteristicDeterminedByValues = productSpecCharacteristicDeterminedByValues!!,
                unitOfMeasures = unitOfMeasures,
                period = period
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SubPrdProductOfferingPrice> =
                    this.constructorRef ?: SubPrdProductOfferingPrice::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, CmnValidFor::class.java, PrdUnitOfMeasure::class.java, Int::class.javaPrimitiveType, List::class.java, PrdUnitOfMeasure::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter types mirror the ten properties plus the mask Int and the
                        // marker, and must change whenever a property is added, removed or
                        // retyped.
                        this.constructorRef = it
                    }
            // Each set bit in mask0 makes the constructor use that parameter's default and ignore
            // the value passed here; the trailing null fills the marker slot.
            localConstructor.newInstance(
                productOfferingTerm, priority, xsiType, urn, validFor, price, maxPeriods,
                productSpecCharacteristicDeterminedByValues, unitOfMeasures, period, mask0,
                null)
        }
    }


    /**
     * Every key is written even when its property is null, and the writer's serializeNulls setting
     * decides whether those null pairs reach the output.
     */
    override fun toJson(writer: JsonWriter, value_: SubPrdProductOfferingPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOfferingTerm")
        this.nullableListOfPrdProductOfferingTermAdapter.toJson(writer,
                value_.productOfferingTerm)

        writer.name("priority")
        this.nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("@xsiType")
        this.nullableStringAdapter.toJson(writer, value_.xsiType)
        writer.name("urn")
        this.nullableStringAdapter.toJson(writer, value_.urn)
        writer.name("validFor")
        this.nullableCmnValidForAdapter.toJson(writer, value_.validFor)
        writer.name("price")
        this.nullablePrdUnitOfMeasureAdapter.toJson(writer, value_.price)
        writer.name("maxPeriods")
        this.intAdapter.toJson(writer, value_.maxPeriods)
        writer.name("productSpecCharacteristicDeterminedByValues")
        this.listOfPrdSpecCharacteristicDeterminedByValuesAdapter.toJson(writer,
                value_.productSpecCharacteristicDeterminedByValues)

        writer.name("unitOfMeasures")
        this.nullablePrdUnitOfMeasureAdapter.toJson(writer, value_.unitOfMeasures)
        writer.name("period")
        this.nullableStringAdapter.toJson(writer, value_.period)
        writer.endObject()
    }
}
