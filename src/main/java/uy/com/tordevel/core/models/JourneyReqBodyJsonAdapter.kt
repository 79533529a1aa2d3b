/*
 * Converts JourneyReqBody to and from a JSON object with fifteen string-or-null keys, many of them
 * Spanish names mapped to English properties, such as usuario to user and fechaRecargaDesde to
 * startDate. fromJson reads the object in one pass: it dispatches on each key's index in options,
 * keeps the values in locals, and clears one bit of mask0 per key. When all fifteen keys were
 * present, it calls the constructor directly. Otherwise it goes through a cached reflective
 * Constructor that takes the mask, so absent properties get their declared defaults. toJson names
 * the keys in options order.
 */
package uy.com.tordevel.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JourneyReqBodyJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyReqBody>() {
    /**
     * Each entry's position is both its case number in fromJson's when and the bit index cleared
     * in mask0, for example entitlementId at 10 clears 0x400; the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityProvider", "usuario", "nroServicio",
        "tipoDocumento", "paisDocumento", "nroDocumento", "idCompra", "origin", "producto",
        "provider", "entitlementId", "fechaRecargaDesde", "fechaRecargaHasta", "datosValidacion",
        "oid")

    /**
     * One adapter serves all fifteen properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "identityProvider")

    @Volatile
    private var constructorRef: Constructor<JourneyReqBody>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("JourneyReqBody").append(')') }

    override fun fromJson(reader: JsonReader): JourneyReqBody {
        // All bits start set, and bit n is cleared when the key at options index n is read, even
        // if its value is JSON null. An explicit null therefore overrides a default, while an
        // absent key keeps it. Bits 15 and up are never touched.
        var mask0 = -1
        var identityProvider: String? = null
        var usuario: String? = null
        var nroServicio: String? = null
        var tipoDocumento: String? = null
        var paisDocumento: String? = null
        var nroDocumento: String? = null
        var idCompra: String? = null
        var origin: String? = null
        var producto: String? = null
        var provider: String? = null
        var entitlementId: String? = null
        var fechaRecargaDesde: String? = null
        var fechaRecargaHasta: String? = null
        var datosValidacion: String? = null
        var oid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key appearing twice overwrites the earlier value; its bit is already cleared, so
            // the result is the same as seeing it once with the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
                0 -> {
                    identityProvider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    usuario = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    nroServicio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    tipoDocumento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    paisDocumento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nroDocumento = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    idCompra = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    origin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    producto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    entitlementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    fechaRecargaDesde = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    fechaRecargaHasta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    datosValidacion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    oid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has exactly bits 0 to 14 cleared, meaning every key appeared. Example:
        // {"usuario":"a","oid":"b"} clears bits 1 and 14, giving 0xffffbffd, so the reflective
        // branch runs and the other thirteen properties take their defaults. An empty object
        // leaves mask0 at -1, and every property defaults.
        if (mask0 == 0xffff8000.toInt()) {
            return JourneyReqBody(
                identityProvider = identityProvider,
                user = usuario,
                service = nroServicio,
                docType = tipoDocumento,
                docCountry = paisDocumento,
                docNumber = nroDocumento,
                purchaseId = idCompra,
                origin = origin,
                product = producto,
                provider = provider,
                entitlementId = entitlementId,
                startDate = fechaRecargaDesde,
                endDate = fechaRecargaHasta,
                validationData = datosValidacion,
                oid = oid
            )
        } else {
            // The parameter list is fifteen Strings, the Int mask and the marker type; it must
            // match JourneyReqBody's default-argument constructor, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<JourneyReqBody> = this.constructorRef ?:
                    JourneyReqBody::class.java.getDeclaredConstructor(String::class.java,
					    String::class.java, String::class.java, String::class.java, String::class.java,
					    String::class.java, String::class.java, String::class.java, String::class.java,
					    String::class.java, String::class.java, String::class.java, String::class.java,
					    String::class.java, String::class.java, Int::class.javaPrimitiveType,
					    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the class's parameter order, not the wire names: usuario fills user
            // and idCompra fills purchaseId, while the final null fills the marker slot.
            return localConstructor.newInstance(
                identityProvider,
                usuario,
                nroServicio,
                tipoDocumento,
                paisDocumento,
                nroDocumento,
                idCompra,
                origin,
                producto,
                provider,
                entitlementId,
                fechaRecargaDesde,
                fechaRecargaHasta,
                datosValidacion,
                oid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JourneyReqBody?) {
        // A bare adapter refuses null instead of writing JSON null; nullable values need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes out under the key fromJson reads it from, for example startDate as
        // fechaRecargaDesde and validationData as datosValidacion.
        writer.beginObject()
        writer.name("identityProvider")
        nullableStringAdapter.toJson(writer, value_.identityProvider)
        writer.name("usuario")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("nroServicio")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("tipoDocumento")
        nullableStringAdapter.toJson(writer, value_.docType)
        writer.name("paisDocumento")
        nullableStringAdapter.toJson(writer, value_.docCountry)
        writer.name("nroDocumento")
        nullableStringAdapter.toJson(writer, value_.docNumber)
        writer.name("idCompra")
        nullableStringAdapter.toJson(writer, value_.purchaseId)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("producto")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("entitlementId")
        nullableStringAdapter.toJson(writer, value_.entitlementId)
        writer.name("fechaRecargaDesde")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("fechaRecargaHasta")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("datosValidacion")
        nullableStringAdapter.toJson(writer, value_.validationData)
        writer.name("oid")
        nullableStringAdapter.toJson(writer, value_.oid)
        writer.endObject()
    }
}
