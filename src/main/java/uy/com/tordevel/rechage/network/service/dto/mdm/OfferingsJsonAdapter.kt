/*
 * Converts JSON objects with the keys urn, label, description, price, duration, href and
 * classification into Offerings and back. Reading walks the object once and fills one local per
 * key. It clears a bit in mask0 for each of the first six keys seen, and the final mask picks
 * between a plain constructor call and a reflective call to the defaults constructor. Writing
 * emits all seven keys in a fixed order. The string and list adapters are resolved from the given
 * Moshi once, when the adapter is built.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import uy.com.tordevel.rechage.network.model.Classification

class OfferingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offerings>() {
  /**
   * Option indices 0 to 6 follow this order and are what selectName returns in fromJson, so any
   * reordering here must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("urn", "label",
      "description", "price", "duration", "href", "classification")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urn")

  private val nullableListOfClassificationAdapter: JsonAdapter<List<Classification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Classification::class.java),
      emptySet(), "classification")

  /**
   * The constructor is looked up on the first read that misses a key and is reused after that;
   * volatile lets other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<Offerings>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Offerings)"

  override fun fromJson(reader: JsonReader): Offerings? {
    var urn: String? = null
    var label: String? = null
    var description: String? = null
    var price: String? = null
    var duration: String? = null
    var href: String? = null
    var classification: List<Classification>? = null
    // Starts with every bit set. Bits 0 to 5 stand for urn through href and are cleared as each
    // key is read, while classification has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          urn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> classification = nullableListOfClassificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, so this holds only when all six tracked keys
    // appeared. For example, reading just urn and label leaves 0xfffffffc and takes the reflective
    // branch, where the still-set bits 2 to 5 tell the defaults constructor to use defaults for
    // description through href.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults were read, invoke the constructor directly.
      Offerings(
          urn = urn,
          label = label,
          description = description,
          price = price,
          duration = duration,
          href = href,
          classification = classification
      )
    } else {
      val localConstructor: Constructor<Offerings> = this.constructorRef ?:
          Offerings::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          urn,
          label,
          description,
          price,
          duration,
          href,
          classification,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Offerings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urn")
    nullableStringAdapter.toJson(writer, value_.urn)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("classification")
    nullableListOfClassificationAdapter.toJson(writer, value_.classification)
    writer.endObject()
  }
}
