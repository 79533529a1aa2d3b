/*
 * Binds the card for a mobile line of undefined type. It follows the same steps as the other
 * mobile holders. It casts to MobileService, fills the header, creates a new
 * MobileServiceCardViewModel per bind and sets the layout flags from the pending, active, inactive
 * and initiated checks. Lines not pending verification also get a billing check, a subscription
 * check and a status-specific section, and they show the ticket button in place of the action
 * card. The flushing of pending bindings runs at the end of bind for every status.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceUndefinedLayoutBinding;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Linea MOVIL - VIEW HOLDER - UNDEFINED (Layout)
 */
public class MobileServiceUndefinedViewHolder extends ServiceViewHolder {
    private final ItemMobileServiceUndefinedLayoutBinding mBinding;
    private final Context mContext;
    /**
     * Recreated on each bind; getConsumption and the card click read whichever instance the latest
     * bind stored.
     */
    private MobileServiceCardViewModel viewModel;
    /**
     * Holds the initiated state of the most recently bound service.
     */
    private boolean mIsPrepaidAndInitiated;

    public MobileServiceUndefinedViewHolder(Context context, ItemMobileServiceUndefinedLayoutBinding binding, OnServiceAction listener) {
        super(context, binding.getRoot(), listener);
        this.mContext = context;
        this.mBinding = binding;
    }

    @Override public void bind(final Service service) {
        super.bind(service);

        final MobileService mobileService = (MobileService) service;
        initHeader(mobileService);
        // Points the recharge list nested in the consumption container at the recharge adapter
        // before the view model exists.
        setAdapterRecharge(mBinding.consumptionContainer.rechargeContainer.listRecharge);

        viewModel = new MobileServiceCardViewModel(mContext, mobileService);
        mBinding.setViewModel(viewModel);

        mIsPrepaidAndInitiated = service.isInitiated();
        final boolean isPendingVerification = mobileService.isPendingVerification();
        final boolean isInactive = service.isInactive();
        final boolean isInitiated = service.isInitiated();
        final boolean isActive = service.isActive();

        mBinding.setIsInitiated(isInitiated);
        mBinding.setIsPendingVerify(isPendingVerification);
        // Consumption shows only for active lines not pending verification; the same rule drives
        // the configuration button.
        mBinding.setShowConsumption(isActive && !isPendingVerification);
        mBinding.setShowConfigurationButton(isActive && !isPendingVerification);
        mBinding.setShowInactiveServiceMessage(isInactive && !isPendingVerification);
        mBinding.setServiceListener(mListener);
        initActionCard(service);

        if (!isPendingVerification) {
            // Billing and subscription checks run only once the line is verified.
            verifyBillingInfo(mobileService);
            checkSubscriptions(mContext, viewModel);

            if (isInitiated) {
                // Uses the non-prepaid initiated text from the dynamic config.
                mBinding.setMessageInitiated(DynConfig.Companion.getInstance().statusServiceInitiatedNoPrepaid());
            } else if (isInactive) {
                LayoutStatusServiceBinding deactiveBind = mBinding.deactiveInfoContainer;
                deactiveBind.setIcon(R.drawable.ic_error);
                deactiveBind.setText(getString(R.string.text_inactive_service, service.getDeactivationDateStr()));
            } else {
                getConsumption(false);
                // The consumption title is set only in the active branch, where consumption is
                // requested.
                mBinding.setTitleConsumption(mContext.getString(R.string.text_title_consumtion));
                // The recharge block shows only when the view model has recharges.
                mBinding.consumptionContainer.setShowRecharge(!viewModel.isEmptyRecharge());
                mBinding.consumptionContainer.rechargeContainer.setShowInitialSeparator(false);
                mBinding.consumptionContainer.setShowCharBar(false);
            }
            // Every verified line swaps the action card for the ticket button. A pending line
            // keeps the action card, which carries the validate action.
            mBinding.createTicket.setVisibility(View.VISIBLE);
            mBinding.actionCard.setVisibility(View.GONE);
        }

        initSpecialRegimen(service);

        // Runs for every status, so the rebound row draws its new values at once.
        mBinding.executePendingBindings();
    }

    @Override
    public void getConsumption(boolean isRetry) {
        if (ObjectsUtils.nonNull(viewModel)) {
            // isRetry is passed through as the view model's force flag; the retry button sends
            // true.
            viewModel.executeConsumption(isRetry);
        }
    }

    @Override
    public void initHeader(Service service) {
        MobileService mobileService = (MobileService) service;
        mBinding.setTitle(service.getAliasWithServiceNumber());
        mBinding.setSubtitle(mobileService.isPendingVerification() ? getString(R.string.mobile_pending_for_verification) : mobileService.getTitle());
        mBinding.setIcon(R.drawable.ic_mobile_service);
        mBinding.setHeaderColor(R.color.color_header_mobile_card);
        mBinding.setOnOptionClick(onOptionClickListener);
    }

    @Override
    public void initActionCard(Service service) {
        MobileService mobileService = (MobileService) service;

        if (service.isPendingVerification()) {
            final View.OnClickListener activateClick = (view) -> {
                if (ObjectsUtils.nonNull(mListener)) { mListener.onStartAddMobileService(mobileService); }
            };
            mBinding.actionCard.setText(R.string.validate_mobile_service);
            // Pending lines get the validate action, which hands the line to the
            // add-mobile-service flow.
            mBinding.setOnCardActionClick(activateClick);
        } else {
            addFunctions(service);
            if (!service.isInactive()) {
                mBinding.setOnCardActionClick(view -> {
                    if (ObjectsUtils.nonNull(mListener)) {
                        // The pending-bills flag is read from the view model when the card is
                        // clicked, not when it is bound.
                        mListener.onStartDetailMobileService(mBinding.cardContainer, mobileService, viewModel.getHasPendingBills());
                    }
                });
            } else {
                // Inactive lines get no card click, which also clears one left by an earlier bind.
                mBinding.setOnCardActionClick(null);
            }

        }
    }

    private void addFunctions(final Service service) {
        mBinding.setOnRetryActionClick(view -> getConsumption(true));
        mBinding.setOnTicketAction(v -> {
            if (ObjectsUtils.nonNull(mListener)) mListener.onAddTicket(service);
        });
        mBinding.setOnMenuServiceAction(v -> ViewHolderUtils.createMenuServiceViewHolder(service, mContext, mListener, v));

        mBinding.buttonPlanChange.setOnClickListener(view -> mListener.onPlanUpgrade(service, false));
    }

    @Override
    public void callBillingInfo() {
        viewModel.executeBilling();
    }

    @Override
    protected void initSpecialRegimen(Service service) {
        // Hidden without a known product status, and shown for suspended lines.
        if(service.getProductStatus() != null){
            mBinding.setShowSpecialRegimen(service.isSuspended());
            // The more-info click is set only when a product status exists.
            mBinding.specialRegimen.setOnClick((view) -> mListener.onSpecialRegimenMoreInfo(service));
        } else {
            mBinding.setShowSpecialRegimen(false);
        }
    }
}
