package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceData>() {
    /**
     * This class implements a Moshi JsonAdapter that knows how to
     * read and write streams for a particular kind of object,
     * in this case, ServiceData objects.
     */
    /**
     * These "options" are used by the JsonReader to quickly determine the
     * field name corresponding to the text appearing next in the input.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceId",
            "additionalServiceId",
            "serviceExtraData"
        )

    /** Our model is defined as having nullable string fields */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    /* Marshal a JSON stream to a ServiceData object */
    override fun fromJson(reader: JsonReader): ServiceData = reader.run {
        beginObject()
        var serviceId: String? = null
        var additionalServiceId: String? = null
        var serviceExtraData: String? = null
        while (hasNext()) {
            // Case numbers follow the order of names in options. If a key repeats, the last value
            // wins.
            when (selectName(options)) {
                0 -> serviceId = nullableStringAdapter.fromJson(this)
                1 -> additionalServiceId = nullableStringAdapter.fromJson(this)
                2 -> serviceExtraData = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Unknown keys are skipped together with their whole value.
                    skipValue()
                }
            }
        }
        endObject()
        // Missing or JSON null keys give null fields, so an empty object yields all nulls.
        ServiceData(
            serviceId,
            additionalServiceId,
            serviceExtraData
        )
    }

    /* Marshal a ServiceData object into a JSON stream */
    override fun toJson(writer: JsonWriter, value: ServiceData?): Unit = writer.run {
        // Writing null throws. Use nullSafe() on this adapter where the value may be absent.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        beginObject()
        name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        name("additionalServiceId")
        nullableStringAdapter.toJson(writer, value.additionalServiceId)
        name("serviceExtraData")
        nullableStringAdapter.toJson(writer, value.serviceExtraData)
        endObject()
    }

    /* Describes this adapter */
    override fun toString(): String = buildString(33) {
        // The capacity of 33 is 21 for "GeneratedJsonAdapter(", plus 11 for "ServiceData", plus 1
        // for ")".
        append("GeneratedJsonAdapter(")
            .append("ServiceData")
            .append(')')
    }
}
