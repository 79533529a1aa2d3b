/*
 * Converts EywaError to and from JSON whose keys are mensajeError and codigoError, both through
 * one nullable String adapter. fromJson keeps an explicit JSON null as null but lets a missing key
 * fall back to EywaError's empty-string default. It tells the two cases apart with a bitmask and a
 * cached reflective defaults constructor.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EywaErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EywaError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mensajeError",
            "codigoError")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<EywaError>? = null

    /**
     * 31 matches the result length: 21 prefix characters, 9 for EywaError and one parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EywaError").append(')')
    }

    override fun fromJson(reader: JsonReader): EywaError {
        var message: String? = null
        var code: String? = null
        // Bit 1 marks mensajeError as unread and bit 2 codigoError; -4 below means both were read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return EywaError(
                message = message,
                code = code
            )
        }
        // For {"codigoError":"E1"} the mask is -3, so message takes the empty default while code
        // is E1; an explicit null stays null.
        val localConstructor: Constructor<EywaError> = this.constructorRef ?:
                EywaError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            message,
            code,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EywaError?) {
        // A null EywaError is rejected; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mensajeError")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("codigoError")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
