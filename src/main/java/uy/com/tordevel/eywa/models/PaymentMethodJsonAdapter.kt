/*
 * Reads and writes PaymentMethod as a JSON object keyed by nombre, imagen, alias, aliasFormateado,
 * descripcion, fechaCreacion, descripcionUsuario and w2w. fromJson collects the fields in any
 * order and keeps a bit mask that records whether w2w appeared. When w2w appeared, fromJson calls
 * the data class constructor directly. When w2w is absent, it calls Kotlin's default-argument
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the eight
 * keys in declaration order.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    /**
     * The order in this table fixes the case indices 0 to 7 in fromJson. The table holds JSON
     * names, not Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nombre", "imagen", "alias",
        "aliasFormateado", "descripcion", "fechaCreacion", "descripcionUsuario", "w2w")

    /**
     * One nullable adapter serves all seven string fields, so an explicit JSON null is stored as
     * null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "w2w")

    /**
     * Caches the reflective constructor across calls. If two threads make the first call at the
     * same time, each may look it up and store it, and the result is equivalent either way.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethod)"

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var name: String? = null
        var image: String? = null
        var alias: String? = null
        var formattedAlias: String? = null
        var description: String? = null
        var creationDate: String? = null
        var userDescription: String? = null
        // Starts as false rather than null, so the primitive boolean slot passed to the reflective
        // constructor always holds a value, even when the key is absent.
        var w2w: Boolean? = false
        // -1 has every bit set, which means every parameter starts marked as "use default".
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> image = this.nullableStringAdapter.fromJson(reader)
                2 -> alias = this.nullableStringAdapter.fromJson(reader)
                3 -> formattedAlias = this.nullableStringAdapter.fromJson(reader)
                4 -> description = this.nullableStringAdapter.fromJson(reader)
                5 -> creationDate = this.nullableStringAdapter.fromJson(reader)
                6 -> userDescription = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    // Unlike the string fields, w2w rejects an explicit null.
                    w2w = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("w2w",
                        "w2w", reader)
                    // Clear the default bit for w2w (bit 7).
                    mask1 = mask1 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -129 is -1 with only bit 7 cleared, so this branch runs only when w2w was read. Every
        // argument is then known, and w2w!! cannot fail.
        if (mask1 == -129) {
            return PaymentMethod(
                name = name,
                image = image,
                alias = alias,
                formattedAlias = formattedAlias,
                description = description,
                creationDate = creationDate,
                userDescription = userDescription,
                w2w = w2w!!,
            )
        } else {
            // Reached when w2w was absent, so mask1 is still -1.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Seven Strings, a primitive boolean, an Int mask and the marker type make up
                // Kotlin's synthetic constructor for default arguments.
                localConstructor = PaymentMethod::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Ten slots: the eight properties, then the mask, then the marker.
            val arguments = arrayOfNulls<Any?>(10)
            arguments[0] = name
            arguments[1] = image
            arguments[2] = alias
            arguments[3] = formattedAlias
            arguments[4] = description
            arguments[5] = creationDate
            arguments[6] = userDescription
            arguments[7] = w2w
            // Bit 7 is still set, so the constructor replaces arguments[7] with w2w's default of
            // false. Only parameters that declare a default check their bit, so the other set bits
            // have no effect.
            arguments[8] = mask1
            // The marker is there only to make the constructor signature distinct, and it is
            // passed as null.
            arguments[9] = null
            val newinstance = localConstructor.newInstance(*arguments)
            return newinstance
        }
    }

    /**
     * Null strings go to the writer as JSON nulls. Whether their keys then appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nombre")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("imagen")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("alias")
        this.nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("aliasFormateado")
        this.nullableStringAdapter.toJson(writer, value_.formattedAlias)
        writer.name("descripcion")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("fechaCreacion")
        this.nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("descripcionUsuario")
        this.nullableStringAdapter.toJson(writer, value_.userDescription)
        writer.name("w2w")
        this.booleanAdapter.toJson(writer, value_.w2w)
        writer.endObject()
    }
}
