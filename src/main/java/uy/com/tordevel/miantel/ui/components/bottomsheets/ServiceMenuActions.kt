/*
 * Gives names to the view ids of the service menu rows and its OK button, the same ids
 * ServiceMenuBottomSheet passes to onOptionClick.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import uy.com.tordevel.miantel.R

object ServiceMenuActions {
    const val ACTION_EDIT_ALIAS: Int = R.id.alias_change_row
    const val ACTION_DELETE_SERVICE: Int = R.id.service_deletion_row
    const val ACTION_OK_BUTTON: Int = R.id.ok_button_service_detail
    const val ACTION_ADD_TICKET: Int = R.id.add_ticket_row
    const val ACTION_BLOCK_SERVICE: Int = R.id.block_service_row
    const val ACTION_DEBT_FINANCING: Int = R.id.finance_debt_row
    const val ACTION_CHANGE_PLAN: Int = R.id.change_plan_row
}
