/*
 * Converts parsed catalog DTOs into the app's Offer, Plan and price models, plus a generic Moshi
 * JSON helper and an HTML-to-text helper. Catalog entries go through
 * PrdProductOffering.asOfferModel, which classifies the offering with typeOffer (term urns via
 * asType, and recurring charge xsiType) and then builds its items and range through the price
 * helpers further down. asPlanModel walks bundled offerings separately, finding the plan component
 * whose urn was requested and gathering promotions and the other component urns under the bundle
 * urn. Text fields are picked from externalDescription entries by role, and long texts are decoded
 * from HTML.
 */
package uy.com.tordevel.rechage.network.model

import android.text.Html
import com.squareup.moshi.Moshi
import java.util.Locale
import uy.com.tordevel.rechage.network.service.dto.mdm.ExternalDescription
import uy.com.tordevel.rechage.network.service.dto.mdm.ItemPrdProductOfferingPrice
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog
import uy.com.tordevel.rechage.network.service.dto.mdm.OfferingsCatalog
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProdCatalogProdOffer
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOffering
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOfferingPrice
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOfferingTerm
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdUnitOfMeasure
import uy.com.tordevel.rechage.network.service.dto.mdm.ProductSpecification
import uy.com.tordevel.rechage.network.service.dto.mdm.SubPrdProductOfferingPrice

/**
 * A new Moshi instance with no custom adapters is built on every call, and the reified T supplies
 * the target class. The JSON literal null yields null, while malformed input throws from Moshi
 * rather than returning null.
 */
inline fun <reified T> String.deserialize(): T? {
    val moshi = Moshi.Builder().build()
    val jsonAdapter = moshi.adapter(T::class.java)
    return jsonAdapter.fromJson(this)
}

/**
 * Renders the HTML with legacy mode, so markup is stripped and entities are resolved, then trims
 * the result. For example, "<p>Hola</p>\n" becomes "Hola".
 */
fun String.decodeHTML(): String {
    return try {
        Html.fromHtml(
            toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8),
            Html.FROM_HTML_MODE_LEGACY
        )
            .toString()
            .trim()
    } catch (e: Exception) {
        // Any failure while parsing the HTML degrades to an empty string, so callers never see an
        // exception from this helper.
        EMPTY
    }
}

/**
 * Shared defaults: EMPTY stands for missing text, and ZERO.toInt() stands for missing integer
 * fields such as maxPeriods and range bounds.
 */
private const val EMPTY = ""
private const val ZERO = 0.0

internal val unitOfMeasureArray = arrayOf(
    "voldtincpl",
    "dtmvvolpp",
    "dtmvvol"
)

/**
 * Each catalog entry with a productOffering becomes one Offer, and entries without one are
 * dropped. asOfferModel itself never returns null.
 */
fun MdmCatalog.asOffersModel(): List<Offer> =
    prodCatalogProdOffer.mapNotNull { catalogOffer ->
        catalogOffer.productOffering?.asOfferModel()?.apply {
            // The date is taken from the catalog entry's validity, not from the offering, and is
            // stored as the raw string.
            catalogDateStr = catalogOffer.validFor?.startDateTime
        }
    }

/**
 * Only BundledProductOffering entries can produce a plan. In each component, the first offering's
 * specification decides whether the component is the plan. The plan data, however, comes from
 * whichever offering in that component has a urn listed in urns. Results are keyed by bundle urn,
 * so a later bundle with the same urn replaces an earlier one. If several plan components match,
 * the last one wins, because plan is reassigned.
 */
fun MdmCatalog.asPlanModel(urns: List<String>, disneyAssetId: String): MutableMap<String, Plan> {
    val map = mutableMapOf<String, Plan>()
    this.prodCatalogProdOffer.forEach {
        var plan: Plan? = null
        val promotions = mutableListOf<PlanPromotion>()
        val subItemsUrns: MutableList<String> = mutableListOf()
        // Entries of any other xsiType are skipped and never appear in the map.
        if (it.productOffering?.xsiType == "BundledProductOffering") {
            it.productOffering?.bundledProdOfferOption?.filter { productOffering ->
                productOffering.productOffering.isNotEmpty()
            }?.let { components ->
                components.forEach { component ->
                    if (component.productOffering.firstOrNull()?.productSpecification.isPlan()) {
                        // The plan itself is the offering whose urn was requested
                        val subItem =
                            component.productOffering.firstOrNull { offering -> urns.contains(offering.urn) }
                        if (subItem != null) {
                            val urnPlan = subItem.urn
                            val urnBundle = it.productOffering?.urn
                            // A plan is only built when both urns are present, since urnBundle
                            // becomes the map key.
                            if (urnPlan != null && urnBundle != null) {
                                plan = Plan(
                                    title = subItem.externalDescription.planTitlePromotion(),
                                    urnPlan = urnPlan,
                                    urnBundle = urnBundle,
                                    urlTermConditions = subItem.externalDescription.planUrlTermConditions(),
                                    price = planPrice(subItem.productOfferingPrice),
                                    featuredElements = featuredElements(
                                        disneyAssetId,
                                        subItem.externalDescription
                                    ),
                                    disneyElement = disneyElement(
                                        disneyAssetId,
                                        subItem.externalDescription
                                    )
                                )
                            }
                        }
                    } else {
                        // Every non-plan component contributes the urn of its first offering, so a
                        // promotion component's urn ends up both here and in promotions.
                        component.productOffering.firstOrNull()?.urn?.let { urn ->
                            subItemsUrns.add(urn)
                        }
                    }
                    // The filtered list's first element is always the component's first offering,
                    // because that offering just passed the same check. All three PlanPromotion
                    // fields therefore come from it.
                    if (component.productOffering.firstOrNull()?.productSpecification.isPromotionOrCoupon()) {

                        val promotion = component.productOffering.filter {
                            it.productSpecification.isPromotionOrCoupon()
                        }

                        promotions.add(
                            PlanPromotion(
                                promotion.first().externalDescription.planTitlePromotion(),
                                promotion.first().externalDescription.planImagePromotion(),
                                promotion.first().urn ?: ""
                            )
                        )
                    }
                }
            }
        }
        // Promotions and sub-item urns are attached only after every component has been walked. A
        // bundle without a matching plan is discarded together with whatever it collected.
        plan?.let {
            it.promotions = promotions
            it.subItemsUrns = subItemsUrns
            map[it.urnBundle] = it
        }
    }

    return map
}


/**
 * Short text of the first description with role "titulo", or an empty string when there is no such
 * entry or it has no text.
 */
private fun List<ExternalDescription>?.planTitlePromotion(): String {
    return this?.find { it.role == "titulo" }?.shortText?.text ?: ""
}

/**
 * Featured elements except the ones tied to the given asset id. Entries without media are kept,
 * because a null asset id never equals the non-null argument. Entries without short text are
 * dropped.
 */
private fun featuredElements(disneyAssetId: String, list: List<ExternalDescription>?): List<String> {
    return list?.filter { it.role == "elem-destacado" }
        ?.filter { it.media?.assetId != disneyAssetId }
        ?.mapNotNull { it.shortText?.text }
        ?: emptyList()
}

/**
 * The complement of featuredElements: the text of the first featured element whose media asset id
 * equals the argument. It returns "" when there is no match or that entry has no text.
 */
private fun disneyElement(disneyAssetId: String, list: List<ExternalDescription>?): String {
    return list?.filter { it.role == "elem-destacado" }
        ?.filter { it.media?.assetId == disneyAssetId }
        ?.map { it.shortText?.text }
        ?.firstOrNull() ?: ""
}

/**
 * Picks the first summary-highlight description that has a rendition list, then the url of its
 * first rendition. An empty rendition list still selects that entry and yields "".
 */
private fun List<ExternalDescription>?.planImagePromotion(): String {
    return this?.filter { it.role == "resum-destacada" }
        ?.firstOrNull { it.media?.rendition != null }
        ?.media?.rendition
        ?.firstOrNull()
        ?.url
        ?: ""
}

/**
 * Returns the first amount found across all price groups among recurring charges of type
 * simpleRecurringCharge, unchanged as text. For example, groups [[one-time 10], [recurring 299]]
 * give "299". One-time charges are ignored.
 */
private fun planPrice(list: List<PrdProductOfferingPrice>?): String {
    return list?.map {
        it.productOfferingPrice
            .filter { it.xsiType == "RecurringChargeProdOfferPriceCharge" && it.priceType == "simpleRecurringCharge" }
            .mapNotNull { it.price?.amount }
    }
        ?.flatten()
        ?.firstOrNull() ?: ""
}


/**
 * A null specification or type list counts as false. Matching either code is enough.
 */
private fun ProductSpecification?.isPromotionOrCoupon(): Boolean {
    return this?.productSpecificationType?.any { it.code == "promotion" || it.code == "cupon" }
        ?: false
}

private fun ProductSpecification?.isPlan(): Boolean {
    return this?.productSpecificationType?.any { it.code == "plan" } ?: false
}

// First rendition url among the HTML terms and conditions descriptions
private fun List<ExternalDescription>?.planUrlTermConditions(): String {
    // firstNotNullOfOrNull skips HTML entries that lack a rendition url, instead of stopping at
    // the first HTML entry.
    return this?.filter { it.role == "term-condiciones" }
        ?.filter { it.media?.mimeType == "text/html" }
        ?.firstNotNullOfOrNull { it.media?.rendition?.firstOrNull()?.url }
        ?: ""
}

/**
 * Builds label-only offers marked COMPOSITE, with no description, benefits, prices or range.
 */
fun OfferingsCatalog.asOffersModel(): List<Offer> =
    offerings.map { offering ->
        Offer(
            offering.urn,
            offering.label,
            null,
            null,
            TypeOffer.COMPOSITE,
            classification = offering.classification
        )
    }

/**
 * The same per-entry conversion as MdmCatalog.asOffersModel, but for a single entry. It returns
 * null when the entry has no offering.
 */
fun PrdProdCatalogProdOffer.asOffersModel(): Offer? =
    productOffering?.asOfferModel()?.apply {
        catalogDateStr = validFor?.startDateTime
    }


/**
 * shortName can stay null, while name and benefits are HTML-decoded and default to EMPTY.
 * typeOffer then selects how items and range are filled.
 */
fun PrdProductOffering.asOfferModel(): Offer {

    val shortName = externalDescription.firstOrNull {
        it.role == "titulo"
    }?.shortText?.text
    val name = externalDescription.firstOrNull {
        it.role == "desc-detallada"
    }?.longText?.text?.decodeHTML() ?: EMPTY

    val benefits = externalDescription.firstOrNull {
        it.role == "desc-destacada"
    }?.longText?.text?.decodeHTML() ?: EMPTY

    return when (typeOffer()) {
        TypeOffer.SINGLE -> {
            // SINGLE yields one CompletePrice per price group. A group without a one-time charge
            // still yields an entry, with amount 0.0 and duration 0.
            Offer(
                urn,
                shortName,
                name,
                benefits,
                TypeOffer.SINGLE,
                items = productOfferingPrice.map { it.productOfferingPrice.asCompletePriceModel() }
            )
        }

        TypeOffer.COMPOSITE -> {
            // Only groups with a fixed term feed the prices. The variable part is expressed
            // through range instead.
            val listOfCompletePriceModel = productOfferingPrice.filter {
                it.productOfferingTerm.any { it.asType() == TypeOffer.FIX }
            }.asListOfSimplePrice()
            Offer(
                urn,
                shortName,
                name,
                benefits,
                TypeOffer.COMPOSITE,
                items = listOfCompletePriceModel,
                range = range()
            )
        }

        // FIX keeps groups that have a fixed term or any recurring charge. Each kept group then
        // turns into composite prices when it has them, or into simple prices otherwise.
        TypeOffer.FIX -> {
            val fixPrices = ArrayList<PrdProductOfferingPrice>()
            for (productOfferingPrice in productOfferingPrice) {
                if (productOfferingPrice.productOfferingTerm.any { it.asType() == TypeOffer.FIX }
                    ||
                    productOfferingPrice.productOfferingPrice.any { it.xsiType == "RecurringChargeProdOfferPriceCharge" }
                    ) {
                    fixPrices.add(productOfferingPrice)
                }
            }
            // The agreement period comes from the first "apply-promotion" relationship's
            // "agreementperiod" characteristic, using only its first spec value. It is null when
            // any link in that chain is missing.
            Offer(
                urn,
                shortName,
                name,
                benefits,
                TypeOffer.FIX,
                items = fixPrices.asListOfCompletePrice(),
                agreementPeriod = productOfferingRelationship
                    ?.firstOrNull { it.typeRelationship == "apply-promotion" }
                    ?.contextCharacteristic
                    ?.firstOrNull { it.code == "agreementperiod" }
                    ?.let {
                        AgreementPeriod(
                            it.characteristicSpecValue?.firstOrNull()?.valueFrom,
                            it.characteristicSpecValue?.firstOrNull()?.valueTo
                        )
                    }
            )
        }

        // VAR offers carry no items, only the min and max range.
        TypeOffer.VAR -> {
            Offer(urn, shortName, name, benefits, TypeOffer.VAR, range = range())
        }

    }
}

/**
 * The min and max are looked up independently, each from the first price group that holds a price
 * with the matching term urn. A missing amount becomes 0. For example, min "100" and max "500"
 * give 100..500.
 */
fun PrdProductOffering.range(): IntRange? {
    val minPrice = productOfferingPrice.getPriceValue(TypeOfVar.MIN)
    val maxPrice = productOfferingPrice.getPriceValue(TypeOfVar.MAX)

    // If either bound cannot be found, there is no range at all rather than a half-open one.
    return if (minPrice == null || maxPrice == null) {
        null
    } else {
        IntRange(minPrice.amount?.toInt() ?: ZERO.toInt(), maxPrice.amount?.toInt() ?: ZERO.toInt())
    }
}

/**
 * Precedence matters: a variable term together with a fixed term or a recurring charge makes the
 * offer COMPOSITE. A variable term alone gives VAR, fixed or recurring alone gives FIX, and an
 * offering with neither is SINGLE.
 */
internal fun PrdProductOffering.typeOffer(): TypeOffer {
    // For example, one group with a VAR term and another with a recurring charge gives COMPOSITE.
    val hasVariable = hasTermOfType(TypeOffer.VAR)
    val hasFixOrRecurring = hasTermOfType(TypeOffer.FIX) || isRecurring()
    return when {
        hasVariable -> if (hasFixOrRecurring) TypeOffer.COMPOSITE else TypeOffer.VAR
        hasFixOrRecurring -> TypeOffer.FIX
        else -> TypeOffer.SINGLE
    }
}

/**
 * Walks from price groups to items to sub-prices, looking for a sub-price whose term urn equals
 * typeOfVar.urn. The search runs once to find the group and again to extract the price.
 */
internal fun List<PrdProductOfferingPrice>?.getPriceValue(typeOfVar: TypeOfVar): PrdUnitOfMeasure? {
    return this?.firstOrNull { it.productOfferingPrice.getPrice(typeOfVar) != null }
        ?.productOfferingPrice?.getPrice(typeOfVar)
}

/**
 * A sub-price with a null term list never matches. The first match wins.
 */
internal fun List<SubPrdProductOfferingPrice>?.findValue(typeOfVar: TypeOfVar): PrdUnitOfMeasure? {
    return this?.firstOrNull { it.productOfferingTerm?.any { option -> isTypeOfVar(option, typeOfVar) } == true }?.price
}

internal fun List<ItemPrdProductOfferingPrice>?.getPrice(typeOfVar: TypeOfVar) =
    this?.firstOrNull { it.productOfferingPrice.findValue(typeOfVar) != null }.findPrice(typeOfVar)

/**
 * Nullable receiver, so getPrice can pass the result of firstOrNull without checking it first.
 */
internal fun ItemPrdProductOfferingPrice?.findPrice(typeOfVar: TypeOfVar): PrdUnitOfMeasure? {
    return this?.productOfferingPrice?.findValue(typeOfVar)
}

private fun isTypeOfVar(term: PrdProductOfferingTerm?, typeOfVar: TypeOfVar): Boolean {
    return term?.urn == typeOfVar.urn
}

/**
 * True when any term of any price group maps to the requested kind.
 */
private fun PrdProductOffering.hasTermOfType(typeOffer: TypeOffer): Boolean {
    return productOfferingPrice.any { it.productOfferingTerm.any { term -> term.asType() == typeOffer } }
}

/**
 * True when any charge in any group is a recurring charge, whatever its term.
 */
private fun PrdProductOffering.isRecurring(): Boolean {
    return productOfferingPrice.any { it.productOfferingPrice.any { price -> price.xsiType == "RecurringChargeProdOfferPriceCharge" } }
}

// Maps the offering term urn to its kind of price
internal fun PrdProductOfferingTerm?.asType() =
    when (this?.urn) {
        "mdm:offtrm:id:119" -> TypeOffer.FIX
        "mdm:offtrm:id:120" -> TypeOffer.VAR
        else -> TypeOffer.SINGLE
    }

/**
 * Returns null unless both amount and units are present. A missing maxPeriods becomes 0 and period
 * may stay null.
 */
fun ItemPrdProductOfferingPrice?.toSimplePriceModel(): SimplePrice? {
    val amount = this?.price?.amount ?: return null
    val units = this.price?.units ?: return null
    val maxPeriods = this.maxPeriods ?: ZERO.toInt()
    val period = this.period

    return SimplePrice(
        amount.toDouble(),
        units,
        maxPeriods,
        period
    )
}

/**
 * Items lacking an amount or units are dropped, and a null list gives an empty result.
 */
internal fun List<ItemPrdProductOfferingPrice>?.asSimplePriceModel(): List<SimplePrice> {
    return this?.map { it.toSimplePriceModel() }?.filterNotNull() ?: emptyList()
}

/**
 * xsiType is compared case-insensitively. The return value is null when there are no composite
 * items, which asListOfCompletePrice reads as a signal to fall back to simple prices. Otherwise
 * there is one CompletePrice per composite item, built from its first one-time charge and its
 * first allowance alteration.
 */
internal fun List<ItemPrdProductOfferingPrice>?.toCompletePriceModel(): List<SimplePrice>? {
    val spec =
        this?.filter { it.xsiType?.lowercase(Locale.ROOT) == "compositeprodofferprice" }
            ?: emptyList()
    val listSimplePrice = mutableListOf<SimplePrice>()
    if (spec.isNotEmpty()) {
        spec.forEach {
            val priceBase =
                it.productOfferingPrice.firstOrNull { it.xsiType?.lowercase(Locale.ROOT) == "onetimechargeprodofferpricecharge" }
            val basePriceAlteration =
                it.productOfferingPrice.firstOrNull { it.xsiType?.lowercase(Locale.ROOT) == "allowanceprodofferpricealteration" }

            val unitPrice = priceBase?.price?.amount?.toDouble() ?: 0.0
            val currency = priceBase?.price?.units
            val numberUnits = priceBase?.maxPeriods ?: 0
            val period = priceBase?.period
            // Only the first value of the first characteristic counts as the data allowance.
            // Without it, dataAmount is 0.0 and the unit is null.
            val data =
                basePriceAlteration?.productSpecCharacteristicDeterminedByValues?.firstOrNull()?.productSpecCharacteristicValue?.firstOrNull()
            val dataAmount = data?.value?.toDouble() ?: 0.0
            val unitOfData = data?.unitOfMeasure
            listSimplePrice.add(
                numberUnits.let { numberUnits ->
                    CompletePrice(
                        duration = numberUnits, unitOfDuration = period,
                        amount = unitPrice,
                        unitOfAmount = currency,
                        dataAmount = dataAmount,
                        unitOfDataAmount = unitOfData,
                    )
                },
            )
        }
    }
    return if (spec.isEmpty()) null else listSimplePrice
}

/**
 * Flattens the simple prices of every group in order. Items that cannot be converted are already
 * dropped by asSimplePriceModel.
 */
internal fun List<PrdProductOfferingPrice>?.asListOfSimplePrice(): List<SimplePrice> {
    val listSimplePrice = mutableListOf<SimplePrice>()
    this?.forEach {
        listSimplePrice.addAll(it.productOfferingPrice.asSimplePriceModel())
    }
    return listSimplePrice.filterNotNull()
}

/**
 * Reads the first characteristic's first value. The guard prevents an index exception on empty
 * lists, and a missing or absent value gives 0.0.
 */
fun getDataAmount(detail: ItemPrdProductOfferingPrice): Double {
    val value = if (validateProductSpecCharacteristicDeterminedByValues(detail)) {
        detail.productSpecCharacteristicDeterminedByValues[0].productSpecCharacteristicValue[0].value?.toDouble() ?: 0.0
    } else {0.0}

    return value
}

fun getUnitOfDataAmount(detail: ItemPrdProductOfferingPrice): String {
    val value = if (validateProductSpecCharacteristicDeterminedByValues(detail)) {
        detail.productSpecCharacteristicDeterminedByValues[0].productSpecCharacteristicValue[0].unitOfMeasure.toString()
    } else {""}

    return value
}

/**
 * Both the characteristic list and the first characteristic's value list must be non-empty before
 * index 0 is read.
 */
fun validateProductSpecCharacteristicDeterminedByValues(detail: ItemPrdProductOfferingPrice): Boolean {
    return (detail.productSpecCharacteristicDeterminedByValues.isNotEmpty() && detail.productSpecCharacteristicDeterminedByValues[0].productSpecCharacteristicValue.isNotEmpty())
}

/**
 * Builds a single CompletePrice from the list's first one-time charge and first allowance
 * alteration. With no alteration, the data fields stay null. With no charge, amount is 0.0 and
 * duration is 0.
 */
internal fun List<ItemPrdProductOfferingPrice>?.asCompletePriceModel(): CompletePrice {


    val priceBase =
        this?.firstOrNull { it.xsiType?.lowercase(Locale.ROOT) == "onetimechargeprodofferpricecharge" }
    val basePriceAlteration =
        this?.firstOrNull { it.xsiType?.lowercase(Locale.ROOT) == "allowanceprodofferpricealteration" }

    val unitPrice = priceBase?.price?.amount?.toDouble() ?: 0.0
    val currency = priceBase?.price?.units
    val dataAmount = basePriceAlteration?.let { getDataAmount(it) }
    val unitOfData = basePriceAlteration?.let { getUnitOfDataAmount(it) }
    val numberUnits = priceBase?.maxPeriods ?: 0
    val period = priceBase?.period

    return CompletePrice(
        duration = numberUnits,
        amount = unitPrice,
        unitOfAmount = currency,
        dataAmount = dataAmount,
        unitOfDataAmount = unitOfData,
        unitOfDuration = period
    )
}

/**
 * Each group contributes its composite prices when it has any, otherwise its simple prices. For
 * example, a group holding one composite item gives one CompletePrice, while a group holding only
 * a plain charge gives one SimplePrice.
 */
internal fun List<PrdProductOfferingPrice>?.asListOfCompletePrice(): List<SimplePrice> {
    val listCompletePrice = mutableListOf<SimplePrice>()
    this?.forEach { modelSimplePrice ->
        val listComplete = modelSimplePrice.productOfferingPrice.toCompletePriceModel()
        if (listComplete == null) {
            listCompletePrice.addAll(modelSimplePrice.productOfferingPrice.asSimplePriceModel())
        } else {
            listCompletePrice.addAll(listComplete)
        }
    }
    return listCompletePrice.filterNotNull()
}
