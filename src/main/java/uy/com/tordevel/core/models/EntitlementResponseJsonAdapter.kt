/*
 * Converts EntitlementResponse to and from a JSON object whose keys mensaje and estado map to the
 * message and state properties. fromJson reads the object in one pass: it dispatches on each key's
 * index in options, keeps the values in locals, and clears a bit of mask0 for each optional key it
 * reads. If all four optional keys appeared, it calls the constructor directly. Otherwise it uses
 * a cached reflective Constructor that takes the mask, so properties that did not appear fall back
 * to their declared defaults.
 */
package uy.com.tordevel.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntitlementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EntitlementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "mensaje", "estado", "disneyEntitlementId",
        "redirectUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "ok")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<EntitlementResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EntitlementResponse").append(')') }

    override fun fromJson(reader: JsonReader): EntitlementResponse {
        var ok: Boolean? = null
        // Starts with every bit set; bits 1 to 4 track message, state, disneyEntitlementId and
        // redirectUrl, and a bit is cleared when its key is read, even if the value is JSON null,
        // so an explicit null replaces the default.
        var mask0 = -1
        var message: String? = null
        var state: String? = null
        var disneyEntitlementId: String? = null
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ok = booleanAdapter.fromJson(reader)
                    // A missing ok is caught later by missingProperty; this check catches an ok
                    // key whose value came back null.
                    if (ok == null) {
                        throw Util.unexpectedNull("ok", "ok", reader)
                    }
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    disneyEntitlementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has just bits 1 to 4 cleared, meaning every optional key was read; bit 0 for
        // ok is never cleared. Example: {"ok":true,"mensaje":"x"} leaves mask0 at 0xfffffffd, so
        // the reflective branch runs and state, disneyEntitlementId and redirectUrl take their
        // defaults.
        if (mask0 == 0xffffffe1.toInt()) {
            return EntitlementResponse(
                ok = ok ?: throw Util.missingProperty("ok", "ok", reader),
                message = message,
                state = state,
                disneyEntitlementId = disneyEntitlementId,
                redirectUrl = redirectUrl
            )
        } else {
            val localConstructor: Constructor<EntitlementResponse> = this.constructorRef ?:
                    EntitlementResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
					    String::class.java, String::class.java, String::class.java, String::class.java,
					    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                ok ?: throw Util.missingProperty("ok", "ok", reader),
                message,
                state,
                disneyEntitlementId,
                redirectUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntitlementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.ok)
        writer.name("mensaje")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("disneyEntitlementId")
        nullableStringAdapter.toJson(writer, value_.disneyEntitlementId)
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
