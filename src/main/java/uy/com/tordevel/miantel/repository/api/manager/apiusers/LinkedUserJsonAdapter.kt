/*
 * Reads and writes LinkedUser as a JSON object with keys id and href. fromJson records which keys
 * appeared in a bit mask. When a key is missing, it calls LinkedUser's default-argument
 * constructor through reflection, so that field keeps its declared default. toJson writes both
 * keys in a fixed order.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
public class LinkedUserJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedUser>() {
  /**
   * The generated JsonReader options for reading [LinkedUser].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "href")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The reflective constructor is cached across calls. It is volatile so other threads see it once
   * it is set; if two threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<LinkedUser>? = null

  /**
   * Deserializes a JSON-encoded instance of [LinkedUser] from [reader].
   *
   * @throws JsonDataException when the instance cannot be deserialized.
   */
  override fun fromJson(reader: JsonReader): LinkedUser {
    var id: String? = null
    var href: String? = null
    // All bits start set. Bit 0 is cleared when id is read and bit 1 when href is read, even if
    // the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Keys outside options are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so every field came from JSON. For example, a body
    // with only href leaves 0xfffffffd; bit 0 is still set, so id gets its default "".
    return if (mask0 == 0xfffffffc.toInt()) {
      LinkedUser(
          id = id,
          href = href
      )
    }
    else {
      val localConstructor: Constructor<LinkedUser> = this.constructorRef ?:
          LinkedUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The trailing null fills the constructor's marker parameter.
      localConstructor.newInstance(id,
          href,
          mask0,
          null)
    }
  }

  /**
   * Serializes [value_] as JSON to [writer].
   *
   * @throws NullPointerException when [value_] is null.
   */
  override fun toJson(writer: JsonWriter, value_: LinkedUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LinkedUser").append(')') }
}
