package uy.com.tordevel.miantel.repository.api.orders

import java.util.Date

import uy.com.tordevel.core.utils.DateUtils

/**
 * Builder for the pogo freeSearch query value
 */
class SearchQueryBuilder {

    companion object {
        /**
         * Handy character to join operators
         */
        const val AND_JOIN_CHARACTER = " and "

        /**
         * Handy character to join operators
         */
        const val OR_JOIN_CHARACTER = " or "

        /**
         * Handy character to join operators
         */
        const val QUERY_PARAM_START = ":"

        //Search terms
        const val ORDER_SPEC = "orderSpec"
        const val CREATION_DATE = "creationDate"
        const val ORDER_STATE = "state"
        const val APPLIES_CHARS = "appliesTo_chars"
        const val OFFER_IDS = "prdOfferIds"

        //Handy consts
        const val ORDER_STATE_INPROGRESS = "InProgress"

    }

    //Search fields
    private var spec : String? = null
    private var date : String? = null
    private var chars : String? = null
    private var offers : Array<String>? = null

    /**
     * Search by product spec
     */
    fun spec(value: String) : SearchQueryBuilder {
        // Calling a setter again replaces the earlier value, so only the last one is used.
        spec = value;
        return this
    }

    /**
     * Search orders from the specified date
     */
    fun from(value: Date) : SearchQueryBuilder {
        date = DateUtils.formatLongDateWTZ(value)
        return this
    }

    /**
     * Adds characteristics filter
     */
    fun chars(value: String) : SearchQueryBuilder {
        chars = value;

        return this
    }

    /**
     * Adds offer ids filter
     */
    fun offers(value: Array<String>) : SearchQueryBuilder {
        offers = value

        return this
    }

    /**
     * Builds the query param for each search field
     */
    fun build() : String {
        val orderSpec = if(spec != null) "$ORDER_SPEC$QUERY_PARAM_START($spec)" else null
        // This is an open-ended range from the given date onward, written as creationDate:[<date>
        // TO *].
        val creationDate = if(date != null) "$CREATION_DATE$QUERY_PARAM_START[$date TO *]" else null
        // The state term is always added. An empty builder still returns state:"InProgress".
        val orderState = "$ORDER_STATE$QUERY_PARAM_START\"$ORDER_STATE_INPROGRESS\""
        val appliesToChars = if(chars!=null) "$APPLIES_CHARS$QUERY_PARAM_START\"$chars\"" else null
        // For example, ["a","b"] gives prdOfferIds:("a" or "b"). An empty array gives
        // prdOfferIds:().
        val prdOfferIds = if(offers!=null) "$OFFER_IDS$QUERY_PARAM_START(${offers?.joinToString(OR_JOIN_CHARACTER) { "\"$it\"" }})" else null

        // Unset terms are dropped, and the rest are joined with " and " in this fixed order. For
        // example, spec "X" alone gives orderSpec:(X) and state:"InProgress".
        return listOf(
                orderSpec,
                creationDate,
                orderState,
                appliesToChars,
                prdOfferIds
        ).filterNotNull().joinToString(AND_JOIN_CHARACTER)
    }
}
