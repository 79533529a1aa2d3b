package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetServiceMenuBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * Action menu for one service. Tapping a row reports that row's view id, then dismisses the sheet.
 */
class ServiceMenuBottomSheet(
    private val service: Service,
    private val hasPendingBills: Boolean,
    private val showServiceDetailButton: Boolean,
    private val isPlanRenewAvailable: Boolean?,
    private val onOptionClickListener: ServiceMenuClickListener
) : BaseBottomSheetFragment(R.layout.layout_bottom_sheet_service_menu) {

    override val titleText: String = service.alias + " - " + service.serviceNumber

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null binding, no visibility flags or click listeners are set.
        val binding = DataBindingUtil.bind<LayoutBottomSheetServiceMenuBinding?>(view)

        // A service pending verification loses the ticket, block and debt-financing options.
        val isServiceActive = !service.isPendingVerification

        if (binding == null) {
            return
        }
        binding.aliasChangeVisible = true
        binding.serviceDeletionVisible = true
        binding.addTicketVisible = isServiceActive

        binding.blockServiceVisible = service.isMobile && isServiceActive

        binding.financeDebtVisible = DynConfig.getInstance().financingDebtServiceEnable() && isServiceActive

        binding.planChangeVisible = service.isPlanChangeAvailable
        // A null value counts as not available.
        binding.planRenewAvailable = isPlanRenewAvailable == true

        // The expiry text is set only when the agreement is expired and has an end date. Otherwise
        // the layout's own text stays.
        if (service.isAgreementExpired && service.agreementPeriodEnd != null) {
            binding.planExpirationInfoText.text =
                getString(R.string.plan_expiration_info_title, DateUtils.formatShortDate(service.agreementPeriodEnd))
        }

        binding.buttonVisible = showServiceDetailButton && service.isActive && !service.isInitiated && !service.isInvalidService
        setupOptionClickListeners(binding.getRoot())
    }

    private fun setupOptionClickListeners(rootView: View) {
        setupOptionClickListener(rootView, R.id.alias_change_row)
        setupOptionClickListener(rootView, R.id.service_deletion_row)
        setupOptionClickListener(rootView, R.id.add_ticket_row)
        setupOptionClickListener(rootView, R.id.block_service_row)
        setupOptionClickListener(rootView, R.id.finance_debt_row)
        setupOptionClickListener(rootView, R.id.change_plan_row)
        setupOptionClickListener(rootView, R.id.ok_button_service_detail)
    }

    private fun setupOptionClickListener(rootView: View, optionId: Int) {
        // Every id passed here must exist in the inflated layout, hidden rows included.
        val optionLayout = rootView.findViewById<View>(optionId)
        optionLayout.setOnClickListener { v: View? ->
            onOptionClickListener.onOptionClick(optionId)
            // The callback runs before the sheet is dismissed.
            dismiss()
        }
    }
}
