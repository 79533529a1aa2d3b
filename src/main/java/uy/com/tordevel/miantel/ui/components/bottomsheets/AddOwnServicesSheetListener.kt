/*
 * Lets the host react when the sheet's title is tapped.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

interface AddOwnServicesSheetListener {
    fun onNonOwnServicesSelected()
}
