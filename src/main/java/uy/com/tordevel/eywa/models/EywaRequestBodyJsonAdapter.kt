/*
 * Converts EywaRequestBody to and from JSON with Moshi, mapping each of its 32 properties to a
 * fixed JSON key, several of which differ from the property name, such as mailContacto for
 * contactMail. fromJson reads keys in any order through a name table. Each table position serves
 * as the switch case and as a bit in a presence mask. It then calls either the plain constructor,
 * when every key appeared, or a defaults constructor that is found by reflection and receives the
 * mask. toJson writes all 32 keys in table order through the same delegate adapters. The only
 * mutable state is the cached constructor, filled on the first read that lacks a key.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the three delegate adapters once and is not kept as a
 * field.
 */
class EywaRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EywaRequestBody>() {
    /**
     * A name's position here is the index selectName returns, the when branch that handles it and
     * the mask bit it clears, so inserting or reordering a name means renumbering all three;
     * catalog and catalogo, and numeroDocumento and nroDocumento, are separate keys feeding
     * separate properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId",
            "mailContacto", "tipoDocumento", "tipoProducto", "numeroDocumento",
            "nombreContacto", "telefonoContacto", "paisDocumento", "catalog",
            "entitlementId", "extraData", "productOffering", "observaciones",
            "bundleBase", "catalogo", "fechaCatalogo", "planActual", "planCambio",
            "planSubItem", "validationInfo", "provider", "correoElectronico",
            "nroDocumento", "nroServicio", "origin", "producto", "usuario",
            "identityProvider", "productoExterno", "oid", "tipoEvento",
            "productoExternoActual")

    /**
     * One delegate serves all 30 String properties in both directions; the name argument is the
     * one for the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "serviceId")

    /**
     * Reads and writes the planSubItem key as a JSON array of strings; the label passed here is
     * planSubItems, while the JSON key in options is planSubItem.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "planSubItems")

    /**
     * Nested objects go to whatever adapter the same Moshi instance holds for ValidationInfo.
     */
    private val nullableValidationInfoAdapter: JsonAdapter<ValidationInfo?> =
            moshi.adapter(ValidationInfo::class.java, emptySet(), "validationInfo")

    @Volatile
    private var constructorRef: Constructor<EywaRequestBody>? = null

    /**
     * The capacity 37 is the exact length: 21 characters for GeneratedJsonAdapter(, 15 for
     * EywaRequestBody and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EywaRequestBody").append(')')
    }

    /**
     * A missing key leaves its local at null and its mask bit set, while a key present with JSON
     * null clears the bit and yields null rather than any constructor default.
     */
    override fun fromJson(reader: JsonReader): EywaRequestBody {
        var serviceId: String? = null
        var contactMail: String? = null
        var docType: String? = null
        var productType: String? = null
        var docNumber: String? = null
        var name: String? = null
        var phone: String? = null
        var docCountry: String? = null
        var catalog: String? = null
        var entitlementId: String? = null
        var extraData: String? = null
        var productOffering: String? = null
        var comments: String? = null
        var bundleBase: String? = null
        var catalogAlt: String? = null
        var catalogDate: String? = null
        var fromPlan: String? = null
        var toPlan: String? = null
        var planSubItems: List<String>? = null
        var validationInfo: ValidationInfo? = null
        var provider: String? = null
        var email: String? = null
        var docNumberAlternative: String? = null
        var serviceNumber: String? = null
        var origin: String? = null
        var product: String? = null
        var user: String? = null
        var identityProvider: String? = null
        var externalProduct: String? = null
        var oid: String? = null
        var eventType: String? = null
        var externalCurrentProduct: String? = null
        // -1 sets all 32 bits, one per property; each recognised key clears the bit at its options
        // index, so after the loop a set bit marks a key that never appeared. Example: an object
        // with only serviceId and mailContacto ends with -1 and ~1 and ~2 = -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is already
            // clear, so clearing it again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, so an unknown key of
                    // any shape leaves the reader at the next name.
                    reader.skipValue()
                }
                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    contactMail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    docType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    docNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    docCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    catalog = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    entitlementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    extraData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    productOffering = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    bundleBase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    catalogAlt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    catalogDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    fromPlan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    toPlan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // JSON null gives null here; otherwise the value must be an array of strings.
                    planSubItems = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The nested object is handed whole to the ValidationInfo adapter, which
                    // consumes it before the loop reads the next name.
                    validationInfo = nullableValidationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    docNumberAlternative = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    serviceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    origin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    product = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    identityProvider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    externalProduct = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    oid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    externalCurrentProduct = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, Int.MIN_VALUE, so its inverse is Int.MAX_VALUE and
                    // this clears the last of the 32 bits; the single Int mask has no bit left for
                    // a 33rd property.
                    mask0 = mask0 and (1 shl 31).inv()
                }
            }
        }
        // Consumes the closing brace so the reader leaves this object before the result is
        // returned.
        reader.endObject()
        // 0 means every one of the 32 keys appeared, possibly as null, so no default applies and
        // the public constructor is called directly.
        return if (mask0 == 0) {
            EywaRequestBody(
                    serviceId = serviceId,
                    contactMail = contactMail,
                    docType = docType,
                    productType = productType,
                    docNumber = docNumber,
                    name = name,
                    phone = phone,
                    docCountry = docCountry,
                    catalog = catalog,
                    entitlementId = entitlementId,
                    extraData = extraData,
                    productOffering = productOffering,
                    comments = comments,
                    bundleBase = bundleBase,
                    catalogAlt = catalogAlt,
                    catalogDate = catalogDate,
                    fromPlan = fromPlan,
                    toPlan = toPlan,
                    planSubItems = planSubItems,
                    validationInfo = validationInfo,
                    provider = provider,
                    email = email,
                    docNumberAlternative = docNumberAlternative,
                    serviceNumber = serviceNumber,
                    origin = origin,
                    product = product,
                    user = user,
                    identityProvider = identityProvider,
                    externalProduct = externalProduct,
                    oid = oid,
                    eventType = eventType,
                    externalCurrentProduct = externalCurrentProduct
            )
        } else {
            // Otherwise the Kotlin-emitted defaults constructor is used: the 32 property types in
            // declaration order, an Int mask and the DefaultConstructorMarker type. This list must
            // match EywaRequestBody's primary constructor exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: EywaRequestBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, ValidationInfo::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the same order; for each set bit in mask0 the constructor ignores
            // the passed null and applies that parameter's default, so with mask -4 only serviceId
            // and contactMail keep read values. The trailing null fills the marker slot.
            localConstructor.newInstance(
                    serviceId, contactMail, docType, productType, docNumber, name, phone,
                    docCountry, catalog, entitlementId, extraData, productOffering, comments,
                    bundleBase, catalogAlt, catalogDate, fromPlan, toPlan, planSubItems,
                    validationInfo, provider, email, docNumberAlternative, serviceNumber, origin,
                    product, user, identityProvider, externalProduct, oid, eventType,
                    externalCurrentProduct, mask0, null
            )
        }
    }

    /**
     * Writes all 32 keys in options order, passing nulls to the delegates, so whether a null
     * property's key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EywaRequestBody?) {
        // A nullable top-level value must go through nullSafe(), which handles null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("mailContacto")
        nullableStringAdapter.toJson(writer, value_.contactMail)
        writer.name("tipoDocumento")
        nullableStringAdapter.toJson(writer, value_.docType)
        writer.name("tipoProducto")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("numeroDocumento")
        nullableStringAdapter.toJson(writer, value_.docNumber)
        writer.name("nombreContacto")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("telefonoContacto")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("paisDocumento")
        nullableStringAdapter.toJson(writer, value_.docCountry)
        writer.name("catalog")
        nullableStringAdapter.toJson(writer, value_.catalog)
        writer.name("entitlementId")
        nullableStringAdapter.toJson(writer, value_.entitlementId)
        writer.name("extraData")
        nullableStringAdapter.toJson(writer, value_.extraData)
        writer.name("productOffering")
        nullableStringAdapter.toJson(writer, value_.productOffering)
        writer.name("observaciones")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("bundleBase")
        nullableStringAdapter.toJson(writer, value_.bundleBase)
        // catalogo carries catalogAlt, distinct from catalog above, just as nroDocumento carries
        // docNumberAlternative apart from numeroDocumento.
        writer.name("catalogo")
        nullableStringAdapter.toJson(writer, value_.catalogAlt)
        writer.name("fechaCatalogo")
        nullableStringAdapter.toJson(writer, value_.catalogDate)
        writer.name("planActual")
        nullableStringAdapter.toJson(writer, value_.fromPlan)
        writer.name("planCambio")
        nullableStringAdapter.toJson(writer, value_.toPlan)
        writer.name("planSubItem")
        // The singular key planSubItem matches index 18 in options, so the list round-trips under
        // the same name.
        nullableListOfStringAdapter.toJson(writer, value_.planSubItems)
        writer.name("validationInfo")
        nullableValidationInfoAdapter.toJson(writer, value_.validationInfo)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("correoElectronico")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("nroDocumento")
        nullableStringAdapter.toJson(writer, value_.docNumberAlternative)
        writer.name("nroServicio")
        nullableStringAdapter.toJson(writer, value_.serviceNumber)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("producto")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("usuario")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("identityProvider")
        nullableStringAdapter.toJson(writer, value_.identityProvider)
        writer.name("productoExterno")
        nullableStringAdapter.toJson(writer, value_.externalProduct)
        writer.name("oid")
        nullableStringAdapter.toJson(writer, value_.oid)
        writer.name("tipoEvento")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("productoExternoActual")
        nullableStringAdapter.toJson(writer, value_.externalCurrentProduct)
        writer.endObject()
    }
}
