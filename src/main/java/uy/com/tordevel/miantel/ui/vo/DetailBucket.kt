package uy.com.tordevel.miantel.ui.vo

import uy.com.tordevel.core.utils.UnitUtils

/**
 * @param amount : valor en pesos que se gasto de la partida
 * @param quantity : cantidad que se gasto de la partida
 */
class DetailBucket(
		val dimension: String,
		val amount: Double,
		private val unit: String,
		private val quantity: Double
){

	fun getStrAmount(): String {
		return "$${UnitUtils.getAsStrWithOneDecimals(amount)}"
	}

	/**
	 * Units other than these give an empty string; SMS counts are truncated, so 2.7 shows as 2
	 * SMS.
	 */
	fun getStrQuantity(): String {
		return when(unit){
			"second" -> UnitUtils.formatCallsValue(UnitUtils.secondsToMins(quantity))
			"byte" -> UnitUtils.formatDataValue(UnitUtils.bytesToGB(quantity))
			"unit" -> "${quantity.toInt()} SMS"
			else -> ""
		}
	}
}
