/*
 * Converts JourneySubscription to and from a JSON object with Moshi, mapping each JSON key to a
 * constructor argument. fromJson matches keys through the shared options table, whose index
 * doubles as a bit position in a 32-bit mask that records which defaulted properties were read.
 * When every defaulted property arrived it calls the primary constructor directly. Otherwise it
 * reflects on the Kotlin default-argument constructor, caches it in constructorRef and passes the
 * mask so absent properties take their declared defaults. toJson writes every property back under
 * the same keys in the same order.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JourneySubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JourneySubscription>() {
  /**
   * Index order is a contract: selectName returns the position here, the when branches in fromJson
   * read it, and position i is also the mask bit cleared for that key. Adding or reordering a key
   * means updating all three. With 31 keys, indices 0 to 30 use every mask bit except bit 31.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "disneySubject",
      "disneyEntitlementId", "fechaCreacion", "fechaUltimoStatus", "producto", "productoBase",
      "entitlementStatus", "activationStatus", "cancelationReason", "provider",
      "envioDisneyStatus", "envioDisneyStatusMje", "originId", "originVersion", "origin",
      "identityProvider", "usuario", "nroServicio", "tipoDocumento", "nroDocumento", "idCompra",
      "hasScheduledDowngrade", "scheduledDowngradeDate", "hasScheduledCancelation",
      "scheduledCancelationDate", "fechaRecargaDesde", "fechaRecargaHasta", "fechaFinCiclo", "oid")

  /**
   * One adapter serves all four Int keys: id, version, originId and originVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Serves every String key; it can return null, and fromJson stores that null instead of
   * rejecting it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disneySubject")

  /**
   * Used for the two scheduled-flag keys, whose properties are non-null, so fromJson turns a JSON
   * null from this adapter into an exception.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasScheduledDowngrade")

  @Volatile
  private var constructorRef: Constructor<JourneySubscription>? = null

  /**
   * Capacity 41 matches the exact length of the result: 21 characters for the prefix, 19 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JourneySubscription").append(')') }

  /**
   * Reads one JSON object, filling one local per property; a key repeated in the object keeps its
   * last value. Throws through Moshi's Util when id or version is missing, or when an Int or
   * Boolean key holds null.
   */
  override fun fromJson(reader: JsonReader): JourneySubscription {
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
    // Non-null primitives start at 0 or false so both constructor paths receive a value; the mask
    // bit, not this value, decides whether the declared default replaces it.
    var originId: Int? = 0
    var originVersion: Int? = 0
    var origin: String? = null
    var identityProvider: String? = null
    var user: String? = null
    var service: String? = null
    var docType: String? = null
    var docNumber: String? = null
    var purchaseId: String? = null
    var hasScheduledDowngrade: Boolean? = false
    var scheduledDowngradeDate: String? = null
    var hasScheduledCancelation: Boolean? = false
    var scheduledCancelationDate: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var periodEndDate: String? = null
    var oid: String? = null
    // All 32 bits start set, and each defaulted key that is read clears its bit. id and version
    // (bits 0 and 1) have no default and are never cleared, and bit 31 has no key. A bit still set
    // tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for id throws here, while an absent id is caught later by
            // missingProperty; neither case touches the mask.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
        1 -> {
            version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                reader)
          }
        2 -> {
            disneySubject = nullableStringAdapter.fromJson(reader)
            // 0xfffffffb is all ones except bit 2 (value 4), matching options index 2. An explicit
            // JSON null still clears the bit, so null overrides any default.
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            disneyEntitlementId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            creationDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        5 -> {
            lastStatusDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        6 -> {
            product = nullableStringAdapter.fromJson(reader)
            // Example: index 6 clears bit 6 (value 64); the constant 0xffffffbf is -1 with that
            // one bit removed.
            mask0 = mask0 and 0xffffffbf.toInt()
          }
        7 -> {
            baseProduct = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
        8 -> {
            entitlementStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
        9 -> {
            activationStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
        10 -> {
            cancelationReason = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
        11 -> {
            provider = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
        12 -> {
            disneySentStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
        13 -> {
            disneySentStatusMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
        14 -> {
            // Unlike the String keys, a null here throws, because originId is a non-null Int; the
            // bit is cleared only after a non-null value was read.
            originId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originId", "originId",
                reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
        15 -> {
            originVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originVersion",
                "originVersion", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
        16 -> {
            origin = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
          }
        17 -> {
            identityProvider = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
          }
        18 -> {
            user = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
          }
        19 -> {
            service = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
          }
        20 -> {
            docType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
          }
        21 -> {
            docNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
          }
        22 -> {
            purchaseId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffff.toInt()
          }
        23 -> {
            // The Boolean flag follows the same rule: null throws, and bit 23 is cleared only
            // after a successful read.
            hasScheduledDowngrade =
                booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasScheduledDowngrade",
                    "hasScheduledDowngrade", reader)
            mask0 = mask0 and 0xff7fffff.toInt()
          }
        24 -> {
            scheduledDowngradeDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffff.toInt()
          }
        25 -> {
            hasScheduledCancelation =
                booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasScheduledCancelation",
                    "hasScheduledCancelation", reader)
            mask0 = mask0 and 0xfdffffff.toInt()
          }
        26 -> {
            scheduledCancelationDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfbffffff.toInt()
          }
        27 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xf7ffffff.toInt()
          }
        28 -> {
            endDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xefffffff.toInt()
          }
        29 -> {
            periodEndDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xdfffffff.toInt()
          }
        30 -> {
            oid = nullableStringAdapter.fromJson(reader)
            // Index 30 is the highest key, so it clears bit 30 and leaves bit 31 set in every
            // outcome.
            mask0 = mask0 and 0xbfffffff.toInt()
          }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested objects included, and
          // leave the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was present, so the primary constructor can be used
    if (mask0 == 0x80000003.toInt()) {

      // Reached only when mask0 is exactly 0x80000003, meaning bits 2 to 30 are all cleared. Then
      // originId, originVersion and both flags were each read as non-null, so the !! assertions
      // hold.
      return JourneySubscription(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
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
          service = service,
          docType = docType,
          docNumber = docNumber,
          purchaseId = purchaseId,
          hasScheduledDowngrade = hasScheduledDowngrade!!,
          scheduledDowngradeDate = scheduledDowngradeDate,
          hasScheduledCancelation = hasScheduledCancelation!!,
          scheduledCancelationDate = scheduledCancelationDate,
          startDate = startDate,
          endDate = endDate,
          periodEndDate = periodEndDate,
          oid = oid
      )
    }

    // Looks up the constructor that takes the 31 property types in declaration order, then an Int
    // mask and the marker type. The list must track JourneySubscription's parameters exactly, or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<JourneySubscription> = this.constructorRef ?:
        JourneySubscription::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the type list, then mask0, then null for the marker. Example: a body with
    // only id and version leaves mask0 at -1, so every other parameter takes its declared default.
    // With id, version and producto, only bit 6 among the defaulted bits is clear, and product
    // keeps the parsed value.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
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
   * Writes all 31 keys in options order, each taken from the matching property, so fromJson can
   * read every key back. A null value is refused; callers that need null output wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JourneySubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("disneySubject")
    nullableStringAdapter.toJson(writer, value_.disneySubject)
    writer.name("disneyEntitlementId")
    nullableStringAdapter.toJson(writer, value_.disneyEntitlementId)
    // For several entries the JSON key differs from the property name, such as fechaCreacion for
    // creationDate. These pairs must stay the same as the options indices and the when branches
    // used by fromJson.
    writer.name("fechaCreacion")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("fechaUltimoStatus")
    nullableStringAdapter.toJson(writer, value_.lastStatusDate)
    writer.name("producto")
    nullableStringAdapter.toJson(writer, value_.product)
    writer.name("productoBase")
    nullableStringAdapter.toJson(writer, value_.baseProduct)
    writer.name("entitlementStatus")
    nullableStringAdapter.toJson(writer, value_.entitlementStatus)
    writer.name("activationStatus")
    nullableStringAdapter.toJson(writer, value_.activationStatus)
    writer.name("cancelationReason")
    nullableStringAdapter.toJson(writer, value_.cancelationReason)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("envioDisneyStatus")
    nullableStringAdapter.toJson(writer, value_.disneySentStatus)
    writer.name("envioDisneyStatusMje")
    nullableStringAdapter.toJson(writer, value_.disneySentStatusMessage)
    writer.name("originId")
    intAdapter.toJson(writer, value_.originId)
    writer.name("originVersion")
    intAdapter.toJson(writer, value_.originVersion)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value_.origin)
    writer.name("identityProvider")
    nullableStringAdapter.toJson(writer, value_.identityProvider)
    writer.name("usuario")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("nroServicio")
    nullableStringAdapter.toJson(writer, value_.service)
    writer.name("tipoDocumento")
    nullableStringAdapter.toJson(writer, value_.docType)
    writer.name("nroDocumento")
    nullableStringAdapter.toJson(writer, value_.docNumber)
    writer.name("idCompra")
    nullableStringAdapter.toJson(writer, value_.purchaseId)
    writer.name("hasScheduledDowngrade")
    booleanAdapter.toJson(writer, value_.hasScheduledDowngrade)
    writer.name("scheduledDowngradeDate")
    nullableStringAdapter.toJson(writer, value_.scheduledDowngradeDate)
    writer.name("hasScheduledCancelation")
    booleanAdapter.toJson(writer, value_.hasScheduledCancelation)
    writer.name("scheduledCancelationDate")
    nullableStringAdapter.toJson(writer, value_.scheduledCancelationDate)
    writer.name("fechaRecargaDesde")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("fechaRecargaHasta")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("fechaFinCiclo")
    nullableStringAdapter.toJson(writer, value_.periodEndDate)
    writer.name("oid")
    nullableStringAdapter.toJson(writer, value_.oid)
    writer.endObject()
  }
}
