/*
 * Converts ExtraData to and from JSON with the keys entitlement and tipoOrden through a non-null
 * String adapter. fromJson rejects an explicit null for either key and tracks present keys in a
 * bitmask. When a key is missing, it falls back to the cached reflective defaults constructor so
 * ExtraData's empty-string defaults apply. toJson writes both keys.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ExtraDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entitlement",
            "tipoOrden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "entitlement")

    @Volatile
    private var constructorRef: Constructor<ExtraData>? = null

    /**
     * 31 is the exact result length: 21 prefix characters, 9 for ExtraData and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ExtraData").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraData {
        var entitlement: String? = null
        var orderType: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws a JsonDataException naming both the property and the
                    // JSON key, since the field is non-null.
                    entitlement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entitlement",
                            "entitlement", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                            "tipoOrden", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were read and both locals are
        // non-null.
        if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            return ExtraData(
                    entitlement = entitlement as String,
                    orderType = orderType as String
            )
        }
        // For {"entitlement":"x"} the mask ends at -2; bit 2 stays set, so the defaults
        // constructor ignores the null orderType and uses the empty default.
        val localConstructor: Constructor<ExtraData> = this.constructorRef ?:
                ExtraData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            entitlement,
            orderType,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtraData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlement")
        stringAdapter.toJson(writer, value_.entitlement)
        writer.name("tipoOrden")
        stringAdapter.toJson(writer, value_.orderType)
        writer.endObject()
    }
}
