/*
 * Immutable value holder for contact, comments, service and DocumentVO data.
 */
package uy.com.tordevel.miantel.ui.vo

data class FinancingVO(
		val phone:String,
		val email:String,
		val comments:String,
		val name:String,
		val serviceNumber:String,
		val serviceType:String,
		val doc: DocumentVO
)
