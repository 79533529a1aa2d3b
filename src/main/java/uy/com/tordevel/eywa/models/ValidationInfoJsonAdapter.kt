/*
 * Converts between a JSON object and ValidationInfo, whose three nullable string properties each
 * default to null. While reading, a bit mask records which keys appeared. If all three appeared,
 * the class is built directly; otherwise a cached reflective constructor receives the mask, so
 * absent keys take the declared defaults. Writing emits the three keys in options order.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentValidation",
        "tokenValidation",
        "userToken",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentValidation")

    /**
     * Looked up once and then reused; volatile so other threads see it, and if two threads race
     * the lookup, both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationInfo>? = null

    /**
     * 36 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(ValidationInfo)")
    }

    override fun fromJson(reader: JsonReader): ValidationInfo {
        var s0: String? = null
        var s1: String? = null
        var s2: String? = null
        // Starts with every bit set, and bit i is cleared when the key at position i in options is
        // read. This happens even for a JSON null value, so an explicit null overrides the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    s0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    s1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    s2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0–2 are all cleared. For example, input holding only
        // tokenValidation leaves 0xfffffffd, with bits 0 and 2 still set, so the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are present.
            @Suppress("UNCHECKED_CAST")
            return ValidationInfo(
                documentValidation = s0,
                tokenValidation = s1,
                userToken = s2,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ValidationInfo> =
                this.constructorRef ?: ValidationInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A set mask bit makes that parameter take its default, so in the example above
            // documentValidation and userToken become null. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                s0,
                s1,
                s2,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentValidation")
        nullableStringAdapter.toJson(writer, value_.documentValidation)
        writer.name("tokenValidation")
        nullableStringAdapter.toJson(writer, value_.tokenValidation)
        writer.name("userToken")
        nullableStringAdapter.toJson(writer, value_.userToken)
        writer.endObject()
    }
}
