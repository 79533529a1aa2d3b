/*
 * Converts BundledProdOfferOption to and from a JSON object with one productOffering key, passing
 * the list itself to a Moshi list adapter. fromJson records in a bit mask whether the key arrived.
 * If it did, fromJson calls the plain constructor. If not, it calls the Kotlin defaults
 * constructor, found by reflection once and cached, so the declared empty list applies.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BundledProdOfferOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BundledProdOfferOption>() {
  /**
   * selectName yields 0 for productOffering and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOffering")

  private val listOfPrdProductOfferingAdapter: JsonAdapter<List<PrdProductOffering>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrdProductOffering::class.java),
      emptySet(), "productOffering")

  @Volatile
  private var constructorRef: Constructor<BundledProdOfferOption>? = null

  /**
   * Capacity 44 is the exact text length: 21 prefix characters, the 22-character class name and
   * ')'.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BundledProdOfferOption").append(')')
  }

  override fun fromJson(reader: JsonReader): BundledProdOfferOption {
    var productOffering: List<PrdProductOffering>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a data exception naming the field and reader path,
          // because the property cannot be null.
          productOffering =
              listOfPrdProductOfferingAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productOffering", "productOffering", reader)
          // mask0 starts at -1 with every bit set, and clearing bit 0 marks the key as read.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -2 only after productOffering was read; otherwise bit 0 stays set and the
    // defaults constructor fills in emptyList().
    return if (mask0 == 1.inv()) {
      BundledProdOfferOption(
        productOffering = productOffering!!
      )
    } else {
      val localConstructor: Constructor<BundledProdOfferOption> = this.constructorRef ?:
          BundledProdOfferOption::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          productOffering,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the key every time, with an empty list as [].
   */
  override fun toJson(writer: JsonWriter, value: BundledProdOfferOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOffering")
    listOfPrdProductOfferingAdapter.toJson(writer, value.productOffering)
    writer.endObject()
  }
}
