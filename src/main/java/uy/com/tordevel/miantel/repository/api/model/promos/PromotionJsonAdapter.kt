/*
 * Converts Promotion to and from JSON, delegating the package and info objects to adapters that
 * Moshi resolves for those types. All three properties are nullable without defaults, so no
 * presence mask or reflection is needed.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Promotion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paquetePromocion",
        "promocionInfo", "estado")

    /**
     * Nested objects are parsed by whatever adapter Moshi returns for each type, so its validation
     * applies inside paquetePromocion.
     */
    private val nullablePromoPackageAdapter: JsonAdapter<PromoPackage?> =
        moshi.adapter<PromoPackage?>(PromoPackage::class.java, emptySet(), "promoPackage")

    private val nullablePromoInfoAdapter: JsonAdapter<PromoInfo?> =
        moshi.adapter<PromoInfo?>(PromoInfo::class.java, emptySet(), "promoInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Promotion").append(')')
    }

    /**
     * A missing key leaves its property null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): Promotion {
        var promoPackage: PromoPackage? = null
        var promoInfo: PromoInfo? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoPackage = nullablePromoPackageAdapter.fromJson(reader)
                }
                1 -> {
                    promoInfo = nullablePromoInfoAdapter.fromJson(reader)
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built directly through the primary constructor; status arrives as read, so an
        // unrecognised value simply makes isActive false.
        return Promotion(
            promoPackage = promoPackage,
            promoInfo = promoInfo,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: Promotion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three keys in fixed order; a null property follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("paquetePromocion")
        nullablePromoPackageAdapter.toJson(writer, value.promoPackage)
        writer.name("promocionInfo")
        nullablePromoInfoAdapter.toJson(writer, value.promoInfo)
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
