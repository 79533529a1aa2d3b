/*
 * Pairs an amount with a currency or unit code and an optional duration, and derives display
 * strings from them; subclasses may override displayDataLabel and reuse the protected
 * getAmountValue.
 */
package uy.com.tordevel.rechage.network.model

import uy.com.tordevel.core.utils.UnitUtils

open class SimplePrice constructor(
    amount: Double?,
    private val unitOfAmount: String?,
    duration: Int = 0,
    unitOfDuration: String? = null
) {
    open val displayDataLabel: String
        get() = getAmountValue(amount, unitOfAmountLabel, displayAmount)

    private val unitOfAmountLabel: String?
        get() {
            return when (unitOfAmount) {
                "UYU" -> "$"
                else -> unitOfAmount
            }
        }

    /**
     * Joins the label and the amount truncated by toInt, so 150.9 with unit UYU gives "$150".
     */
    val displayAmount: String
        get() {
            return "${unitOfAmountLabel}${amount?.toInt()}"
        }

    /**
     * With both amount and unit present, returns the amount formatted by UnitUtils, the unit,
     * "por" and the price; otherwise returns only the price.
     */
    protected fun getAmountValue(amount: Double?, unit: String?, price: String): String {
        return if (amount != null && unit != null) {
            val amountValue = UnitUtils.getAsStrWithOneDecimals(amount)
            "$amountValue $unit por $price"
        } else {
            price
        }
    }

    companion object {
        fun from(amount: Double): SimplePrice? {
            return try {
                SimplePrice(amount = amount, unitOfAmount = "UYU")
            } catch (exception: NumberFormatException) {
                null
            }
        }
    }

    val amount: Double?

    val duration: Int

    val unitOfDuration: String?

    init {
        this.amount = amount
        this.duration = duration
        this.unitOfDuration = unitOfDuration
    }
}
