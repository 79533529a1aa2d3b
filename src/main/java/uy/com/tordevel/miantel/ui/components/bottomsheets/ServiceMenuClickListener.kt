/*
 * Receives the view id of the service menu row the user tapped.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

fun interface ServiceMenuClickListener {
    fun onOptionClick(optionId: Int)
}
