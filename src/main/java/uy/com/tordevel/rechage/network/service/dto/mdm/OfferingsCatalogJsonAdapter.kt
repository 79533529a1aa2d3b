/*
 * Converts OfferingsCatalog to and from a JSON object whose single known key, offerings, holds a
 * list parsed by a Moshi list adapter for Offerings. Other keys are skipped, a missing offerings
 * key yields an empty list, and toJson always writes the key.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferingsCatalogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferingsCatalog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offerings")

    private val listOfOfferingsAdapter: JsonAdapter<List<Offerings>> =
        moshi.adapter<List<Offerings>>(
            Types.newParameterizedType(List::class.java, Offerings::class.java),
            emptySet(),
            "offerings",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OfferingsCatalog)"

    override fun fromJson(reader: JsonReader): OfferingsCatalog {
        var offerings: List<Offerings>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null offerings value throws a JsonDataException naming the key and
                // the reader path instead of becoming an empty list.
                0 ->
                    offerings =
                        listOfOfferingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "offerings",
                            "offerings",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {} the loop never assigns offerings, so the catalog gets an empty list.
        return OfferingsCatalog(
            offerings = offerings ?: emptyList(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OfferingsCatalog?,
    ) {
        // Writing null is rejected here; callers that need it wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerings")
        listOfOfferingsAdapter.toJson(writer, value.offerings)
        writer.endObject()
    }
}
