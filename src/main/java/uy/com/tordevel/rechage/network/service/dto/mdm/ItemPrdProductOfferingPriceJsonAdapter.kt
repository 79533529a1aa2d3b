/*
 * Converts ItemPrdProductOfferingPrice to and from JSON objects with Moshi. Each property goes
 * through an adapter for its type, taken once from the Moshi instance when this adapter is built.
 * fromJson matches incoming names against a fixed table and records in a bit mask which of the
 * eleven properties it read. It then builds the object through the plain constructor when all
 * eleven were read, or through a reflective defaults constructor when some were missing. That
 * reflective constructor is looked up when first needed and cached in a volatile field shared by
 * all later calls.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemPrdProductOfferingPriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemPrdProductOfferingPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("productOfferingTerm",
            "@xsiType",
            "urn",
            "validFor",
            "priceType",
            "price",
            "maxPeriods",
            "unitOfMeasure",
            "productSpecCharacteristicDeterminedByValues",
            "period",
            "productOfferingPrice")

    /**
     * In these fields the last argument names the property in Moshi's lookup errors; for the list
     * adapters, JSON null is rejected by the checks in fromJson.
     */
    private val listOfPrdProductOfferingTermAdapter: JsonAdapter<List<PrdProductOfferingTerm>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrdProductOfferingTerm::class.java),
                    emptySet(), "productOfferingTerm")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "xsiType")

    private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
            moshi.adapter(CmnValidFor::class.java, emptySet(), "validFor")

    /**
     * Serves both price and unitOfMeasure, since both are typed PrdUnitOfMeasure.
     */
    private val nullablePrdUnitOfMeasureAdapter: JsonAdapter<PrdUnitOfMeasure?> =
            moshi.adapter(PrdUnitOfMeasure::class.java, emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxPeriods")

    private val listOfPrdSpecCharacteristicDeterminedByValuesAdapter:
            JsonAdapter<List<PrdSpecCharacteristicDeterminedByValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PrdSpecCharacteristicDeterminedByValues::class.java), emptySet(),
                    "productSpecCharacteristicDeterminedByValues")

    private val listOfSubPrdProductOfferingPriceAdapter:
            JsonAdapter<List<SubPrdProductOfferingPrice>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SubPrdProductOfferingPrice::class.java), emptySet(), "productOfferingPrice")

    /**
     * Cached reflective constructor, volatile so that a value stored by one thread is seen by the
     * others; two threads may both look it up before either stores it, which only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItemPrdProductOfferingPrice>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemPrdProductOfferingPrice)"

    override fun fromJson(reader: JsonReader): ItemPrdProductOfferingPrice? = reader.run {
        var productOfferingTerm: List<PrdProductOfferingTerm>? = null
        var xsiType: String? = null
        var urn: String? = null
        var validFor: CmnValidFor? = null
        var priceType: String? = null
        var price: PrdUnitOfMeasure? = null
        // Starts at 0 rather than null because, when maxPeriods is absent, this value still goes
        // to the reflective constructor, whose int parameter cannot receive null.
        var maxPeriods: Int? = 0
        var unitOfMeasure: PrdUnitOfMeasure? = null
        var productSpecCharacteristicDeterminedByValues:
                List<PrdSpecCharacteristicDeterminedByValues>? = null
        var period: String? = null
        var productOfferingPrice: List<SubPrdProductOfferingPrice>? = null
        // All bits start set, and each property read clears its own bit (bit 0 for
        // productOfferingTerm up to bit 10 for productOfferingPrice), so any bits still set mark
        // properties missing from the JSON.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                 0 -> {
                    // An explicit JSON null for this non-null list fails at once with Moshi's
                    // unexpected-null error; maxPeriods and the other two lists are handled the
                    // same way.
                    productOfferingTerm = listOfPrdProductOfferingTermAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("productOfferingTerm",
                                    "productOfferingTerm", this)
                    mask = mask and 0xfffffffe.toInt()
                }
                 1 -> {
                    // Nullable properties accept JSON null and still clear their bit, so a null
                    // that is present counts as read.
                    xsiType = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffffd.toInt()
                }
                 2 -> {
                    urn = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffffb.toInt()
                }
                 3 -> {
                    validFor = nullableCmnValidForAdapter.fromJson(this)
                    mask = mask and 0xfffffff7.toInt()
                }
                 4 -> {
                    priceType = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xffffffef.toInt()
                }
                 5 -> {
                    price = nullablePrdUnitOfMeasureAdapter.fromJson(this)
                    mask = mask and 0xffffffdf.toInt()
                }
                 6 -> {
                    maxPeriods = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("maxPeriods", "maxPeriods", this)
                    mask = mask and 0xffffffbf.toInt()
                }
                 7 -> {
                    unitOfMeasure = nullablePrdUnitOfMeasureAdapter.fromJson(this)
                    mask = mask and 0xffffff7f.toInt()
                }
                 8 -> {
                    productSpecCharacteristicDeterminedByValues =
                            listOfPrdSpecCharacteristicDeterminedByValuesAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("productSpecCharacteristicDeterminedByValues",
                            "productSpecCharacteristicDeterminedByValues", this)
                    mask = mask and 0xfffffeff.toInt()
                }
                 9 -> {
                    period = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    productOfferingPrice = listOfSubPrdProductOfferingPriceAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("productOfferingPrice",
                                    "productOfferingPrice", this)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // selectName gives -1 for names outside the table, and skipping both the name
                    // and the value discards unknown keys with any nested content. A repeated
                    // known key just overwrites the earlier value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2048 has every bit set except the low eleven, meaning every property was read, so the
        // !! assertions hold. Example: JSON with only urn and price gives mask = -1 & ~4 & ~32 =
        // -37, which takes the other branch.
        return if (mask == -2048) {
            ItemPrdProductOfferingPrice(
                    productOfferingTerm = productOfferingTerm!!,
                    xsiType = xsiType,
                    urn = urn,
                    validFor = validFor,
                    priceType = priceType,
                    price = price,
                    maxPeriods = maxPeriods!!,
                    unitOfMeasure = unitOfMeasure,
                    productSpecCharacteristicDeterminedByValues =
                        productSpecCharacteristicDeterminedByValues!!,
                    period = period,
                    productOfferingPrice = productOfferingPrice!!)
        } else {
            // The lookup lists the eleven property types, then an int for the mask and Moshi's
            // marker class, which is the shape Kotlin gives a constructor with default arguments.
            val localConstructor: Constructor<ItemPrdProductOfferingPrice> =
                this@ItemPrdProductOfferingPriceJsonAdapter.constructorRef
                    ?: ItemPrdProductOfferingPrice::class.java.getDeclaredConstructor(
                            List::class.java, String::class.java, String::class.java,
                            CmnValidFor::class.java, String::class.java,
                            PrdUnitOfMeasure::class.java, Int::class.javaPrimitiveType,
                            PrdUnitOfMeasure::class.java, List::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@ItemPrdProductOfferingPriceJsonAdapter.constructorRef = it }
            // Missing properties are passed as null (or 0 for maxPeriods) together with the mask,
            // whose set bits make the constructor use its defaults for them; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                    productOfferingTerm,
                    xsiType,
                    urn,
                    validFor,
                    priceType,
                    price,
                    maxPeriods,
                    unitOfMeasure,
                    productSpecCharacteristicDeterminedByValues,
                    period,
                    productOfferingPrice,
                    mask,
                    null)
        }
    }

    /**
     * Writes all eleven names every time, in table order.
     */
    override fun toJson(writer: JsonWriter, value_: ItemPrdProductOfferingPrice?): Unit =
            writer.run {
        // Null values are rejected here; wrapping the adapter with nullSafe handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        name("productOfferingTerm")
        listOfPrdProductOfferingTermAdapter.toJson(this, value_.productOfferingTerm)
        name("@xsiType")
        nullableStringAdapter.toJson(this, value_.xsiType)
        name("urn")
        nullableStringAdapter.toJson(this, value_.urn)
        name("validFor")
        nullableCmnValidForAdapter.toJson(this, value_.validFor)
        name("priceType")
        nullableStringAdapter.toJson(this, value_.priceType)
        name("price")
        nullablePrdUnitOfMeasureAdapter.toJson(this, value_.price)
        name("maxPeriods")
        intAdapter.toJson(this, value_.maxPeriods)
        name("unitOfMeasure")
        nullablePrdUnitOfMeasureAdapter.toJson(this, value_.unitOfMeasure)
        name("productSpecCharacteristicDeterminedByValues")
        listOfPrdSpecCharacteristicDeterminedByValuesAdapter.toJson(this,
                value_.productSpecCharacteristicDeterminedByValues)
        name("period")
        nullableStringAdapter.toJson(this, value_.period)
        name("productOfferingPrice")
        listOfSubPrdProductOfferingPriceAdapter.toJson(this, value_.productOfferingPrice)
        endObject()
    }
}
