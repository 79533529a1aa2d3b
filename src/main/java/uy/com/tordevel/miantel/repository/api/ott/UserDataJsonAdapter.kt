/*
 * Converts UserData to and from a JSON object through Moshi. Two delegate adapters are fetched
 * once from the Moshi instance when the adapter is built: one for the Boolean field, and one
 * shared by all seven String fields. Reading matches each key against a fixed option list, stores
 * the value in a local variable, and builds UserData at the end. Writing emits all eight keys in a
 * fixed order.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    /**
     * The index order here must match the when branches in fromJson, because selectName returns a
     * key's position in this list (for example, "requestUserLogin" gives 2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestUserAnonymous",
            "requestUserIdentityProvider", "requestUserLogin", "requestUserInternalId",
            "activationUserIdentityProvider", "activationUserLogin", "activationUserInternalId",
            "asString")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can be read and written
     * for this field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requestUserAnonymous")

    /**
     * This one adapter is reused for every String property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestUserIdentityProvider")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("UserData").append(')') }

    override fun fromJson(reader: JsonReader): UserData {
        // Every local starts as null, so a key that is absent from the input stays null in the
        // result.
        var requestUserAnonymous: Boolean? = null
        var requestUserIdentityProvider: String? = null
        var requestUserLogin: String? = null
        var requestUserInternalId: String? = null
        var activationUserIdentityProvider: String? = null
        var activationUserLogin: String? = null
        var activationUserInternalId: String? = null
        var asString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and its value is skipped whole. A repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null yields null here. A value of another type makes the delegate throw,
                // which aborts the whole read.
                0 -> requestUserAnonymous = this.nullableBooleanAdapter.fromJson(reader)
                1 -> requestUserIdentityProvider = this.nullableStringAdapter.fromJson(reader)
                2 -> requestUserLogin = this.nullableStringAdapter.fromJson(reader)
                3 -> requestUserInternalId = this.nullableStringAdapter.fromJson(reader)
                4 -> activationUserIdentityProvider = this.nullableStringAdapter.fromJson(reader)
                5 -> activationUserLogin = this.nullableStringAdapter.fromJson(reader)
                6 -> activationUserInternalId = this.nullableStringAdapter.fromJson(reader)
                7 -> asString = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing parse.
        reader.endObject()
        return UserData(
                requestUserAnonymous = requestUserAnonymous,
                requestUserIdentityProvider = requestUserIdentityProvider,
                requestUserLogin = requestUserLogin,
                requestUserInternalId = requestUserInternalId,
                activationUserIdentityProvider = activationUserIdentityProvider,
                activationUserLogin = activationUserLogin,
                activationUserInternalId = activationUserInternalId,
                asString = asString
        )
    }

    /**
     * Only a null UserData is refused. Null properties still go to the delegates, which write JSON
     * null; a writer without serializeNulls then drops that key.
     */
    override fun toJson(writer: JsonWriter, value: UserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestUserAnonymous")
        this.nullableBooleanAdapter.toJson(writer, value.requestUserAnonymous)
        writer.name("requestUserIdentityProvider")
        this.nullableStringAdapter.toJson(writer, value.requestUserIdentityProvider)
        writer.name("requestUserLogin")
        this.nullableStringAdapter.toJson(writer, value.requestUserLogin)
        writer.name("requestUserInternalId")
        this.nullableStringAdapter.toJson(writer, value.requestUserInternalId)
        writer.name("activationUserIdentityProvider")
        this.nullableStringAdapter.toJson(writer, value.activationUserIdentityProvider)
        writer.name("activationUserLogin")
        this.nullableStringAdapter.toJson(writer, value.activationUserLogin)
        writer.name("activationUserInternalId")
        this.nullableStringAdapter.toJson(writer, value.activationUserInternalId)
        writer.name("asString")
        this.nullableStringAdapter.toJson(writer, value.asString)
        writer.endObject()
    }
}
