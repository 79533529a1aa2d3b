package uy.com.tordevel.rechage.network.model

import java.util.Locale

class CompletePrice(
    duration: Int,
    unitOfDuration: String?,
    amount: Double?,
    unitOfAmount: String?,
    val dataAmount: Double?,
    val unitOfDataAmount: String?
) : SimplePrice(amount, unitOfAmount, duration, unitOfDuration) {

    /**
     * Upper-casing uses the device's default locale.
     */
    private fun getUnitOfDataLabel() = unitOfDataAmount?.toUpperCase(Locale.getDefault())

    /**
     * The label is built from dataAmount and its unit, not from amount. displayAmount is passed as
     * price.
     */
    override val displayDataLabel: String
        get() = getAmountValue(
            amount = dataAmount,
            unit = getUnitOfDataLabel(),
            price = displayAmount
        )
}
