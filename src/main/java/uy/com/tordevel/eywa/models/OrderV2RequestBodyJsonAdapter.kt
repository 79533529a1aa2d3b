/*
 * Converts OrderV2RequestBody to and from JSON objects with eight named properties, one per
 * constructor parameter. Reading walks the object key by key, hands each known value to the
 * adapter for its type and records in a bit mask which keys appeared; the mask then picks between
 * the plain constructor and a reflective one that fills in defaults. Writing emits all eight names
 * in a fixed order. The per-type adapters and the cached constructor are shared by every call on
 * one instance.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val jsonAdapter = OrderV2RequestBodyJsonAdapter(moshi)
 * ```
 */
class OrderV2RequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderV2RequestBody>() {
    /**
     * The position of each name here is the index selectName returns, and that same index is the
     * bit cleared in mask0 for the field, so reordering names means changing both the when
     * branches and the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("catalogInfo",
            "contactMechanism", "customerInfo", "loggedUserInfo", "orderItems", "orderType",
            "validationInfo", "jwtToken")

    private val nullableCatalogInfoAdapter: JsonAdapter<CatalogInfo?> =
        moshi.adapter(CatalogInfo::class.java, emptySet(), "catalogInfo")

    private val nullableContactMechanismAdapter: JsonAdapter<ContactMechanism?> =
        moshi.adapter(ContactMechanism::class.java, emptySet(), "contactMechanism")

    private val nullableCustomerInfoAdapter: JsonAdapter<CustomerInfo?> =
        moshi.adapter(CustomerInfo::class.java, emptySet(), "customerInfo")

    private val nullableLoggedUserInfoAdapter: JsonAdapter<LoggedUserInfo?> =
        moshi.adapter(LoggedUserInfo::class.java, emptySet(), "loggedUserInfo")

    private val nullableOrderItemAdapter: JsonAdapter<OrderItem?> =
        moshi.adapter(OrderItem::class.java, emptySet(), "orderItems")

    /**
     * This one String adapter serves both orderType and jwtToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderType")

    private val nullableValidationInfoAdapter: JsonAdapter<ValidationInfo?> =
        moshi.adapter(ValidationInfo::class.java, emptySet(), "validationInfo")

    /**
     * Filled on the first read that lacks some key and reused afterwards; two threads may both
     * look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderV2RequestBody>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderV2RequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderV2RequestBody {
        var catalogInfo: CatalogInfo? = null
        var contactMechanism: ContactMechanism? = null
        var customerInfo: CustomerInfo? = null
        var loggedUserInfo: LoggedUserInfo? = null
        var orderItems: OrderItem? = null
        var orderType: String? = null
        var validationInfo: ValidationInfo? = null
        var jwtToken: String? = null

        // Starts with every bit set; bit i is cleared when option i is read, so a low bit still
        // set at the end marks a key missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the value read earlier for it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    catalogInfo = nullableCatalogInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    contactMechanism = nullableContactMechanismAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    customerInfo = nullableCustomerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    loggedUserInfo = nullableLoggedUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    orderItems = nullableOrderItemAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    validationInfo = nullableValidationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    jwtToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 is -1 with the low eight bits cleared, reached only when all eight keys were
        // read. Example: JSON with only catalogInfo and jwtToken clears bits 0 and 7, giving
        // 0xFFFFFF7E, so the else branch runs.
        return if (mask0 == 0xFFFFFF00.toInt()) {
            // All parameters were present
            @Suppress("UNCHECKED_CAST")
            OrderV2RequestBody(
                catalogInfo = catalogInfo,
                contactMechanism = contactMechanism,
                customerInfo = customerInfo,
                loggedUserInfo = loggedUserInfo,
                orderItems = orderItems,
                orderType = orderType,
                validationInfo = validationInfo,
                jwtToken = jwtToken
            )
        } else {
            // Reflection with default parameter values for Kotlin types
            val localConstructor: Constructor<OrderV2RequestBody> = this.constructorRef ?:
                OrderV2RequestBody::class.java.getDeclaredConstructor(CatalogInfo::class.java,
                ContactMechanism::class.java, CustomerInfo::class.java, LoggedUserInfo::class.java,
                OrderItem::class.java, String::class.java, ValidationInfo::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes mask0 so each parameter whose bit is still set takes its declared default,
            // which is null for all eight here; the trailing null fills the marker parameter the
            // constructor lookup asked for.
            localConstructor.newInstance(
                catalogInfo,
                contactMechanism,
                customerInfo,
                loggedUserInfo,
                orderItems,
                orderType,
                validationInfo,
                jwtToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderV2RequestBody?) {
        // Fails at once instead of writing a JSON null; a nullable value must go through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written whether or not its value is null, in the same order as options; how
        // a null value ends up in the output is left to the writer and the field adapters.
        writer.beginObject()
        writer.name("catalogInfo")
        nullableCatalogInfoAdapter.toJson(writer, value_.catalogInfo)
        writer.name("contactMechanism")
        nullableContactMechanismAdapter.toJson(writer, value_.contactMechanism)
        writer.name("customerInfo")
        nullableCustomerInfoAdapter.toJson(writer, value_.customerInfo)
        writer.name("loggedUserInfo")
        nullableLoggedUserInfoAdapter.toJson(writer, value_.loggedUserInfo)
        writer.name("orderItems")
        nullableOrderItemAdapter.toJson(writer, value_.orderItems)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("validationInfo")
        nullableValidationInfoAdapter.toJson(writer, value_.validationInfo)
        writer.name("jwtToken")
        nullableStringAdapter.toJson(writer, value_.jwtToken)
        writer.endObject()
    }
}
