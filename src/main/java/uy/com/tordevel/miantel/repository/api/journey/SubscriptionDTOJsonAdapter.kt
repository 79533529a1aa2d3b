/*
 * Converts SubscriptionDTO to and from a JSON object with nine keys, one per constructor property.
 * Nested types and booleans are delegated to adapters resolved once from Moshi in the constructor.
 * `fromJson` collects each value into a nullable local while scanning keys in any order, then
 * builds the DTO and enforces the required fields at the end. `toJson` writes every key in the
 * same fixed order as the options list.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket

class SubscriptionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDTO>() {

    /**
     * `selectName` returns the position in this list, so indices 0–8 must match the branches in
     * `fromJson`. Reordering names without renumbering those branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscription",
            "disneyRecharge",
            "planUpgradeInProgress",
            "isDisneyPlan",
            "isDisneyPromo",
            "isInternet",
            "isAnnualPlan",
            "additionalAvailable",
            "additionalState"
        )

    /**
     * The lookup passes no qualifier annotations, so whatever adapter Moshi has registered for the
     * plain type is used.
     */
    private val nullableJourneySubscriptionAdapter: JsonAdapter<JourneySubscription?> =
        moshi.adapter(
            JourneySubscription::class.java,
            emptySet(),
            "subscription"
        )

    private val nullableBucketAdapter: JsonAdapter<Bucket?> =
        moshi.adapter(Bucket::class.java, emptySet(), "disneyRecharge")

    /**
     * This single adapter serves all seven boolean fields, even though it is looked up under the
     * first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "planUpgradeInProgress")

    private val additionalStateAdapter: JsonAdapter<AdditionalState> =
        moshi.adapter(AdditionalState::class.java, emptySet(), "additionalState")

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDTO)"

    override fun fromJson(reader: JsonReader): SubscriptionDTO? {
        // Null here means the key has not been seen yet. For the non-nullable fields this is how a
        // missing key is detected after the loop.
        var subscription: JourneySubscription? = null
        var disneyRecharge: Bucket? = null
        var planUpgradeInProgress: Boolean? = null
        var isDisneyPlan: Boolean? = null
        var isDisneyPromo: Boolean? = null
        var isInternet: Boolean? = null
        var isAnnualPlan: Boolean? = null
        var additionalAvailable: Boolean? = null
        var additionalState: AdditionalState? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted for subscription and disneyRecharge. If a key
                // repeats, the last value wins because each branch simply reassigns.
                0 -> subscription = nullableJourneySubscriptionAdapter.fromJson(reader)
                1 -> disneyRecharge = nullableBucketAdapter.fromJson(reader)
                // An explicit null for a required boolean, such as `"isInternet": null`, throws
                // immediately instead of being treated as missing.
                2 -> planUpgradeInProgress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planUpgradeInProgress", "planUpgradeInProgress", reader)
                3 -> isDisneyPlan = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisneyPlan", "isDisneyPlan", reader)
                4 -> isDisneyPromo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisneyPromo", "isDisneyPromo", reader)
                5 -> isInternet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInternet", "isInternet", reader)
                6 -> isAnnualPlan = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnnualPlan", "isAnnualPlan", reader)
                7 -> additionalAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalAvailable", "additionalAvailable", reader)
                // additionalState follows the same rule: it may not be null even though it is an
                // object type.
                8 -> additionalState = additionalStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalState", "additionalState", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys pass without failing
                    // the whole object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared throws `missingProperty` here, only after the full
        // object has been read. subscription and disneyRecharge default to null when absent.
        return SubscriptionDTO(
            subscription = subscription,
            disneyRecharge = disneyRecharge,
            planUpgradeInProgress = planUpgradeInProgress ?: throw Util.missingProperty("planUpgradeInProgress", "planUpgradeInProgress", reader),
            isDisneyPlan = isDisneyPlan ?: throw Util.missingProperty("isDisneyPlan", "isDisneyPlan", reader),
            isDisneyPromo = isDisneyPromo ?: throw Util.missingProperty("isDisneyPromo", "isDisneyPromo", reader),
            isInternet = isInternet ?: throw Util.missingProperty("isInternet", "isInternet", reader),
            isAnnualPlan = isAnnualPlan ?: throw Util.missingProperty("isAnnualPlan", "isAnnualPlan", reader),
            additionalAvailable = additionalAvailable ?: throw Util.missingProperty("additionalAvailable", "additionalAvailable", reader),
            additionalState = additionalState ?: throw Util.missingProperty("additionalState", "additionalState", reader)
        )
    }

    /**
     * A null top-level value is rejected; callers that need nulls must wrap the adapter with
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null subscription and recharge values, which are
        // handed to their own adapters.
        writer.beginObject()
        writer.name("subscription")
        nullableJourneySubscriptionAdapter.toJson(writer, value.subscription)
        writer.name("disneyRecharge")
        nullableBucketAdapter.toJson(writer, value.disneyRecharge)
        writer.name("planUpgradeInProgress")
        booleanAdapter.toJson(writer, value.planUpgradeInProgress)
        writer.name("isDisneyPlan")
        booleanAdapter.toJson(writer, value.isDisneyPlan)
        writer.name("isDisneyPromo")
        booleanAdapter.toJson(writer, value.isDisneyPromo)
        writer.name("isInternet")
        booleanAdapter.toJson(writer, value.isInternet)
        writer.name("isAnnualPlan")
        booleanAdapter.toJson(writer, value.isAnnualPlan)
        writer.name("additionalAvailable")
        booleanAdapter.toJson(writer, value.additionalAvailable)
        writer.name("additionalState")
        additionalStateAdapter.toJson(writer, value.additionalState)
        writer.endObject()
    }
}
