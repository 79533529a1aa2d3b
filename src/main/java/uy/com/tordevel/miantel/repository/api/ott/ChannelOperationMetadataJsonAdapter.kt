/*
 * Converts ChannelOperationMetadata to and from a JSON object field by field. Its two Boolean and
 * four String fields go through delegate adapters obtained from Moshi when the adapter is built.
 * fromJson matches each key against the options list, stores the value in a local and constructs
 * the object once the object ends. toJson writes every key in the same fixed order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelOperationMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelOperationMetadata>() {
    /**
     * Each key's position is the index selectName returns, so reordering keys requires matching
     * changes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cfgAddPostJourneyQueryString",
            "cfgExtraData", "cfgPostJourneyQueryString", "cfgPostJourneyUrl",
            "cfgShowPostJourneyFeedback", "subscriberId")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so the delegate works with a nullable
     * value rather than a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cfgAddPostJourneyQueryString")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cfgExtraData")

    /**
     * A capacity of 46 is the exact output length: 21 characters of prefix, 24 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChannelOperationMetadata")
        append(')')
    }

    /**
     * Example: {"cfgShowPostJourneyFeedback":true,"x":1} first yields index 4, so that field
     * becomes true. It then yields -1 for "x", which is skipped with its value, and the other five
     * fields stay null.
     */
    override fun fromJson(reader: JsonReader): ChannelOperationMetadata {
        var cfgAddPostJourneyQueryString: Boolean? = null
        var cfgExtraData: String? = null
        var cfgPostJourneyQueryString: String? = null
        var cfgPostJourneyUrl: String? = null
        var cfgShowPostJourneyFeedback: Boolean? = null
        var subscriberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cfgAddPostJourneyQueryString = nullableBooleanAdapter.fromJson(reader)
                1 -> cfgExtraData = nullableStringAdapter.fromJson(reader)
                2 -> cfgPostJourneyQueryString = nullableStringAdapter.fromJson(reader)
                3 -> cfgPostJourneyUrl = nullableStringAdapter.fromJson(reader)
                4 -> cfgShowPostJourneyFeedback = nullableBooleanAdapter.fromJson(reader)
                5 -> subscriberId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader leaves this object before the result is built.
        reader.endObject()
        return ChannelOperationMetadata(
                cfgAddPostJourneyQueryString = cfgAddPostJourneyQueryString,
                cfgExtraData = cfgExtraData,
                cfgPostJourneyQueryString = cfgPostJourneyQueryString,
                cfgPostJourneyUrl = cfgPostJourneyUrl,
                cfgShowPostJourneyFeedback = cfgShowPostJourneyFeedback,
                subscriberId = subscriberId
        )
    }

    /**
     * A null value throws here instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelOperationMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cfgAddPostJourneyQueryString")
        nullableBooleanAdapter.toJson(writer, value_.cfgAddPostJourneyQueryString)
        writer.name("cfgExtraData")
        nullableStringAdapter.toJson(writer, value_.cfgExtraData)
        writer.name("cfgPostJourneyQueryString")
        nullableStringAdapter.toJson(writer, value_.cfgPostJourneyQueryString)
        writer.name("cfgPostJourneyUrl")
        nullableStringAdapter.toJson(writer, value_.cfgPostJourneyUrl)
        writer.name("cfgShowPostJourneyFeedback")
        nullableBooleanAdapter.toJson(writer, value_.cfgShowPostJourneyFeedback)
        writer.name("subscriberId")
        nullableStringAdapter.toJson(writer, value_.subscriberId)
        writer.endObject()
    }
}
