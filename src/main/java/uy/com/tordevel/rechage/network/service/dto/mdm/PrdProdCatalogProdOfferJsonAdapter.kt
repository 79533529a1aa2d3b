/*
 * Reads and writes PrdProdCatalogProdOffer JSON, delegating productOffering and validFor to nested
 * adapters from the given Moshi and individuallyProcurable to a boolean adapter. fromJson clears
 * one bit of mask0 per key read. When all three keys were present, it calls the constructor
 * directly; otherwise it passes the mask to the defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package uy.com.tordevel.rechage.network.service.dto.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrdProdCatalogProdOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrdProdCatalogProdOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productOffering", "validFor",
      "individuallyProcurable")

  private val nullablePrdProductOfferingAdapter: JsonAdapter<PrdProductOffering?> =
      moshi.adapter(PrdProductOffering::class.java, emptySet(), "productOffering")

  private val nullableCmnValidForAdapter: JsonAdapter<CmnValidFor?> =
      moshi.adapter(CmnValidFor::class.java, emptySet(), "validFor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "individuallyProcurable")

  @Volatile
  private var constructorRef: Constructor<PrdProdCatalogProdOffer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PrdProdCatalogProdOffer)"

  override fun fromJson(reader: JsonReader): PrdProdCatalogProdOffer? {
    var productOffering: PrdProductOffering? = null
    var validFor: CmnValidFor? = null
    // Held as Boolean? only to receive the adapter result. It starts at false and no branch
    // assigns null, which keeps the later cast valid.
    var individuallyProcurable: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productOffering = nullablePrdProductOfferingAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          validFor = nullableCmnValidForAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // An explicit JSON null for this key fails the whole read with an error naming the key,
          // unlike the two nullable fields, which accept null.
          individuallyProcurable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("individuallyProcurable", "individuallyProcurable", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. A missing validFor, for instance, leaves
    // 0xfffffffa, so the defaults constructor substitutes its default of null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read, invoke the constructor directly.
      PrdProdCatalogProdOffer(
          productOffering = productOffering,
          validFor = validFor,
          individuallyProcurable = individuallyProcurable as Boolean
      )
    } else {
      // The lookup lists the three field types, then the int mask and the marker type that Kotlin
      // appends to a constructor with default arguments; the marker argument is passed as null.
      val localConstructor: Constructor<PrdProdCatalogProdOffer> = this.constructorRef ?:
          PrdProdCatalogProdOffer::class.java.getDeclaredConstructor(PrdProductOffering::class.java,
          CmnValidFor::class.java, Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          productOffering,
          validFor,
          individuallyProcurable,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrdProdCatalogProdOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOffering")
    nullablePrdProductOfferingAdapter.toJson(writer, value_.productOffering)
    writer.name("validFor")
    nullableCmnValidForAdapter.toJson(writer, value_.validFor)
    writer.name("individuallyProcurable")
    booleanAdapter.toJson(writer, value_.individuallyProcurable)
    writer.endObject()
  }
}
