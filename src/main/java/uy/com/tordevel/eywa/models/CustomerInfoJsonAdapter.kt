/*
 * Reads and writes CustomerInfo as a JSON object with the keys documentCountry, documentType and
 * documentNumber, all through one shared nullable String adapter. fromJson records in a bitmask
 * which keys it saw. It calls the primary constructor when all three arrived, and otherwise a
 * reflective defaults constructor that it looks up once and caches in constructorRef. toJson
 * writes the keys in a fixed order and rejects a null CustomerInfo.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentCountry",
            "documentType", "documentNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "documentCountry")

    @Volatile
    private var constructorRef: Constructor<CustomerInfo>? = null

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for
     * CustomerInfo and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CustomerInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerInfo {
        var documentCountry: String? = null
        var documentType: String? = null
        var documentNumber: String? = null
        // Each of the low three bits stays set until its key is read: 1 stands for
        // documentCountry, 2 for documentType and 4 for documentNumber.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                 }
                 0 -> {
                     documentCountry = nullableStringAdapter.fromJson(reader)
                     mask = mask and 1.inv()
                 }
                 1 -> {
                     documentType = nullableStringAdapter.fromJson(reader)
                     mask = mask and 2.inv()
                 }
                 2 -> {
                     documentNumber = nullableStringAdapter.fromJson(reader)
                     mask = mask and 4.inv()
                 }
             }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so every key was present, even if its value was
        // JSON null.
        if (mask == -8) {
            return CustomerInfo(
                documentCountry,
                documentType,
                documentNumber
            )
        }
        // With keys missing, the set bits tell the Kotlin defaults constructor which parameters
        // take their declared defaults; for example, reading only documentCountry leaves mask -2,
        // so documentType and documentNumber use their defaults.
        val localConstructor: Constructor<CustomerInfo> = this.constructorRef ?:
                CustomerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            documentCountry,
            documentType,
            documentNumber,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentCountry")
        nullableStringAdapter.toJson(writer, value_.documentCountry)
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value_.documentType)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value_.documentNumber)
        writer.endObject()
    }
}
