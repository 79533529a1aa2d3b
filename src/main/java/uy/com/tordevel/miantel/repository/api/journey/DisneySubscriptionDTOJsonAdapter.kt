/*
 * Converts between JSON objects and DisneySubscriptionDTO with Moshi, delegating each property to
 * an adapter for its type that is resolved once from the Moshi instance in the constructor.
 * fromJson reads keys in any order into nullable locals and builds the DTO only after the whole
 * object is consumed, while toJson writes all ten keys in a fixed order. subscription and
 * disneyRecharge may be null or absent; every other property must be present and non-null, or
 * reading fails with a JsonDataException from Moshi's Util helpers.
 */
package uy.com.tordevel.miantel.repository.api.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType

class DisneySubscriptionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DisneySubscriptionDTO>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription", 
            "disneyRecharge", "planUpgradeInProgress", "isDisneyPlan",
            "isDisneyStandardPlan", "isDisneyPromo", "isInternet", "isAnnualPlan",
            "additionalAvailable", "additionalState")

    /**
     * Nullable element types let an explicit JSON null or a missing key leave these two DTO
     * properties null without raising an error.
     */
    private val nullableDisneySubscriptionAdapter: JsonAdapter<DisneySubscription?> =
            moshi.adapter(DisneySubscription::class.java, emptySet(), "subscription")

    private val nullableBucketAdapter: JsonAdapter<Bucket?> = moshi.adapter(Bucket::class.java,
            emptySet(), "disneyRecharge")

    /**
     * This adapter and the ones below are declared non-nullable, but fromJson still returns null
     * for a JSON null, which is why each read from them is checked right away.
     */
    private val disneyPlanChangeInProcessTypeAdapter: JsonAdapter<DisneyPlanChangeInProcessType> =
            moshi.adapter(DisneyPlanChangeInProcessType::class.java, emptySet(),
            "planUpgradeInProgress")

    /**
     * A single Boolean adapter is shared by all seven flags; the name passed to Moshi is only that
     * of the first flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDisneyPlan")

    private val additionalStateAdapter: JsonAdapter<AdditionalState> =
            moshi.adapter(AdditionalState::class.java, emptySet(), "additionalState")

    /**
     * The capacity 43 equals the length of the resulting text (21 + 21 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DisneySubscriptionDTO").append(')') }

    override fun fromJson(reader: JsonReader): DisneySubscriptionDTO {
        reader.beginObject()
        var subscription: DisneySubscription? = null
        var disneyRecharge: Bucket? = null
        var planUpgradeInProgress: DisneyPlanChangeInProcessType? = null
        var isDisneyPlan: Boolean? = null
        var isDisneyStandardPlan: Boolean? = null
        var isDisneyPromo: Boolean? = null
        var isInternet: Boolean? = null
        var isAnnualPlan: Boolean? = null
        var additionalAvailable: Boolean? = null
        var additionalState: AdditionalState? = null
        // A repeated key simply overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and its whole value, nested objects included, are both
                    // consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subscription = nullableDisneySubscriptionAdapter.fromJson(reader) 
                1 -> {
                    disneyRecharge = nullableBucketAdapter.fromJson(reader)
                }
                2 -> {
                    planUpgradeInProgress = disneyPlanChangeInProcessTypeAdapter.fromJson(reader) 
                    // An explicit null fails here with unexpectedNull; an absent key is only
                    // detected after the loop, via missingProperty, so the two cases produce
                    // different error messages.
                    if (planUpgradeInProgress == null) {
                        throw Util.unexpectedNull("planUpgradeInProgress",
                                "planUpgradeInProgress", reader)
                    }

                }
                3 -> {
                    isDisneyPlan = booleanAdapter.fromJson(reader) 
                    if (isDisneyPlan == null) {
                        throw Util.unexpectedNull("isDisneyPlan", "isDisneyPlan", reader)
                    }

                }
                4 -> {
                    isDisneyStandardPlan = booleanAdapter.fromJson(reader) 
                    if (isDisneyStandardPlan == null) {
                        throw Util.unexpectedNull("isDisneyStandardPlan",
                                "isDisneyStandardPlan", reader)
                    }

                }
                5 -> {
                    isDisneyPromo = booleanAdapter.fromJson(reader)
                    if (isDisneyPromo == null) {
                        throw Util.unexpectedNull("isDisneyPromo", "isDisneyPromo", reader)
                    }

                }
                6 -> {
                    isInternet = booleanAdapter.fromJson(reader)
                    if (isInternet == null) {
                        throw Util.unexpectedNull("isInternet", "isInternet", reader)
                    }

                }
                7 -> {
                    isAnnualPlan = booleanAdapter.fromJson(reader)
                    if (isAnnualPlan == null) {
                        throw Util.unexpectedNull("isAnnualPlan", "isAnnualPlan", reader)
                    }

                }
                8 -> {
                    additionalAvailable = booleanAdapter.fromJson(reader)
                    if (additionalAvailable == null) {
                        throw Util.unexpectedNull("additionalAvailable",
                                "additionalAvailable", reader)
                    }

                }
                9 -> {
                    additionalState = additionalStateAdapter.fromJson(reader)
                    if (additionalState == null) {
                        throw Util.unexpectedNull("additionalState", "additionalState",
                                reader)
                    }

                }
            }
        }
        // endObject must run before construction so the reader is left just past this object even
        // when this object sits inside an enclosing one.
        reader.endObject()
        // Arguments are evaluated in order, so with input {} the first failure reported is the
        // missing planUpgradeInProgress, while subscription and disneyRecharge silently become
        // null.
        return DisneySubscriptionDTO(
                subscription = subscription,
                disneyRecharge = disneyRecharge,
                planUpgradeInProgress = planUpgradeInProgress ?: throw
                Util.missingProperty("planUpgradeInProgress", "planUpgradeInProgress", reader),
                isDisneyPlan = isDisneyPlan ?: throw Util.missingProperty("isDisneyPlan",
                "isDisneyPlan", reader),
                isDisneyStandardPlan = isDisneyStandardPlan ?: throw Util.missingProperty(
                        "isDisneyStandardPlan", "isDisneyStandardPlan", reader),
                isDisneyPromo = isDisneyPromo ?: throw Util.missingProperty("isDisneyPromo",
                "isDisneyPromo", reader),
                isInternet = isInternet ?: throw Util.missingProperty("isInternet",
                "isInternet", reader),
                isAnnualPlan = isAnnualPlan ?: throw Util.missingProperty("isAnnualPlan",
                "isAnnualPlan", reader),
                additionalAvailable = additionalAvailable ?: throw
                Util.missingProperty("additionalAvailable", "additionalAvailable", reader),
                additionalState = additionalState ?: throw Util.missingProperty(
                        "additionalState", "additionalState", reader)
        )
    }

    /**
     * A null DTO is rejected rather than written as JSON null; callers needing that must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DisneySubscriptionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the two nullable ones, so output read back through
        // fromJson always supplies the eight required properties.
        writer.beginObject()
        writer.name("subscription")
        nullableDisneySubscriptionAdapter.toJson(writer, value_.subscription)

        writer.name("disneyRecharge")
        nullableBucketAdapter.toJson(writer, value_.disneyRecharge)

        writer.name("planUpgradeInProgress")
        disneyPlanChangeInProcessTypeAdapter.toJson(writer, value_.planUpgradeInProgress)

        writer.name("isDisneyPlan")
        booleanAdapter.toJson(writer, value_.isDisneyPlan)

        writer.name("isDisneyStandardPlan")
        booleanAdapter.toJson(writer, value_.isDisneyStandardPlan)

        writer.name("isDisneyPromo")
        booleanAdapter.toJson(writer, value_.isDisneyPromo)

        writer.name("isInternet")
        booleanAdapter.toJson(writer, value_.isInternet)

        writer.name("isAnnualPlan")
        booleanAdapter.toJson(writer, value_.isAnnualPlan)

        writer.name("additionalAvailable")
        booleanAdapter.toJson(writer, value_.additionalAvailable)

        writer.name("additionalState")
        additionalStateAdapter.toJson(writer, value_.additionalState)

        writer.endObject()
    }
}
