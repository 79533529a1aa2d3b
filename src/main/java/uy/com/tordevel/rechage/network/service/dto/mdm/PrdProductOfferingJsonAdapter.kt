/*
 * Converts between a JSON object and a PrdProductOffering with Moshi. fromJson matches each key
 * against an eight-name table, reads the value with the delegate adapter built for that property's
 * type, and clears that key's bit in a mask. Once the object closes, the mask chooses between the
 * plain constructor and a cached reflective one that fills absent parameters with defaults. toJson
 * writes the eight keys back in a fixed order through the same delegates.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdProductOfferingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrdProductOffering>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productOfferingPrice",
            "@xsiType",
            "urn",
            "validFor",
            "bundledProdOfferOption",
            "productSpecification",
            "externalDescription",
            "productOfferingRelationship",
        )

    /**
     * The parameterized List type makes Moshi resolve an element adapter for
     * PrdProductOfferingPrice.
     */
    private val listOfPrdProductOfferingPriceAdapter: JsonAdapter<List<PrdProductOfferingPrice>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PrdProductOfferingPrice::class.java),
            emptySet(),
            "productOfferingPrice",
        )

    /**
     * Shared by xsiType and urn, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "xsiType")

    private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
        moshi.adapter(CmnValidFor::class.java, emptySet(), "validFor")

    private val listOfBundledProdOfferOptionAdapter: JsonAdapter<List<BundledProdOfferOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BundledProdOfferOption::class.java),
            emptySet(),
            "bundledProdOfferOption",
        )

    private val nullableProductSpecificationAdapter: JsonAdapter<ProductSpecification?> =
        moshi.adapter(ProductSpecification::class.java, emptySet(), "productSpecification")

    private val listOfExternalDescriptionAdapter: JsonAdapter<List<ExternalDescription>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExternalDescription::class.java),
            emptySet(),
            "externalDescription",
        )

    /**
     * Typed nullable, unlike the other three list delegates, so a JSON null relationship list is
     * kept as null.
     */
    private val nullableListOfProductOfferingRelationshipAdapter: JsonAdapter<List<ProductOfferingRelationship>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductOfferingRelationship::class.java),
            emptySet(),
            "productOfferingRelationship",
        )

    /**
     * Filled on the first partial object so later ones skip getDeclaredConstructor; volatile makes
     * the stored value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PrdProductOffering>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PrdProductOffering").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PrdProductOffering {
        reader.beginObject()
        var productOfferingPrice: List<PrdProductOfferingPrice>? = null
        var xsiType: String? = null
        var urn: String? = null
        var validFor: CmnValidFor? = null
        var bundledProdOfferOption: List<BundledProdOfferOption>? = null
        var productSpecification: ProductSpecification? = null
        var externalDescription: List<ExternalDescription>? = null
        var productOfferingRelationship: List<ProductOfferingRelationship>? = null
        // Starts with all bits set; a branch clears bit 1 shl index when its key appears, whatever
        // the value, so a bit still set afterwards means the key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a data exception naming the property and reader path
                    // rather than storing null; an empty array is accepted.
                    productOfferingPrice = listOfPrdProductOfferingPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productOfferingPrice", "productOfferingPrice", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // An explicit null still clears the bit, so "@xsiType": null yields null
                    // rather than the default; a repeated key overwrites the earlier value.
                    xsiType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    urn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    validFor = nullableCmnValidForAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    bundledProdOfferOption = listOfBundledProdOfferOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bundledProdOfferOption", "bundledProdOfferOption", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    productSpecification = nullableProductSpecificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    externalDescription = listOfExternalDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalDescription", "externalDescription", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    productOfferingRelationship = nullableListOfProductOfferingRelationshipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared, so every key appeared and the three
        // non-null lists were already checked when read. Input with only "urn" leaves mask0 at
        // 0xfffffffb and takes the reflective path.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrdProductOffering(
                productOfferingPrice = productOfferingPrice!!,
                xsiType = xsiType,
                urn = urn,
                validFor = validFor,
                bundledProdOfferOption = bundledProdOfferOption!!,
                productSpecification = productSpecification,
                externalDescription = externalDescription!!,
                productOfferingRelationship = productOfferingRelationship)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                PrdProductOffering::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    CmnValidFor::class.java,
                    List::class.java,
                    ProductSpecification::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Each parameter whose bit is still set gets its declared default and its passed value
            // is ignored; the trailing null fills the marker parameter. With mask 0xfffffffb the
            // read urn is kept and the other seven default.
            return localConstructor.newInstance(
                productOfferingPrice,
                xsiType,
                urn,
                validFor,
                bundledProdOfferOption,
                productSpecification,
                externalDescription,
                productOfferingRelationship,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrdProductOffering?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOfferingPrice")
        listOfPrdProductOfferingPriceAdapter.toJson(writer, value_.productOfferingPrice)
        writer.name("@xsiType")
        nullableStringAdapter.toJson(writer, value_.xsiType)
        writer.name("urn")
        nullableStringAdapter.toJson(writer, value_.urn)
        writer.name("validFor")
        nullableCmnValidForAdapter.toJson(writer, value_.validFor)
        writer.name("bundledProdOfferOption")
        listOfBundledProdOfferOptionAdapter.toJson(writer, value_.bundledProdOfferOption)
        writer.name("productSpecification")
        nullableProductSpecificationAdapter.toJson(writer, value_.productSpecification)
        writer.name("externalDescription")
        listOfExternalDescriptionAdapter.toJson(writer, value_.externalDescription)
        writer.name("productOfferingRelationship")
        nullableListOfProductOfferingRelationshipAdapter.toJson(writer, value_.productOfferingRelationship)
        writer.endObject()
    }
}
