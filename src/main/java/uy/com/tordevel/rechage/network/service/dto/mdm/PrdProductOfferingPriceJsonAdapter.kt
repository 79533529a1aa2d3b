/*
 * Maps a JSON object with productOfferingTerm and productOfferingPrice arrays to
 * PrdProductOfferingPrice and back. fromJson reads each known key through a list delegate and
 * clears its mask bit. It then calls the constructor directly when both keys arrived, and
 * otherwise a cached reflective constructor that gives the missing list its empty default. toJson
 * always writes both keys in that order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdProductOfferingPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrdProductOfferingPrice>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("productOfferingTerm", "productOfferingPrice")

    private val listOfPrdProductOfferingTermAdapter: JsonAdapter<List<PrdProductOfferingTerm>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PrdProductOfferingTerm::class.java),
            emptySet(),
            "productOfferingTerm",
        )

    private val listOfItemPrdProductOfferingPriceAdapter: JsonAdapter<List<ItemPrdProductOfferingPrice>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemPrdProductOfferingPrice::class.java),
            emptySet(),
            "productOfferingPrice",
        )

    /**
     * Cached so the reflective lookup normally happens once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<PrdProductOfferingPrice>? = null

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PrdProductOfferingPrice").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PrdProductOfferingPrice {
        reader.beginObject()
        var productOfferingTerm: List<PrdProductOfferingTerm>? = null
        var productOfferingPrice: List<ItemPrdProductOfferingPrice>? = null
        // Bit 0x1 tracks productOfferingTerm and 0x2 tracks productOfferingPrice; both start set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either list throws a data exception, while an empty array is
                    // accepted; a repeated key keeps the last value.
                    productOfferingTerm = listOfPrdProductOfferingTermAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productOfferingTerm", "productOfferingTerm", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    productOfferingPrice = listOfItemPrdProductOfferingPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productOfferingPrice", "productOfferingPrice", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // An unknown key such as "id" has both its name and its value skipped, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, reached only when both keys were read, so
        // both !! succeed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrdProductOfferingPrice(
                productOfferingTerm = productOfferingTerm!!,
                productOfferingPrice = productOfferingPrice!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                PrdProductOfferingPrice::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With only productOfferingTerm sent, mask0 is 0xfffffffe, so bit 0x2 stays set and
            // the still-null productOfferingPrice becomes an empty list; an empty object defaults
            // both. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                productOfferingTerm,
                productOfferingPrice,
                mask0,
                null)
        }
    }

    /**
     * Neither property can be null, so both arrays are always written, even when empty.
     */
    override fun toJson(writer: JsonWriter, value_: PrdProductOfferingPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOfferingTerm")
        listOfPrdProductOfferingTermAdapter.toJson(writer, value_.productOfferingTerm)
        writer.name("productOfferingPrice")
        listOfItemPrdProductOfferingPriceAdapter.toJson(writer, value_.productOfferingPrice)
        writer.endObject()
    }
}
