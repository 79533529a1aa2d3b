/*
 * Converts OttSubscription values to and from JSON objects for Moshi. The constructor asks the
 * given Moshi for one delegate adapter per field type, and both directions reuse these delegates.
 * Reading matches each incoming name against a fixed table, stores the decoded value in a local
 * chosen by the name's position, skips unknown names, then builds the subscription from the
 * locals. Writing refuses a null subscription and emits the seventeen names in table order,
 * handing each field to its delegate whether or not it is null.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class OttSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OttSubscription>() {
    /**
     * This class implements a Moshi JsonAdapter that knows how to
     * read and write streams for a particular kind of object,
     * in this case, OttSubscription objects.
     */
    /**
     * These "options" are used by the JsonReader to quickly determine the
     * field name corresponding to the text appearing next in the input.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionId", "channelId", "providerSubscriptionId", "providerSubscriberId",
        "createdAt", "updatedAt", "state", "stateDate", "productId", "providerId",
        "userData", "holderData", "contactData", "serviceData", "channelOperations",
        "productPublicName", "formattedProviderSubscriberId"
    )

    /** Our model is defined as having nullable string fields */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    /** A moshi JsonAdapter for each one of our other model types */
    private val nullableUserDataAdapter: JsonAdapter<UserData?> =
        moshi.adapter(UserData::class.java, emptySet(), "userData")
    /**
     * Each delegate is requested with no qualifier annotations, so Moshi supplies the adapter it
     * resolves for the plain class; the trailing string names the field the lookup is for.
     */
    private val nullableHolderDataAdapter: JsonAdapter<HolderData?> =
        moshi.adapter(HolderData::class.java, emptySet(), "holderData")
    private val nullableContactDataAdapter: JsonAdapter<ContactData?> =
        moshi.adapter(ContactData::class.java, emptySet(), "contactData")
    private val nullableServiceDataAdapter: JsonAdapter<ServiceData?> =
        moshi.adapter(ServiceData::class.java, emptySet(), "serviceData")

    /** We need this special definition since we have a list field */
    private val nullableListOfChannelOperationAdapter: JsonAdapter<List<ChannelOperation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChannelOperation::class.java
            ),
            emptySet(), "channelOperations"
        )

    /* Marshal a JSON stream to a OttSubscription object */
    override fun fromJson(reader: JsonReader): OttSubscription = reader.run {
        // Throws if the next token is not an object start, so a JSON null here fails; callers that
        // need null must wrap this adapter, for example with nullSafe().
        beginObject()
        // Every field starts null, so a name missing from the input yields a null property rather
        // than an error.
        var subscriptionId: String? = null
        var channelId: String? = null
        var providerSubscriptionId: String? = null
        var providerSubscriberId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var state: String? = null
        var stateDate: String? = null
        var productId: String? = null
        var providerId: String? = null
        var userData: UserData? = null
        var holderData: HolderData? = null
        var contactData: ContactData? = null
        var serviceData: ServiceData? = null
        var channelOperations: List<ChannelOperation>? = null
        var productPublicName: String? = null
        var formattedProviderSubscriberId: String? = null
        // If a name appears twice, the later value overwrites the earlier one.
        while (hasNext()) {
            // selectName returns the name's index in options, or -1 if it is not there, so these
            // branch numbers must stay aligned with that table's order; for
            // {"state":"ACTIVE_OPERATIVE","x":1} it returns 6, then -1.
            when (selectName(options)) {
                0 -> subscriptionId = nullableStringAdapter.fromJson(this)
                1 -> channelId = nullableStringAdapter.fromJson(this)
                2 -> providerSubscriptionId = nullableStringAdapter.fromJson(this)
                3 -> providerSubscriberId = nullableStringAdapter.fromJson(this)
                4 -> createdAt = nullableStringAdapter.fromJson(this)
                5 -> updatedAt = nullableStringAdapter.fromJson(this)
                6 -> state = nullableStringAdapter.fromJson(this)
                7 -> stateDate = nullableStringAdapter.fromJson(this)
                8 -> productId = nullableStringAdapter.fromJson(this)
                9 -> providerId = nullableStringAdapter.fromJson(this)
                10 -> userData = nullableUserDataAdapter.fromJson(this)
                11 -> holderData = nullableHolderDataAdapter.fromJson(this)
                12 -> contactData = nullableContactDataAdapter.fromJson(this)
                13 -> serviceData = nullableServiceDataAdapter.fromJson(this)
                // The list delegate decodes each array element with the ChannelOperation adapter;
                // a JSON null gives a null list, not an empty one.
                14 -> channelOperations = nullableListOfChannelOperationAdapter.fromJson(this)
                15 -> productPublicName = nullableStringAdapter.fromJson(this)
                16 -> formattedProviderSubscriberId = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // On -1 selectName leaves the name unconsumed, so skipName must run before
                    // skipValue discards the value, whether it is a scalar, an array or an object.
                    skipValue()
                }
            }
        }
        endObject()
        // Arguments are positional, so their order must match OttSubscription's parameter list;
        // with twelve String fields, a mismatch would still compile and silently swap values.
        OttSubscription(
            subscriptionId,
            channelId,
            providerSubscriptionId,
            providerSubscriberId,
            createdAt,
            updatedAt,
            state,
            stateDate,
            productId,
            providerId,
            userData,
            holderData,
            contactData,
            serviceData,
            channelOperations,
            productPublicName,
            formattedProviderSubscriberId
        )
    }

    /* Marshal an OttSubscription object into a JSON stream */
    override fun toJson(writer: JsonWriter, value: OttSubscription?): Unit =
        writer.run {
            // A null subscription is rejected rather than written as JSON null.
            value ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            beginObject()
            // Names go out in the same order as the options table; a null field still reaches its
            // delegate, and the writer's null-serialization setting decides whether that pair
            // appears.
            name("subscriptionId")
            nullableStringAdapter.toJson(writer, value.subscriptionId)
            name("channelId")
            nullableStringAdapter.toJson(writer, value.channelId)
            name("providerSubscriptionId")
            nullableStringAdapter.toJson(writer, value.providerSubscriptionId)
            name("providerSubscriberId")
            nullableStringAdapter.toJson(writer, value.providerSubscriberId)
            name("createdAt")
            nullableStringAdapter.toJson(writer, value.createdAt)
            name("updatedAt")
            nullableStringAdapter.toJson(writer, value.updatedAt)
            name("state")
            nullableStringAdapter.toJson(writer, value.state)
            name("stateDate")
            nullableStringAdapter.toJson(writer, value.stateDate)
            name("productId")
            nullableStringAdapter.toJson(writer, value.productId)
            name("providerId")
            nullableStringAdapter.toJson(writer, value.providerId)
            name("userData")
            nullableUserDataAdapter.toJson(writer, value.userData)
            name("holderData")
            nullableHolderDataAdapter.toJson(writer, value.holderData)
            name("contactData")
            nullableContactDataAdapter.toJson(writer, value.contactData)
            name("serviceData")
            nullableServiceDataAdapter.toJson(writer, value.serviceData)
            name("channelOperations")
            nullableListOfChannelOperationAdapter.toJson(writer, value.channelOperations)
            name("productPublicName")
            nullableStringAdapter.toJson(writer, value.productPublicName)
            name("formattedProviderSubscriberId")
            nullableStringAdapter.toJson(writer, value.formattedProviderSubscriberId)
            // Closes the object opened above; every name written must already have its value.
            endObject()
        }

    /* Describes this adapter */
    override fun toString(): String = buildString(37) {
        // The capacity 37 is exactly the result's length: 21 characters for the prefix, 15 for the
        // type name and 1 for the parenthesis.
        append("GeneratedJsonAdapter(")
            .append("OttSubscription")
            .append(')')
        }
}
