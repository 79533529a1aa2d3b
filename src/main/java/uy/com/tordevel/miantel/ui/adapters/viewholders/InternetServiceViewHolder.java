/*
 * Binds an internet service card, a LandLineService, into its data-binding row. Each bind creates
 * an InternetServiceCardViewModel and sets it into the binding, then checks billing and
 * subscriptions and attaches the recharge list. The row then takes one of three states: initiated
 * shows a configured message, inactive shows the deactivation date, and any other service loads
 * consumption from cache and shows recharge. Expired agreements also fetch plans and fill an info
 * banner. Card actions and special-regimen state are set last, and pending bindings are flushed so
 * the row shows current values at once.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemCardInformationBinding;
import uy.com.tordevel.miantel.databinding.ItemInternetServiceBinding;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class InternetServiceViewHolder extends ServiceViewHolder {

    private final ItemInternetServiceBinding itemBinding;
    /**
     * Replaced on every bind; click handlers and getConsumption use whichever service was bound
     * last.
     */
    private InternetServiceCardViewModel viewModel;

    public InternetServiceViewHolder(Context context, ItemInternetServiceBinding itemInternetServiceBinding, OnServiceAction listener) {
        super(context, itemInternetServiceBinding.getRoot(), listener);
        this.itemBinding = itemInternetServiceBinding;
    }

    @Override
    public void bind(final Service service) {
        super.bind(service);
        // The adapter must hand this holder only LandLineService instances, or this cast throws
        // ClassCastException.
        LandLineService internetService = (LandLineService) service;
        initHeader(internetService);
        // A new view model per bind keeps data from a previously bound service from leaking into
        // this row.
        viewModel = new InternetServiceCardViewModel(mContext, internetService);
        itemBinding.setViewModel(viewModel);
        verifyBillingInfo(internetService);
        checkSubscriptions(mContext, viewModel);
        setAdapterRecharge(itemBinding.consumptionContainer.rechargeContainer.listRecharge);

        boolean isInactive = internetService.isInactive();
        boolean isInitiated = internetService.isInitiated();
        itemBinding.setIsInitiated(isInitiated);
        itemBinding.setShowInactiveServiceMessage(isInactive);
        // Consumption and recharge appear only when the service is neither inactive nor initiated,
        // e.g. inactive false and initiated true hides both.
        itemBinding.setShowConsumptionContainer(!isInactive && !isInitiated);
        itemBinding.setShowRecharge(!isInactive && !isInitiated);
        itemBinding.setServiceListener(mListener);

        boolean isExpiredService = service.isAgreementExpired();
        itemBinding.setIsExpiredService(isExpiredService);

        // The expired-agreement banner is independent of the state chosen below, so it can appear
        // alongside any of them.
        if (isExpiredService) {
            viewModel.fetchPlansByService(service);
            showExpiredInfoContainer(service);
        }

        // Initiated is checked before inactive, so a service that is both shows the initiated
        // message.
        if (isInitiated) {
            itemBinding.setMessageInitiated(DynConfig.Companion.getInstance().statusServiceInitiatedNoPrepaid());
        } else if (isInactive) {
            LayoutStatusServiceBinding deactiveInfoContainer = this.itemBinding.deactiveInfoContainer;
            deactiveInfoContainer.setIcon(R.drawable.ic_error);
            deactiveInfoContainer.setText(getString(R.string.text_inactive_service, service.getDeactivationDateStr()));
        } else {
            // The normal load passes false, so cached consumption may be used; only the retry
            // action forces a fresh load.
            getConsumption(false);
            itemBinding.consumptionContainer.setShowRecharge(true);
            itemBinding.consumptionContainer.setTitle(getString(R.string.text_title_consumtion));
        }

        initActionCard(internetService);
        initSpecialRegimen(service);
        itemBinding.executePendingBindings();
    }

    private void showExpiredInfoContainer(Service service) {
        ItemCardInformationBinding expiredInfoContainer = this.itemBinding.expiredInfoContainer;
        // Without an agreement end date the description is an empty string instead of a formatted
        // date.
        String strDateEnd = (service.getAgreementPeriodEnd() != null)
                ? getString(R.string.plan_expiration_info_title, DateUtils.formatShortDate(service.getAgreementPeriodEnd())) : "";
        expiredInfoContainer.setIcon(R.drawable.ico_info);
        expiredInfoContainer.setTitle(getString(R.string.plan_upgrade_expiration_info_banner));
        expiredInfoContainer.setDescription(strDateEnd);
    }

    @Override
    public void getConsumption(boolean ignoreCache) {
        // Delegates to the current view model; true bypasses the cache.
        viewModel.executeConsumption(ignoreCache);
    }

    @Override
    public void initHeader(Service service) {
        itemBinding.setTitle(service.getAliasWithServiceNumber());
        itemBinding.setSubtitle(service.getTitle());
        // Mobile internet services get their own icon, while the header colour is the same for
        // both kinds.
        itemBinding.setIcon(service.isInternetMobile() ? R.drawable.ic_internet_contigo_v : R.drawable.ic_internet_service);
        itemBinding.setHeaderColor(R.color.color_header_internet_card);
        itemBinding.setOnOptionClick(onOptionClickListener);
    }

    @Override
    public void initActionCard(Service service) {
        LandLineService internetService = (LandLineService) service;
        // Cleared first and set again by addFunctions, so each bind installs a ticket handler for
        // the current service.
        itemBinding.setOnTicketAction(null);
        addFunctions(service);
        // Inactive services get no card click, so tapping the card does not open the detail
        // screen.
        if (!internetService.isInactive()) {
            itemBinding.setOnCardActionClick(v -> {
                if (ObjectsUtils.nonNull(mListener)) {
                    onStartDetailInternetService(internetService);
                }
            });
        } else {
            itemBinding.setOnCardActionClick(null);
        }
    }

    private void onStartDetailInternetService(LandLineService internetService) {
        // The pending-bills flag is read from the view model when the card is tapped, not when it
        // is bound.
        mListener.onStartDetailInternetService(itemBinding.cardContainer, internetService, viewModel.getHasPendingBills());
    }

    private void addFunctions(Service service) {
        // Retry passes true, so consumption is fetched again instead of served from cache.
        itemBinding.setOnRetryActionClick(u -> getConsumption(true));
        // The plan-change button always asks for an upgrade with force set to false.
        itemBinding.buttonPlanChange.setOnClickListener(v -> mListener.onPlanUpgrade(service, false));
        itemBinding.setOnTicketAction(view -> {
            if (ObjectsUtils.nonNull(mListener)) {
                this.mListener.onAddTicket(service);
            }
        });
        // The menu action builds the service menu through ViewHolderUtils with the current
        // service, context and listener.
        itemBinding.setSetOnMenuServiceAction(view ->
                ViewHolderUtils.createMenuServiceViewHolder(service, mContext, mListener, view)
        );
    }

    @Override
    public void callBillingInfo() {
        viewModel.executeBilling();
    }

    @Override
    protected void initSpecialRegimen(Service service) {
        // The special-regimen flag and its click are enabled only when a product status exists.
        if (service.getProductStatus() != null) {
            // With a product status present, the flag is shown only when the service is also
            // suspended.
            itemBinding.setShowSpecialRegimen(service.isSuspended());
            itemBinding.specialRegimen.setOnClick(v -> mListener.onSpecialRegimenMoreInfo(service));
        } else {
            itemBinding.setShowSpecialRegimen(false);
            itemBinding.specialRegimen.setOnClick(null);
        }
    }
}
