/*
 * Reads and writes LoggedUserInfo JSON through Moshi while honoring the Kotlin default values of
 * user and contactName. fromJson records in a bit mask which optional keys appeared. When both
 * appeared it calls the primary constructor; otherwise it calls the class's synthetic
 * default-argument constructor through reflection, so any missing property takes its default. That
 * constructor is looked up once and cached in constructorRef. oid is required and non-null on both
 * read and write.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggedUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoggedUserInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "oid", "user", "contactName"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "oid"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "user"
    )

    @Volatile
    private var constructorRef: Constructor<LoggedUserInfo>? = null

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("LoggedUserInfo").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LoggedUserInfo {
        var oid: String? = null
        var user: String? = null
        var contactName: String? = null

        // All bits start set, meaning "use the default"; bit 1 is cleared for user and bit 2 for
        // contactName when those keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oid = stringAdapter.fromJson(reader)
                    // An explicit JSON null for oid fails here rather than later.
                    if (oid == null) {
                        throw Util.unexpectedNull("oid", "oid", reader)
                    }
                }
                1 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    contactName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -7, so this branch runs only when both optional keys
        // were present.
        if (mask0 == -7) {
            if (oid == null) {
                throw Util.missingProperty("oid", "oid", reader)
            } else {
                return LoggedUserInfo(
                    oid = oid,
                    user = user,
                    contactName = contactName
                )
            }
        } else {
            val constructorRef = this.constructorRef ?:
            LoggedUserInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
            // For example, if only user is present, mask0 is -3, so bit 2 stays set and
            // contactName takes its default; the trailing null fills the marker parameter.
            return constructorRef.newInstance(oid ?: throw Util.missingProperty(
                "oid", "oid", reader),user, contactName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoggedUserInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " + "to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("oid")
        stringAdapter.toJson(writer, value_.oid)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.endObject()
    }
}
