/*
 * Converts Media to and from a JSON object with the keys rendition, mimeType and assetId. fromJson
 * accepts the keys in any order and skips unknown ones. It fills any missing field with the same
 * value the Media constructor uses as its default, so it always calls the primary constructor.
 * toJson writes all three keys in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rendition", "mimeType", "assetId")

    private val listOfRenditionAdapter: JsonAdapter<List<Rendition>> =
        moshi.adapter<List<Rendition>>(
            Types.newParameterizedType(List::class.java, Rendition::class.java),
            emptySet(),
            "rendition",
        )

    /**
     * One nullable string adapter serves both mimeType and assetId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "mimeType")

    override fun toString(): String = "GeneratedJsonAdapter(Media)"

    override fun fromJson(reader: JsonReader): Media {
        var rendition: List<Rendition>? = null
        var mimeType: String? = null
        var assetId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for rendition throws, while an absent key falls back to an
                // empty list below.
                0 ->
                    rendition =
                        listOfRenditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendition", "rendition", reader)
                1 -> mimeType = nullableStringAdapter.fromJson(reader)
                2 -> assetId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(
            rendition = rendition ?: emptyList(),
            mimeType = mimeType,
            assetId = assetId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Media?,
    ) {
        // Only a non-null Media can be written; wrapping this adapter with nullSafe() lets it
        // accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rendition")
        listOfRenditionAdapter.toJson(writer, value.rendition)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("assetId")
        nullableStringAdapter.toJson(writer, value.assetId)
        writer.endObject()
    }
}
