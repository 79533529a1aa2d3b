/*
 * Reads and writes LongText as a JSON object with a single optional text key, using Moshi's
 * nullable string adapter and skipping any other keys.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LongTextJsonAdapter(moshi: Moshi) : JsonAdapter<LongText>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<LongText>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LongText)"

    override fun fromJson(reader: JsonReader): LongText? = reader.run {
        var text: String? = null
        // Bit 0 is cleared once text is read, even when its value is null; unknown keys leave the
        // mask at -1.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                 0 -> {
                    text = nullableStringAdapter.fromJson(this)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2 means text was present, so the plain constructor takes the value that was read;
        // otherwise the defaults constructor receives mask -1 and supplies the default for text.
        return if (mask == -2) {
            LongText(
                    text = text)
        } else {
            // Looked up once with the String, mask int and marker parameters, then cached in the
            // volatile field for later calls.
            val localConstructor: Constructor<LongText> = this@LongTextJsonAdapter.constructorRef ?:
                LongText::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@LongTextJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                    text,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LongText?): Unit = writer.run {
        // Null values throw here; callers that need null support should wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        name("text")
        nullableStringAdapter.toJson(this, value_.text)
        endObject()
    }
}
