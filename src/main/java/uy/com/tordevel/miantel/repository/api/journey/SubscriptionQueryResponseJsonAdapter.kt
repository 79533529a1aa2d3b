/*
 * Reads and writes SubscriptionQueryResponse with Moshi, handing the list to a nested adapter that
 * it obtains from the Moshi instance at construction. fromJson records in a bit mask which fields
 * were present. It then picks either the plain constructor or the reflective defaults constructor.
 * toJson writes a single subscriptions entry and rejects a null value.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SubscriptionQueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionQueryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

    private val nullableListOfDisneySubscriptionAdapter: JsonAdapter<List<DisneySubscription>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DisneySubscription::class.java),
            emptySet(), "subscriptions")

    @Volatile
    private var constructorRef: Constructor<SubscriptionQueryResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriptionQueryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionQueryResponse {
        var subscriptions: List<DisneySubscription>? = null
        // Starts with every bit set, and clearing bit 0 marks that subscriptions was read, so -1
        // after the loop means the key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    subscriptions = this.nullableListOfDisneySubscriptionAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, because presence rather
                    // than nullness decides whether the default applies.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored so that extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"subscriptions":[]} leaves mask0 at 0xfffffffe and uses the ordinary
        // constructor, while {} leaves it at -1 and falls through to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return SubscriptionQueryResponse(
                subscriptions = subscriptions
            )
        } else {
            // The synthetic constructor takes the mask so that Kotlin applies the null default for
            // unset fields. It is looked up once and cached in the volatile field, and a
            // concurrent first call only repeats the lookup.
            val localConstructor = this.constructorRef ?:
            SubscriptionQueryResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                subscriptions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionQueryResponse?) {
        if (value_ == null) {
            // A null value must be handled by a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptions")
        this.nullableListOfDisneySubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }
}
