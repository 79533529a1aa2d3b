/*
 * Builds the service action sheet in three steps: the secondary constructor writes its inputs into
 * the arguments bundle, onCreate settles the listener, and onViewCreated reads the service back,
 * sets each row's visibility through data binding, then wires every row. Visibility comes from the
 * service's own flags, the two boolean arguments and DynConfig, with a service pending
 * verification losing the ticket, block and financing rows. Each tap reports the row's view id
 * once and closes the sheet.
 */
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
 * The service and flags are kept in the arguments; a sheet the system makes anew (e.g. the screen
 * turned) takes its listener from its activity, and closes when the activity is none.
 */
class ServiceMenuBottomSheet() : BaseBottomSheetFragment(R.layout.layout_bottom_sheet_service_menu) {

    /**
     * Set only by the secondary constructor; a sheet rebuilt with the empty constructor starts
     * with null here.
     */
    private var onOptionClickListener: ServiceMenuClickListener? = null

    constructor(
        service: Service,
        hasPendingBills: Boolean,
        showServiceDetailButton: Boolean,
        isPlanRenewAvailable: Boolean?,
        onOptionClickListener: ServiceMenuClickListener
    ) : this() {
        arguments = Bundle().apply {
            putParcelable("service", service)
            putBoolean("hasPendingBills", hasPendingBills)
            putBoolean("showServiceDetailButton", showServiceDetailButton)
            // A null flag is stored as false.
            putBoolean("isPlanRenewAvailable", isPlanRenewAvailable == true)
        }
        this.onOptionClickListener = onOptionClickListener
    }

    /**
     * Lazy so the bundle is read only once arguments exist; it throws if the "service" entry is
     * missing.
     */
    private val service: Service by lazy { requireArguments().getParcelable<Service>("service")!! }

    override val titleText: String by lazy { service.alias + " - " + service.serviceNumber }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fallback for a rebuilt sheet, which has no listener from the constructor.
        if (onOptionClickListener == null) {
            onOptionClickListener = activity as? ServiceMenuClickListener
        }
        if (onOptionClickListener == null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<LayoutBottomSheetServiceMenuBinding?>(view)

        val isServiceActive = !service.isPendingVerification

        // Without a binding no row gets a click listener, so the sheet shows its default layout
        // and taps do nothing.
        if (binding == null) {
            return
        }
        binding.aliasChangeVisible = true
        binding.serviceDeletionVisible = true
        binding.addTicketVisible = isServiceActive

        binding.blockServiceVisible = service.isMobile && isServiceActive

        binding.financeDebtVisible = DynConfig.getInstance().financingDebtServiceEnable() && isServiceActive

        binding.planChangeVisible = service.isPlanChangeAvailable
        binding.planRenewAvailable = requireArguments().getBoolean("isPlanRenewAvailable")

        // The expiration text is set only when both hold; otherwise the layout keeps its own text.
        if (service.isAgreementExpired && service.agreementPeriodEnd != null) {
            binding.planExpirationInfoText.text =
                getString(R.string.plan_expiration_info_title, DateUtils.formatShortDate(service.agreementPeriodEnd))
        }

        // The detail button needs the caller's flag and an active service that is neither
        // initiated nor invalid.
        binding.buttonVisible = requireArguments().getBoolean("showServiceDetailButton") && service.isActive && !service.isInitiated && !service.isInvalidService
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
        val optionLayout = rootView.findViewById<View>(optionId)
        optionLayout.setOnClickListener { v: View? ->
            onOptionClickListener?.onOptionClick(optionId)
            dismiss()
        }
    }
}
