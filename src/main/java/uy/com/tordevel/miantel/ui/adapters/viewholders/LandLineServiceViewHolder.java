/*
 * Binds a fixed-line service card into its data-binding row. Each bind creates an
 * InternetServiceCardViewModel for the service, then shows the recharge button only when the
 * service has offers and recharge is enabled in DynConfig. It also fills the header, checks
 * billing, wires card actions, and shows the deactivation date for inactive services.
 * getConsumption does nothing here, while billing goes through the view model. The recharge button
 * starts RechargeActivity through the hosting context, which must implement OnStartActivity.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemLandlineServiceBinding;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.RechargeActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class LandLineServiceViewHolder extends ServiceViewHolder {

    private final ItemLandlineServiceBinding mBinding;
    private InternetServiceCardViewModel viewModel;
    /**
     * This cast runs when the holder is built, after the superclass constructor; a context that is
     * not an OnStartActivity throws ClassCastException.
     */
    OnStartActivity startActivityListener = (OnStartActivity) mContext;

    public LandLineServiceViewHolder(Context context,
                                     ItemLandlineServiceBinding itemLandlineServiceBinding,
                                     OnServiceAction listener) {
        super(context, itemLandlineServiceBinding.getRoot(), listener);
        mBinding = itemLandlineServiceBinding;
    }

    @Override
    public void getConsumption(boolean ignoreCache) {
    }

    private void getCatalog(Service service) {
        // Both conditions must hold, e.g. a service with offers while recharge is disabled in
        // DynConfig hides the button with GONE, so it takes no space.
        if (service.getHasOffers() && DynConfig.Companion.getInstance().rechargeServiceEnabled()) {
            mBinding.buttonShowRechargeView.setVisibility(View.VISIBLE);
            mBinding.buttonShowRechargeView.setOnClickListener(v -> startRecharge(service));
        } else {
            mBinding.buttonShowRechargeView.setVisibility(View.GONE);
        }
    }

    private void startRecharge(Service service) {
        // The launch is delegated to the context's OnStartActivity with the fixed code 560 rather
        // than started from the holder.
        Intent intent = RechargeActivity.startIntent(mContext, service);
        startActivityListener.onStartIntentForResult(intent, 560);
    }

    @Override
    public void bind(final Service service) {
        super.bind(service);
        // The cast requires a LandLineService; a fresh view model per bind keeps the card click's
        // pending-bills flag tied to this service.
        viewModel = new InternetServiceCardViewModel(mContext, (LandLineService) service);
        mBinding.setViewModel(viewModel);
        getCatalog(service);
        initHeader(service);
        verifyBillingInfo(service);
        initActionCard(service);
        boolean isInactive = service.isInactive();
        // Only the container's icon and text are set here; whether it shows follows
        // showInactiveServiceMessage, set below.
        if (isInactive) {
            LayoutStatusServiceBinding deactiveInfoContainer = mBinding.deactiveInfoContainer;
            deactiveInfoContainer.setIcon(R.drawable.ic_error);
            deactiveInfoContainer.setText(getString(R.string.text_inactive_service, service.getDeactivationDateStr()));
        }
        initSpecialRegimen(service);
        // The create-ticket view is made visible in every state.
        mBinding.createTicket.setVisibility(View.VISIBLE);
        mBinding.setShowInactiveServiceMessage(isInactive);
        // Flushes pending bindings right away so a recycled row does not briefly show the previous
        // service.
        mBinding.executePendingBindings();
    }

    @Override
    public void initHeader(Service service) {
        mBinding.setTitle(service.getAliasWithServiceNumber());
        mBinding.setSubtitle(service.getTitle());
        mBinding.setIcon(R.drawable.ic_fix_phone_service);
        mBinding.setHeaderColor(R.color.color_header_fix_card);
        mBinding.setOnOptionClick(onOptionClickListener);
    }

    @Override
    public void initActionCard(Service service) {
        LandLineService landLineService = (LandLineService) service;
        // Card, option and ticket handlers are set only for active services; inactive ones
        // lose the card and ticket clicks.
        if (!landLineService.isInactive()) {
            mBinding.setOnCardActionClick(v -> {
                if (ObjectsUtils.nonNull(mListener)) {
                    mListener.onStartDetailLandLineService(mBinding.cardContainer, landLineService, viewModel.getHasPendingBills());
                }
            });
            mBinding.setOnOptionClick(onOptionClickListener);
            mBinding.setOnTicketAction(view -> {
                if (ObjectsUtils.nonNull(mListener)) {
                    mListener.onAddTicket(service);
                }
            });
        } else {
            mBinding.setOnCardActionClick(null);
            mBinding.setOnTicketAction(null);
        }
    }

    @Override
    public void callBillingInfo() {
        viewModel.executeBilling();
    }

    @Override
    protected void initSpecialRegimen(Service service) {
        // The same rule as the internet card: with a product status, visibility follows
        // isSuspended and the click opens more info; otherwise the flag is hidden with no click.
        if (service.getProductStatus() != null) {
            mBinding.setShowSpecialRegimen(service.isSuspended());
            mBinding.specialRegimen.setOnClick(v -> mListener.onSpecialRegimenMoreInfo(service));
        } else {
            mBinding.setShowSpecialRegimen(false);
            mBinding.specialRegimen.setOnClick(null);
        }
    }
}
