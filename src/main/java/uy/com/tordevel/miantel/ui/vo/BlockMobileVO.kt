/*
 * Immutable value holder for contact details, service number and a DocumentVO.
 */
package uy.com.tordevel.miantel.ui.vo

data class BlockMobileVO(val phone:String, val email:String, val name:String, val serviceNumber:String, val doc: DocumentVO)
