/*
 * Converts PromoPackage to and from JSON with Moshi streaming calls. Reading matches each key
 * against a fixed option list, decodes its value with a per-type delegate adapter, and records in
 * a bit mask which of the twelve properties appeared. When all appeared the primary constructor is
 * called directly; otherwise a reflected default-arguments constructor is looked up, cached, and
 * given the mask so absent properties take their declared defaults. Writing emits all twelve keys
 * in the same order.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoPackage>() {
    /**
     * Key positions here are the indexes selectName returns, so index 0 is descripcion and 11 is
     * sku; reordering this list requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("descripcion",
        "descripcionPeriodo", "duracion", "nombre", "periodo", "precio", "urlImageLandscape",
        "urlImagePortrait", "urlImagen", "urlImagenSmall", "renewable", "sku")

    /**
     * One nullable String adapter serves all ten nullable text fields, so a null JSON value yields
     * null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "price")

    /**
     * Adapters for the two non-nullable properties; fromJson treats a null result from either as
     * an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "renewable")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "sku")

    @Volatile
    private var constructorRef: Constructor<PromoPackage>? = null
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PromoPackage").append(')')
    }

    /**
     * Reads one JSON object; keys may come in any order and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): PromoPackage {
        var description: String? = null
        var periodDescription: String? = null
        var duration: String? = null
        var name: String? = null
        var period: String? = null
        var price: Int? = null
        var landscapeImage: String? = null
        var portraitImage: String? = null
        var image: String? = null
        var smallImage: String? = null
        // False is only a placeholder: if renewable is absent its mask bit stays set and the
        // constructor's default is used instead.
        var renewable: Boolean = false
        var sku: String? = null
        // All bits set; each property read clears its own bit, so bit n still set means property n
        // was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    periodDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    landscapeImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    portraitImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    smallImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0200.inv()
                }
                10 -> {
                    // An explicit JSON null for renewable or sku ends parsing with a data error
                    // instead of falling back to the default.
                    renewable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renewable",
                        "renewable", reader)
                    mask = mask and 0x0400.inv()
                }
                11 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                    mask = mask and 0x0800.inv()
                }
            }
        }
        reader.endObject()
        // All twelve properties were present, so no defaults are needed.
        if (mask == 0xfffff000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PromoPackage(
                description = description,
                periodDescription = periodDescription,
                duration = duration,
                name = name,
                period = period,
                price = price,
                landscapeImage = landscapeImage,
                portraitImage = portraitImage,
                image = image,
                smallImage = smallImage,
                renewable = renewable,
                sku = sku as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PromoPackage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which passed values to ignore, so a null sku or false
            // renewable passed for an absent key is replaced by the declared default; the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                description,
                periodDescription,
                duration,
                name,
                period,
                price,
                landscapeImage,
                portraitImage,
                image,
                smallImage,
                renewable,
                sku,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoPackage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written in declaration order; whether null fields appear as JSON
        // null or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("descripcion")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("descripcionPeriodo")
        nullableStringAdapter.toJson(writer, value.periodDescription)
        writer.name("duracion")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("nombre")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("periodo")
        nullableStringAdapter.toJson(writer, value.period)
        writer.name("precio")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("urlImageLandscape")
        nullableStringAdapter.toJson(writer, value.landscapeImage)
        writer.name("urlImagePortrait")
        nullableStringAdapter.toJson(writer, value.portraitImage)
        writer.name("urlImagen")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("urlImagenSmall")
        nullableStringAdapter.toJson(writer, value.smallImage)
        writer.name("renewable")
        booleanAdapter.toJson(writer, value.renewable)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }
}
