/*
 * Reads and writes UserResponse as a JSON object with keys id, fullname and linkedUser. The nested
 * object is passed to the adapter moshi supplies for LinkedUser. fromJson clears one mask bit per
 * key it sees. Unless all three keys are present, it builds the object through the
 * default-argument constructor so absent fields keep their declared defaults. toJson writes the
 * three keys in a fixed order.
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
public class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * The generated JsonReader options for reading [UserResponse].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullname", "linkedUser")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableLinkedUserAdapter: JsonAdapter<LinkedUser> = moshi.adapter(LinkedUser::class.java, emptySet(), "linkedUser")

  /**
   * The lookup is cached across calls; it is volatile so a reference set by one thread is visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  /**
   * Deserializes a JSON-encoded instance of [UserResponse] from [reader].
   *
   * @throws JsonDataException when the instance cannot be deserialized.
   */
  override fun fromJson(reader: JsonReader): UserResponse {
    var id: String? = null
    var fullname: String? = null
    var linkedUser: LinkedUser? = null
    // Bit 0 tracks id, bit 1 fullname and bit 2 linkedUser; each bit is cleared once its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fullname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          linkedUser = nullableLinkedUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. For example, a body with only id leaves
    // 0xfffffffe, so fullname and linkedUser default to null.
    return if (mask0 == 0xfffffff8.toInt()) {
      UserResponse(
          id = id,
          fullname = fullname,
          linkedUser = linkedUser
      )
    }
    else {
      val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
          UserResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          LinkedUser::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the final null
      // fills the marker slot.
      localConstructor.newInstance(id,
          fullname,
          linkedUser,
          mask0,
          null)
    }
  }

  /**
   * Serializes [value_] as JSON to [writer].
   *
   * @throws NullPointerException when [value_] is null.
   */
  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("fullname")
    nullableStringAdapter.toJson(writer, value_.fullname)
    writer.name("linkedUser")
    nullableLinkedUserAdapter.toJson(writer, value_.linkedUser)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }
}
