/*
 * Reads and writes MdmCatalog as a JSON object with the keys validFor and prodCatalogProdOffer,
 * passing each value to an adapter taken from the Moshi instance at construction. fromJson records
 * in a bit mask which keys were present. When both were read it calls the primary constructor;
 * otherwise it calls the MdmCatalog constructor that takes the mask plus a marker, which it looks
 * up by reflection once and caches. toJson always writes both keys and rejects a null value.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MdmCatalogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MdmCatalog>() {
    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; two threads
     * racing may each look it up, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<MdmCatalog>? = null

    /**
     * The name order here fixes the indexes that selectName returns below: 0 for validFor, 1 for
     * prodCatalogProdOffer and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validFor", "prodCatalogProdOffer")

    private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
        moshi.adapter<CmnValidFor?>(CmnValidFor::class.java, emptySet(), "validFor")

    private val listOfPrdProdCatalogProdOfferAdapter: JsonAdapter<List<PrdProdCatalogProdOffer>> =
        moshi.adapter<List<PrdProdCatalogProdOffer>>(
            Types.newParameterizedType(List::class.java, PrdProdCatalogProdOffer::class.java),
            emptySet(),
            "prodCatalogProdOffer",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MdmCatalog)"

    override fun fromJson(reader: JsonReader): MdmCatalog {
        var validFor: CmnValidFor? = null
        var prodCatalogProdOffer: List<PrdProdCatalogProdOffer>? = null
        // Each property read clears its bit; the synthetic constructor applies defaults for the bits still set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validFor = nullableCmnValidForAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null here throws instead of clearing the bit, so bit 1 is cleared only
                // after a non-null list is stored.
                1 -> {
                    prodCatalogProdOffer =
                        listOfPrdProdCatalogProdOfferAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("prodCatalogProdOffer", "prodCatalogProdOffer", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 with all bits set, clearing bits 0 and 1 leaves -4, so this path runs
        // only when both keys appeared, and the cast below cannot fail.
        if (mask0 == -4) {
            return MdmCatalog(
                validFor = validFor,
                prodCatalogProdOffer = prodCatalogProdOffer as List<PrdProdCatalogProdOffer>,
            )
        }
        val localConstructor: Constructor<MdmCatalog> =
            constructorRef
                ?: MdmCatalog::class.java
                    .getDeclaredConstructor(
                        CmnValidFor::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
        // The trailing null fills the marker parameter; with only validFor read, mask0 is -2,
        // which leaves bit 1 set so the prodCatalogProdOffer default applies.
        return localConstructor.newInstance(validFor, prodCatalogProdOffer, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: MdmCatalog?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validFor")
        nullableCmnValidForAdapter.toJson(writer, value.validFor)
        writer.name("prodCatalogProdOffer")
        listOfPrdProdCatalogProdOfferAdapter.toJson(writer, value.prodCatalogProdOffer)
        writer.endObject()
    }
}
