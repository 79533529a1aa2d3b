/*
 * Converts GetOrderV2RequestBody to and from JSON with Moshi, using keys named after its two
 * properties. fromJson records the keys it sees in a bit mask and then calls either the plain
 * constructor or a cached defaults constructor found by reflection. toJson writes both keys each
 * time.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderV2RequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderV2RequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
            "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<GetOrderV2RequestBody>? = null

    /**
     * 43 is the exact length: 21 for GeneratedJsonAdapter(, 21 for GetOrderV2RequestBody and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetOrderV2RequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrderV2RequestBody {
        var transactionId: String? = null
        var attributes: List<String>? = null
        // Bits 0 and 1 stand for transactionId and attributes; seeing both leaves -1 and ~1 and ~2
        // = -4, seeing only transactionId leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    attributes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // The test is -4 rather than 0 because only the two low bits are ever cleared; the 30
        // upper bits stay set and match no parameter.
        return if (mask0 == -4) {
            GetOrderV2RequestBody(
                    transactionId = transactionId,
                    attributes = attributes
            )
        } else {
            // Any other mask uses the defaults constructor (String, List, Int mask, marker); a set
            // bit makes it apply that parameter's default, which GetOrderV2RequestBody declares as
            // null for both.
            val localConstructor = this.constructorRef ?: GetOrderV2RequestBody::class.java
                .getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    transactionId,
                    attributes,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both keys are written even when null, and the writer's serializeNulls setting decides
     * whether a null key appears.
     */
    override fun toJson(writer: JsonWriter, value_: GetOrderV2RequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("attributes")
        nullableListOfStringAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
