package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [JourneyConfig].
 *
 * @property options the [JsonReader.Options] for the result of [JsonReader.selectName], which can
 * be used to read the name of the next property passed into the appropriate `fromJson` overload.
 */
@Suppress("unused")
public class JourneyConfigJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyConfig>() {
  /**
   * The single name here maps to index 0 in fromJson. Any other key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cfgShowPostJourneyFeedback")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cfgShowPostJourneyFeedback")

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(JourneyConfig)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JourneyConfig").append(')')
  }

  /**
   * An empty object or a missing key yields cfgShowPostJourneyFeedback = null, not false.
   */
  override fun fromJson(reader: JsonReader): JourneyConfig {
    var cfgShowPostJourneyFeedback: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cfgShowPostJourneyFeedback = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JourneyConfig(
        cfgShowPostJourneyFeedback = cfgShowPostJourneyFeedback
    )
  }

  override fun toJson(writer: JsonWriter, value_: JourneyConfig?) {
    // To accept null, callers must use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cfgShowPostJourneyFeedback")
    nullableBooleanAdapter.toJson(writer, value_.cfgShowPostJourneyFeedback)
    writer.endObject()
  }
}
