/*
 * Reads and writes UsageCharacteristic JSON with Moshi. fromJson matches the two keys by index
 * through options and records which ones were present in a bit mask. It then builds the object
 * either directly or through the defaults constructor. toJson always writes both keys, nulls
 * included. The reflective constructor lookup is cached in constructorRef and shared by every call
 * on this adapter instance.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "unused",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION"
)
public class UsageCharacteristicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsageCharacteristic>() {
    /**
     * Option indexes 0 and 1 map to name and value; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Volatile so a constructor found by one thread is seen by the others; two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UsageCharacteristic>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UsageCharacteristic").append(')') }

    public override fun fromJson(reader: JsonReader): UsageCharacteristic {
        var name: String? = null
        var value: String? = null
        // Starts with every bit set. Reading a key clears its bit, so a cleared bit 0 means name
        // was present and a cleared bit 1 means value was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -4 only when bits 0 and 1 are both cleared, that is when both keys were present.
        // With only name present the mask is -2, so the reflective path runs and the defaults
        // constructor supplies the Kotlin default for value.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return  UsageCharacteristic(
                name = name,
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UsageCharacteristic> = this.constructorRef ?:
                UsageCharacteristic::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                value,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UsageCharacteristic?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
