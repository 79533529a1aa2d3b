/*
 * Converts between JSON objects and DisneySubscription values using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and reads the value with one of
 * three shared adapters. For every property that has a constructor default, it also clears a bit
 * in a mask. After the object closes, the mask picks how the object is built: if every defaultable
 * key appeared, the primary constructor is called directly; otherwise a cached, reflectively found
 * Kotlin default-argument constructor receives the mask so that absent properties take their
 * defaults. toJson writes all 31 properties back under the same JSON names.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisneySubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<DisneySubscription>() {
  /**
   * A name's position in this list is both the index selectName returns and the bit cleared in
   * mask0: "producto" is index 6 and clears 0x40. Reordering or inserting names shifts both, so
   * the when branches and the mask constants must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "disneySubject",
      "disneyEntitlementId", "fechaCreacion", "fechaUltimoStatus", "producto", "productoBase",
      "entitlementStatus", "activationStatus", "cancelationReason", "provider", "envioDisneyStatus",
      "envioDisneyStatusMje", "originId", "originVersion", "origin", "identityProvider", "usuario",
      "nroServicio", "tipoDocumento", "nroDocumento", "idCompra", "hasScheduledDowngrade",
      "scheduledDowngradeDate", "hasScheduledCancelation", "scheduledCancelationDate",
      "fechaRecargaDesde", "fechaRecargaHasta", "fechaFinCiclo", "oid")

  /**
   * One adapter serves all four Int properties: id, version, originId and originVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by all 25 String properties, whose values may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disneySubject")

  /**
   * Shared by the two Boolean flags, hasScheduledDowngrade and hasScheduledCancelation.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasScheduledDowngrade")

  @Volatile
  private var constructorRef: Constructor<DisneySubscription>? = null

  /**
   * The capacity 40 equals the built text's length: 21 characters for "GeneratedJsonAdapter(", 18
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisneySubscription").append(')')
  }

  /**
   * Keys may arrive in any order, and a repeated key overwrites the value read earlier, because
   * each occurrence reassigns the same local.
   */
  public override fun fromJson(reader: JsonReader): DisneySubscription {
    // id and version start null and have no mask bit, so they are required; a missing key is only
    // detected after endObject.
    var id: Int? = null
    var version: Int? = null
    var disneySubject: String? = null
    var disneyEntitlementId: String? = null
    var creationDate: String? = null
    var lastStatusDate: String? = null
    var product: String? = null
    var baseProduct: String? = null
    var entitlementStatus: String? = null
    var activationStatus: String? = null
    var cancelationReason: String? = null
    var provider: String? = null
    var disneySentStatus: String? = null
    var disneySentStatusMessage: String? = null
    // Starts at 0 rather than null because the reflective path passes it to a primitive int
    // parameter, where null would make newInstance throw IllegalArgumentException; while bit
    // 0x4000 stays set, the constructor's default replaces this placeholder.
    var originId: Int? = 0
    var originVersion: Int? = 0
    var origin: String? = null
    var identityProvider: String? = null
    var user: String? = null
    var service: String? = null
    var docType: String? = null
    var docNumber: String? = null
    var purchaseId: String? = null
    // false is a placeholder for the primitive boolean slot, for the same reason as the 0 for
    // originId; bit 0x800000 decides whether it is used.
    var hasScheduledDowngrade: Boolean? = false
    var scheduledDowngradeDate: String? = null
    var hasScheduledCancelation: Boolean? = false
    var scheduledCancelationDate: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var periodEndDate: String? = null
    var oid: String? = null
    // All 32 bits start set; reading the key at options index n clears bit n, so a set bit means
    // that property must take its constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // A key present with a JSON null is rejected here, separately from the missing-key check
          // after endObject.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          version = intAdapter.fromJson(reader)
          if (version == null) {
              throw Util.unexpectedNull("version", "version", reader)
          }
        }
        2 -> {
          disneySubject = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // constructor default rather than being treated as absent.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          disneyEntitlementId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          creationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          lastStatusDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          product = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          baseProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          entitlementStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          activationStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          cancelationReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          disneySentStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          disneySentStatusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          originId = intAdapter.fromJson(reader)
          // originId is non-null yet has a default: an explicit null throws, while an absent key
          // leaves bit 0x4000 set so the default applies.
          if (originId == null) {
              throw Util.unexpectedNull("originId", "originId", reader)
          }
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          originVersion = intAdapter.fromJson(reader)
          if (originVersion == null) {
              throw Util.unexpectedNull("originVersion", "originVersion", reader)
          }
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          origin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          identityProvider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          service = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          docType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          docNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          purchaseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          hasScheduledDowngrade = booleanAdapter.fromJson(reader)
          // Same pattern as originId: null is rejected, and absence leaves bit 0x800000 set for
          // the default.
          if (hasScheduledDowngrade == null) {
              throw Util.unexpectedNull("hasScheduledDowngrade", "hasScheduledDowngrade", reader)
          }
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          scheduledDowngradeDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          hasScheduledCancelation = booleanAdapter.fromJson(reader)
          if (hasScheduledCancelation == null) {
              throw Util.unexpectedNull("hasScheduledCancelation", "hasScheduledCancelation",
                  reader)
          }
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          scheduledCancelationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          periodEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          oid = nullableStringAdapter.fromJson(reader)
          // 0x40000000 is bit 30, the highest bit any property uses; bit 31 is never touched.
          mask0 = mask0 and 0x40000000.inv()
        }
        -1 -> {
          // selectName returns -1 for a name outside options without consuming it, so the name and
          // then its whole value are skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x80000003 has only bits 0 and 1 (id and version, never cleared) and bit 31 (no property)
    // set, so equality means every defaultable key appeared. Example: a payload lacking only "oid"
    // leaves bit 30 set too, giving 0xC0000003 and sending construction down the reflective path.
    if (mask0 == 0x80000003.toInt()) {
      // Required keys carry no mask bit, so a matching mask says nothing about them and they are
      // checked separately.
      if (id == null) {
          throw Util.missingProperty("id", "id", reader)
      }
      if (version == null) {
          throw Util.missingProperty("version", "version", reader)
      }
      // The !! operators on originId, originVersion and the two flags cannot fail, because those
      // locals start non-null and a null read throws before assignment.
      return DisneySubscription(
          id = id,
          version = version,
          disneySubject = disneySubject,
          disneyEntitlementId = disneyEntitlementId,
          creationDate = creationDate,
          lastStatusDate = lastStatusDate,
          product = product,
          baseProduct = baseProduct,
          entitlementStatus = entitlementStatus,
          activationStatus = activationStatus,
          cancelationReason = cancelationReason,
          provider = provider,
          disneySentStatus = disneySentStatus,
          disneySentStatusMessage = disneySentStatusMessage,
          originId = originId!!,
          originVersion = originVersion!!,
          origin = origin,
          identityProvider = identityProvider,
          user = user,
          service =  service,
          docType =  docType,
          docNumber = docNumber,
          purchaseId =  purchaseId,
          hasScheduledDowngrade =  hasScheduledDowngrade!!,
          scheduledDowngradeDate =  scheduledDowngradeDate,
          hasScheduledCancelation =  hasScheduledCancelation!!,
          scheduledCancelationDate =  scheduledCancelationDate,
          startDate =  startDate,
          endDate =  endDate,
          periodEndDate =  periodEndDate,
          oid = oid
      )
    }
    // The parameter list is the 31 property types in constructor order, then an Int mask, then the
    // DefaultConstructorMarker class, which is the shape Kotlin gives the synthetic
    // default-argument constructor. If it drifts from DisneySubscription's constructor,
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<DisneySubscription> = this.constructorRef ?:
        DisneySubscription::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
          // Stored so that later calls skip the reflective lookup.
          this.constructorRef = it
        }
    // Checked after the lookup but before newInstance, so a missing required key fails as a
    // missing property rather than by passing null to a primitive int parameter.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    }
    if (version == null) {
        throw Util.missingProperty("version", "version", reader)
    }
    // Arguments go in positionally in the same order as the lookup's types; each parameter whose
    // bit is still set in mask0 takes its default instead of the value passed, and the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
        id,
        version,
        disneySubject,
        disneyEntitlementId,
        creationDate,
        lastStatusDate,
        product,
        baseProduct,
        entitlementStatus,
        activationStatus,
        cancelationReason,
        provider,
        disneySentStatus,
        disneySentStatusMessage,
        originId,
        originVersion,
        origin,
        identityProvider,
        user,
        service,
        docType,
        docNumber,
        purchaseId,
        hasScheduledDowngrade,
        scheduledDowngradeDate,
        hasScheduledCancelation,
        scheduledCancelationDate,
        startDate,
        endDate,
        periodEndDate,
        oid,
        mask0,
        null
    )
  }

  /**
   * Writes properties in declaration order, each under the key that fromJson maps to it, so
   * renamed properties round-trip: creationDate is written as "fechaCreacion".
   */
  public override fun toJson(writer: JsonWriter, value: DisneySubscription?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written, including null strings, which go through the nullable adapter
      // so the writer's own null handling applies.
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value.id)
      writer.name("version")
      intAdapter.toJson(writer, value.version)
      writer.name("disneySubject")
      nullableStringAdapter.toJson(writer, value.disneySubject)
      writer.name("disneyEntitlementId")
      nullableStringAdapter.toJson(writer, value.disneyEntitlementId)
      writer.name("fechaCreacion")
      nullableStringAdapter.toJson(writer, value.creationDate)
      writer.name("fechaUltimoStatus")
      nullableStringAdapter.toJson(writer, value.lastStatusDate)
      writer.name("producto")
      nullableStringAdapter.toJson(writer, value.product)
      writer.name("productoBase")
      nullableStringAdapter.toJson(writer, value.baseProduct)
      writer.name("entitlementStatus")
      nullableStringAdapter.toJson(writer, value.entitlementStatus)
      writer.name("activationStatus")
      nullableStringAdapter.toJson(writer, value.activationStatus)
      writer.name("cancelationReason")
      nullableStringAdapter.toJson(writer, value.cancelationReason)
      writer.name("provider")
      nullableStringAdapter.toJson(writer, value.provider)
      writer.name("envioDisneyStatus")
      nullableStringAdapter.toJson(writer, value.disneySentStatus)
      writer.name("envioDisneyStatusMje")
      nullableStringAdapter.toJson(writer, value.disneySentStatusMessage)
      writer.name("originId")
      intAdapter.toJson(writer, value.originId)
      writer.name("originVersion")
      intAdapter.toJson(writer, value.originVersion)
      writer.name("origin")
      nullableStringAdapter.toJson(writer, value.origin)
      writer.name("identityProvider")
      nullableStringAdapter.toJson(writer, value.identityProvider)
      writer.name("usuario")
      nullableStringAdapter.toJson(writer, value.user)
      writer.name("nroServicio")
      nullableStringAdapter.toJson(writer, value.service)
      writer.name("tipoDocumento")
      nullableStringAdapter.toJson(writer, value.docType)
      writer.name("nroDocumento")
      nullableStringAdapter.toJson(writer, value.docNumber)
      writer.name("idCompra")
      nullableStringAdapter.toJson(writer, value.purchaseId)
      writer.name("hasScheduledDowngrade")
      booleanAdapter.toJson(writer, value.hasScheduledDowngrade)
      writer.name("scheduledDowngradeDate")
      nullableStringAdapter.toJson(writer, value.scheduledDowngradeDate)
      writer.name("hasScheduledCancelation")
      booleanAdapter.toJson(writer, value.hasScheduledCancelation)
      writer.name("scheduledCancelationDate")
      nullableStringAdapter.toJson(writer, value.scheduledCancelationDate)
      writer.name("fechaRecargaDesde")
      nullableStringAdapter.toJson(writer, value.startDate)
      writer.name("fechaRecargaHasta")
      nullableStringAdapter.toJson(writer, value.endDate)
      writer.name("fechaFinCiclo")
      nullableStringAdapter.toJson(writer, value.periodEndDate)
      writer.name("oid")
      nullableStringAdapter.toJson(writer, value.oid)
      writer.endObject()
  }
}
