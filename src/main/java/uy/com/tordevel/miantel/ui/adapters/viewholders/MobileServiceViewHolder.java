/*
 * Binds the card for a mobile plan line. bind casts to MobileService, fills the shared header
 * sub-binding and creates a fresh MobileServiceCardViewModel. The consumption display is set up
 * through the nested balance card binding. Status flags decide which sections show. Active lines
 * request consumption and pick their balance titles from whether the plan is total and whether it
 * has a limit. Click handlers from initActionCard and addFunctions open detail, retry consumption,
 * add tickets, show the service menu or start a plan change.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.BalanceCardBinding;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceBinding;
import uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class MobileServiceViewHolder extends ServiceViewHolder {
    private final ItemMobileServiceBinding mMobileItemBinding;
    private final Context mContext;
    /**
     * Set anew by each bind; callBillingInfo and getConsumption skip their work while it is still
     * null.
     */
    private MobileServiceCardViewModel viewModel;

    public MobileServiceViewHolder(Context context, ItemMobileServiceBinding binding, OnServiceAction listener) {
        super(context, binding.getRoot(), listener);
        this.mContext = context;
        this.mMobileItemBinding = binding;
    }

    @Override
    public void bind(final Service product) {
        super.bind(product);

        initHeader(product);

        final MobileService mobileService = (MobileService) product;
        // The balance card is a nested binding, so its recharge list, limit flag and titles are
        // set on it directly rather than on the item binding.
        final BalanceCardBinding blcCardContainer = mMobileItemBinding.balanceDescriptionContainer;

        setAdapterRecharge(blcCardContainer.rechargeContainer.listRecharge);

        viewModel = new MobileServiceCardViewModel(mContext, mobileService);
        mMobileItemBinding.setViewModel(viewModel);

        final boolean isPendingVerification = mobileService.isPendingVerification();
        final boolean isInactive = product.isInactive();
        final boolean isInitiated = product.isInitiated();
        final boolean isActive = product.isActive();

        mMobileItemBinding.setIsInitiated(isInitiated);
        mMobileItemBinding.setIsPendingVerify(isPendingVerification);
        // Consumption and configuration need an active line that is not pending verification.
        mMobileItemBinding.setShowConsumption(isActive && !isPendingVerification);
        mMobileItemBinding.setShowConfigurationButton(isActive && !isPendingVerification);
        mMobileItemBinding.setShowInactiveServiceMessage(isInactive && !isPendingVerification);
        mMobileItemBinding.setServiceListener(mListener);
        initActionCard(product);

        // Pending lines skip billing, subscriptions and all status sections; only the special
        // regimen and the binding flush below still run.
        if (!isPendingVerification) {
            verifyBillingInfo(mobileService);
            checkSubscriptions(mContext, viewModel);

            if (isInitiated) {
                // Plan lines use the non-prepaid initiated message from the dynamic config.
                mMobileItemBinding.setMessageInitiated(DynConfig.Companion.getInstance().statusServiceInitiatedNoPrepaid());
            } else if (isInactive) {
                LayoutStatusServiceBinding deactiveBind = mMobileItemBinding.deactiveInfoContainer;
                deactiveBind.setIcon(R.drawable.ic_error);
                deactiveBind.setText(getString(R.string.text_inactive_service, product.getDeactivationDateStr()));
            } else {
                // false means no forced API call on a normal bind.
                getConsumption(false); // Solicita el consumo

                // Picks the title set. When total, the char bar shows and the titles are the
                // with-limit total consumption and featured minutes. When not total, there is no
                // char bar and the titles are the with-limit no-total consumption and the plain
                // consumption title.
                final boolean isTotal = mobileService.isTotal();

                blcCardContainer.setIsLimited(mobileService.isWithLimit()); // Muestra Layout con consumo Limitado o Ilimitado

                mMobileItemBinding.setShowCharBar(isTotal);
                // Unlike the prepaid card, this card always shows the recharge section for active
                // lines, whether or not the view model has recharges.
                mMobileItemBinding.setShowRecharge(true);

                blcCardContainer.setTitleConsumption(getString(isTotal ? R.string.text_title_consumption_with_limit_total :R.string.text_title_consumption_with_limit_no_total));
                blcCardContainer.setTitleData(getString(R.string.text_title_featured_data_plan));
                blcCardContainer.setTitleMin(getString(isTotal ? R.string.text_title_featured_min_plan: R.string.text_title_consumtion));

            }
        }

        initSpecialRegimen(product);

        // Flushes the bindings for every status so the recycled row shows the new values straight
        // away.
        mMobileItemBinding.executePendingBindings();
    }

    @Override
    public void initHeader(Service product) {
        MobileService mobileService = (MobileService) product;
        // The item binding also receives the whole MobileService, while the title, background,
        // icon and subtitle go to the nested header binding.
        mMobileItemBinding.setMobileService(mobileService);

        LayoutHeaderCardServiceBinding headerBinding = mMobileItemBinding.headerContainer;
        headerBinding.setTitle(product.getAliasWithServiceNumber());
        headerBinding.setBackground(R.color.color_header_mobile_card);
        headerBinding.setIcon(R.drawable.ic_mobile_service);
        mMobileItemBinding.setOnOptionClick(onOptionClickListener);
        // Pending lines show the pending-verification text in place of the service title.
        headerBinding.setSubtitle(mobileService.isPendingVerification() ? getString(R.string.mobile_pending_for_verification) : product.getTitle());
    }

    @Override
    public void initActionCard(Service product) {
        MobileService mobileService = (MobileService) product;

        if (product.isPendingVerification()) {
            final View.OnClickListener activateClick = view -> {
                if (ObjectsUtils.nonNull(mListener)) { mListener.onStartAddMobileService(mobileService); }
            };
            mMobileItemBinding.actionCard.setText(R.string.validate_mobile_service);
            // Pending lines get only the validate action; addFunctions is not called, so retry,
            // ticket, menu and plan-change clicks are not wired for them.
            mMobileItemBinding.setOnCardActionClick(activateClick);
        } else {
            addFunctions(product);
            if (!product.isInactive()) {
                // The listener null check happens here, because onStartDetailMobileService calls
                // mListener directly.
                mMobileItemBinding.setOnCardActionClick(view -> {
                    if (ObjectsUtils.nonNull(mListener)) {
                        onStartDetailMobileService(mobileService);
                    }
                });
            } else {
                // Inactive lines lose the card click, including one left over from an earlier bind
                // of this holder.
                mMobileItemBinding.setOnCardActionClick(null);
            }
        }
    }

    private void onStartDetailMobileService(MobileService productMobile) {
        // Sends the card container view with the current view model's pending-bills flag.
        mListener.onStartDetailMobileService(mMobileItemBinding.cardContainer, productMobile, viewModel.getHasPendingBills());
    }

    private void addFunctions(final Service service) {
        // A retry forces a fresh consumption request.
        mMobileItemBinding.setOnRetryAction(view -> getConsumption(true));
        mMobileItemBinding.setOnTicketAction(v -> {
            if (ObjectsUtils.nonNull(mListener)) mListener.onAddTicket(service);
        });
        mMobileItemBinding.setOnMenuServiceAction(v -> ViewHolderUtils.createMenuServiceViewHolder(service, mContext, mListener, v));
        mMobileItemBinding.buttonPlanChange.setOnClickListener(v -> mListener.onPlanUpgrade(service, false));
    }

    @Override
    public void callBillingInfo() {
        if (ObjectsUtils.nonNull(viewModel)) {
            viewModel.executeBilling();
        }
    }

    @Override
    protected void initSpecialRegimen(Service service) {
        // The banner is hidden when no product status exists. It shows for suspended lines.
        if(service.getProductStatus() != null){
            // The more-info click is set only when a product status exists.
            mMobileItemBinding.setShowSpecialRegimen(service.isSuspended());

            mMobileItemBinding.specialRegimen.setOnClick((view) -> mListener.onSpecialRegimenMoreInfo(service));
        } else {
            mMobileItemBinding.setShowSpecialRegimen(false);
        }
    }

    @Override
    public void getConsumption(boolean isRetry) {
        if (ObjectsUtils.nonNull(viewModel)) {
            viewModel.executeConsumption(isRetry);
        }
    }
}
