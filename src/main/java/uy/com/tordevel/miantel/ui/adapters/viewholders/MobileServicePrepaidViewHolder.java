/*
 * Binds a prepaid mobile line card. bind casts the Service to MobileService, fills the header and
 * creates a fresh MobileServiceCardViewModel. It then sets the layout flags from four status
 * checks: pending verification, active, inactive and initiated. initActionCard wires the click
 * handlers from the same statuses. The detail, retry, consumption and billing paths all read the
 * viewModel field, so they act on the view model made by the latest bind. Lines pending
 * verification get only a validate action and skip the subscription check and the consumption
 * request.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemMobileServicePrepaidBinding;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class MobileServicePrepaidViewHolder extends ServiceViewHolder {
    private final ItemMobileServicePrepaidBinding mMobileItemBinding;
    private final Context mContext;
    /**
     * Replaced on every bind and null before the first one, which is why callBillingInfo and
     * getConsumption check it before use.
     */
    private MobileServiceCardViewModel viewModel;

    public MobileServicePrepaidViewHolder(Context context, ItemMobileServicePrepaidBinding binding, OnServiceAction listener) {
        super(context, binding.getRoot(), listener);
        this.mContext = context;
        this.mMobileItemBinding = binding;
    }

    @Override
    public void bind(final Service product) {
        super.bind(product);
        // The cast throws ClassCastException if any other Service type reaches this holder, so the
        // adapter must route only MobileService items here.
        MobileService mobileService = (MobileService) product;
        initHeader(mobileService);
        setAdapterRecharge(mMobileItemBinding.rechargeContainer.listRecharge);

        // A new view model per bind keeps a recycled holder from showing the consumption or
        // billing state of the line it showed before.
        viewModel = new MobileServiceCardViewModel(mContext, mobileService);

        mMobileItemBinding.setViewModel(viewModel);

        final boolean isPendingVerification = mobileService.isPendingVerification();
        final boolean isActive = mobileService.isActive();
        final boolean isInactive = mobileService.isInactive();
        final boolean isInitiated = mobileService.isInitiated();

        mMobileItemBinding.setIsPrepaidInitiated(isInitiated);
        mMobileItemBinding.setShowButtonStatusInitiated(isInitiated);
        mMobileItemBinding.setIsPendingVerify(isPendingVerification);
        // Consumption info starts visible for every line not pending verification, but the active
        // branch below turns it off again.
        mMobileItemBinding.setShowConsumptionInfo(!isPendingVerification);
        mMobileItemBinding.setShowConsumption(false);
        // Configuration needs active and not pending: an active line still pending verification
        // gets no button.
        mMobileItemBinding.setShowConfigurationButton(isActive && !isPendingVerification);
        mMobileItemBinding.setShowInactiveServiceMessage(isInactive && !isPendingVerification);

        mMobileItemBinding.setServiceListener(mListener);
        initActionCard(mobileService);

        // Pending lines stop here, so they get no subscription check, no consumption request and
        // no status message.
        if (!isPendingVerification) {
            checkSubscriptions(mContext, viewModel);

            if (isInitiated) {
                // The initiated text comes from the dynamic config singleton, using its prepaid
                // variant.
                mMobileItemBinding.setMessagePrepaidInitiated(DynConfig.Companion.getInstance().statusServiceInitiatedPrepaid());
            } else if (isInactive) {
                LayoutStatusServiceBinding deactiveBind = mMobileItemBinding.deactiveInfoContainer;
                deactiveBind.setIcon(R.drawable.ic_error);
                // The deactivation date string fills the placeholder in the inactive-service text.
                deactiveBind.setText(getString(R.string.text_inactive_service, product.getDeactivationDateStr()));
            } else {
                mMobileItemBinding.setShowConsumptionInfo(false);
                // false lets the view model decide whether to call the API instead of forcing a
                // call.
                getConsumption(false);
                // The recharge section shows only when the view model has recharges to list.
                mMobileItemBinding.setShowRecharge(!viewModel.isEmptyRecharge());
                mMobileItemBinding.rechargeContainer.setShowInitialSeparator(false);
                mMobileItemBinding.setShowCharBar(false);
            }
            // Flushes the bindings at once so the recycled row draws the new values in this frame.
            mMobileItemBinding.executePendingBindings();
        }
        // Runs for every status, pending verification included.
        initSpecialRegimen(product);
    }

    @Override
    public void initHeader(Service product) {
        MobileService mobileService = (MobileService) product;
        mMobileItemBinding.setMobileService(mobileService);
        mMobileItemBinding.setTitle(product.getAliasWithServiceNumber());
        mMobileItemBinding.setSubtitle(mobileService.isPendingVerification() ? getString(R.string.mobile_pending_for_verification) : mobileService.getTitle());
        mMobileItemBinding.setIcon(R.drawable.ic_mobile_service);
        mMobileItemBinding.setOnOptionClick(onOptionClickListener);
        mMobileItemBinding.setHeaderBackground(R.color.color_header_mobile_card);
    }

    @Override
    public void initActionCard(Service product) {
        MobileService mobileService = (MobileService) product;

        // A pending line's card button becomes the validate action, which starts the
        // add-mobile-service flow for this line.
        if (mobileService.isPendingVerification()) {
            final View.OnClickListener activateClick = (view) -> {
                if (ObjectsUtils.nonNull(mListener)) { mListener.onStartAddMobileService(mobileService); }
            };
            mMobileItemBinding.buttonActionCard.setText(R.string.validate_mobile_service);
            mMobileItemBinding.setOnCardActionClick(activateClick);
        } else {

            addFunctions(product);

            if (!product.isInactive()) { // si la linea esta inactiva no se puede acceder al detalle
                mMobileItemBinding.rechargeContainer.viewTouchHandler.setOnClickListener(view -> onStartDetailMobileService(mobileService));
                mMobileItemBinding.setOnCardActionClick(view -> onStartDetailMobileService(mobileService));
            } else {
                // Clearing the listeners matters on recycled holders: without it, an inactive line
                // would keep the detail click of an active line bound earlier.
                mMobileItemBinding.rechargeContainer.viewTouchHandler.setOnClickListener(null);
                mMobileItemBinding.setShowRecharge(false);
                mMobileItemBinding.setOnCardActionClick(null);
            }

            // Only initiated lines get a recharge action on the status button.
            if (product.isInitiated()) {
                mMobileItemBinding.setOnActionButtonStatusInitiated(view -> mListener.onStartRecharge(product));
            }

        }
    }

    private void onStartDetailMobileService(MobileService productMobile) {
        if (ObjectsUtils.nonNull(mListener)) {
            // Passes the card container view, plus the pending-bills flag read from the current
            // view model at click time.
            mListener.onStartDetailMobileService(mMobileItemBinding.cardContainer, productMobile, viewModel.getHasPendingBills());
        }
    }

    private void addFunctions(Service product) {
        // A retry passes true, forcing a fresh consumption request.
        mMobileItemBinding.setOnRetryActionClick(view -> getConsumption(true));

        mMobileItemBinding.setOnTicketAction(view -> {
            if (ObjectsUtils.nonNull(mListener)) mListener.onAddTicket(product);
        });
        mMobileItemBinding.setOnMenuServiceAction(view -> ViewHolderUtils.createMenuServiceViewHolder(product, mContext, mListener, view));

        mMobileItemBinding.buttonPlanChange.setOnClickListener(view -> mListener.onPlanUpgrade(product, false));
    }

    @Override
    public void callBillingInfo() {
        if (ObjectsUtils.nonNull(viewModel)) {
            viewModel.executeBilling();
        }
    }

    @Override
    protected void initSpecialRegimen(Service service) {
        // The banner is hidden when no product status exists, and it shows only for suspended
        // lines.
        if(service.getProductStatus() != null){
            mMobileItemBinding.setShowSpecialRegimen(service.isSuspended());

            // The more-info click is wired only when a product status exists.
            mMobileItemBinding.specialRegimen.setOnClick((view) -> mListener.onSpecialRegimenMoreInfo(service));
        } else {
            mMobileItemBinding.setShowSpecialRegimen(false);
        }
    }

    @Override
    public void getConsumption(final boolean forceApiCall) {
        if (ObjectsUtils.nonNull(viewModel)) {
            // forceApiCall is passed to the view model unchanged.
            viewModel.executeConsumption(forceApiCall);
        }
    }
}
