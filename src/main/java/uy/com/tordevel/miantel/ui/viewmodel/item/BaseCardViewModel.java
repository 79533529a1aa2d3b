/*
 * Abstract data-binding model behind a service card. It exposes @Bindable properties for
 * consumption, recharge, billing, subscription banners and plan renewal; each setter stores a
 * value and calls notifyPropertyChanged with a numeric property id so bound views refresh. The
 * constructor builds billing, promotion, service and OTT repositories from the application
 * context, plus a banner client that uses three of them. Work starts from executeBilling,
 * checkForSubscriptions, fetchPlansByService and the subclass's executeConsumption. Results come
 * back through onBillingResult, onBillingError and lambdas that call the private setters.
 */
package uy.com.tordevel.miantel.ui.viewmodel.item;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;
import java.util.stream.Collectors;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.handlers.SubscriptionBannersClient;
import uy.com.tordevel.miantel.repository.BillingRepository;
import uy.com.tordevel.miantel.repository.OttRepository;
import uy.com.tordevel.miantel.repository.PromotionRepository;
import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CardBillData;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.PlanFetcher;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.miantel.utils.ResUtils;
import uy.com.tordevel.rechage.network.model.Plan;

public abstract class BaseCardViewModel extends BaseObservable implements CallbackPendingBilling<BillEntity> {

    /**
     * Package-private so that subclasses can use it, for example to build bill text and load
     * string resources.
     */
    final Context context;
    /**
     * The card's service, read each time by isPlanChangeAvailable, isRetryButtonVisible and the
     * billing and subscription checks.
     */
    private final Service service;
    private final BillingRepository mBillingRepository;
    private final PromotionRepository promotionRepository;
    private final ServiceRepository serviceRepository;
    private final OttRepository ottRepository;
    private SubscriptionBannersClient suscriptionHandler;
    protected String title;
    private boolean showConsumptionAdditional;
    private String textConsumptionAdditional;
    private int additionalInfoIcon;
    private CharBarVo charBarData;
    private boolean consumptionError;
    private String amountData;
    private boolean loadingState;
    /**
     * Starts as an empty array rather than null, so bindings see a zero-length array until
     * setRecharge is called.
     */
    private RechargeDataItem[] recharge = new RechargeDataItem[0];
    private boolean emptyRecharge;
    private boolean showBillingInfo;
    private String billingAmountInfo;
    private String billingDateInfo;
    private int billingIconInfo;
    private boolean hasPendingBills;
    private DisneySubscriptionDTO subscriptionAvailable;
    private List<BannerSubscriptionVO> subscriptionBanners;
    private boolean limitedPlan;
    private boolean isPlanRenewAvailable;

    BaseCardViewModel(Context context, Service service) {
        this.context = context;
        this.service = service;
        // The repositories are built from the application context, not from the context passed in.
        this.mBillingRepository = new BillingRepository(context.getApplicationContext());
        this.promotionRepository = new PromotionRepository();
        this.serviceRepository = new ServiceRepository(context.getApplicationContext());
        this.ottRepository = new OttRepository(context.getApplicationContext());
        // The banner client uses the promotion, service and OTT repositories created just above,
        // so those assignments must come first.
        suscriptionHandler =
                new SubscriptionBannersClient(service, promotionRepository, serviceRepository,
                        ottRepository);
    }

    @Bindable
    public boolean isShowConsumptionAdditional() {
        return showConsumptionAdditional;
    }

    void setShowConsumptionAdditional(boolean showConsumptionAdditional) {
        this.showConsumptionAdditional = showConsumptionAdditional;
        notifyPropertyChanged(204);
    }

    @Bindable
    public String getTextConsumptionAdditional() {
        return textConsumptionAdditional;
    }

    void setTextConsumptionAdditional(String textConsumptionAdditional) {
        this.textConsumptionAdditional = textConsumptionAdditional;
        notifyPropertyChanged(247);
    }

    @Bindable
    public boolean isLimitedPlan() {
        return limitedPlan;
    }

    private void setLimitedPlan(boolean limitedPlan) {
        this.limitedPlan = limitedPlan;
        notifyPropertyChanged(107);
    }

    @Bindable
    public int getAdditionalInfoIcon() {
        return additionalInfoIcon;
    }

    void setAdditionalInfoIcon(int additionalInfoIcon) {
        this.additionalInfoIcon = additionalInfoIcon;
        notifyPropertyChanged(4);
    }

    @Bindable
    public CharBarVo getCharBarData() {
        return charBarData;
    }

    void setCharBarData(CharBarVo charBarData) {
        this.charBarData = charBarData;
        notifyPropertyChanged(26);
    }

    @Bindable
    public boolean isConsumptionError() {
        return consumptionError;
    }

    @Bindable
    public boolean isPlanChangeAvailable() {
        return service.isPlanChangeAvailable();
    }

    @Bindable
    public boolean isRetryButtonVisible() {
        // The retry button shows only when consumption failed and a plan change is not available:
        // an error with plan change available gives false, and an error without it gives true.
        return consumptionError && !service.isPlanChangeAvailable();
    }

    void setConsumptionError(boolean consumptionError) {
        // Two property ids are notified for this single field.
        this.consumptionError = consumptionError;
        notifyPropertyChanged(35);
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getAmountData() {
        return amountData;
    }

    void setAmountData(String amountData) {
        this.amountData = amountData;
        notifyPropertyChanged(8);
    }

    @Bindable
    public boolean isLoadingState() {
        return loadingState;
    }

    void setLoadingState(boolean loadingState) {
        this.loadingState = loadingState;
        notifyPropertyChanged(112);
    }

    @Bindable
    public RechargeDataItem[] getRecharge() {
        return recharge;
    }

    void setRecharge(RechargeDataItem[] recharge) {
        this.recharge = recharge;
        notifyPropertyChanged(176);
    }

    @Bindable
    public boolean isEmptyRecharge() {
        return emptyRecharge;
    }

    void setEmptyRecharge(boolean emptyRecharge) {
        this.emptyRecharge = emptyRecharge;
        notifyPropertyChanged(55);
    }

    @Bindable
    public boolean isShowBillingInfo() {
        return showBillingInfo;
    }

    private void setShowBillingInfo(boolean showBillingInfo) {
        this.showBillingInfo = showBillingInfo;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getBillingAmountInfo() {
        return billingAmountInfo;
    }

    private void setBillingAmountInfo(String billingAmountInfo) {
        this.billingAmountInfo = billingAmountInfo;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getBillingDateInfo() {
        return billingDateInfo;
    }

    private void setBillingDateInfo(String billingDateInfo) {
        this.billingDateInfo = billingDateInfo;
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getBillingIconInfo() {
        return billingIconInfo;
    }

    private void setBillingIconInfo(int billingIconInfo) {
        this.billingIconInfo = billingIconInfo;
        notifyPropertyChanged(21);
    }

    @Bindable
    public boolean getHasPendingBills() {
        return hasPendingBills;
    }

    private void setHasPendingBills(boolean pending) {
        this.hasPendingBills = pending;
        notifyPropertyChanged(76);
    }

    @Bindable
    public DisneySubscriptionDTO getSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    @Bindable
    public List<BannerSubscriptionVO> getSubscriptionBanners() {
        return subscriptionBanners;
    }

    @Bindable
    public boolean isPlanRenewAvailable() {
        return isPlanRenewAvailable;
    }

    private void setPlanRenewAvailable(boolean planRenewAvailable) {
        isPlanRenewAvailable = planRenewAvailable;
        notifyPropertyChanged(167);
    }


    private void setSubscriptionBanners(final List<BannerSubscriptionVO> banners) {
        this.subscriptionBanners = banners;
        notifyPropertyChanged(241);
    }

    private void setSubscriptionAvailable(final DisneySubscriptionDTO subscription) {
        this.subscriptionAvailable = subscription;
        notifyPropertyChanged(240);
    }

    void setAdditionalConsumption(final AdditionalConsumptionVO additionalConsumption) {
        // The show flag is always updated, but the icon, text and limited flag change only when
        // the info is shown, so hiding it keeps the old values.
        setShowConsumptionAdditional(additionalConsumption.showAdditionalInfo());
        if (additionalConsumption.showAdditionalInfo()) {
            notifyDataAdditional(additionalConsumption.getIcon(), additionalConsumption.getText(),
                    additionalConsumption.isLimited());
        }
    }

    private void notifyDataAdditional(
            final @DrawableRes int icon, final String text, final boolean limited) {

        setAdditionalInfoIcon(icon);
        setTextConsumptionAdditional(text);
        setLimitedPlan(limited);
    }

    /**************************************************************************************************************/
    // CALLBACKS
    /**************************************************************************************************************/

    public abstract void executeConsumption(final boolean setLoading);

    @Override
    public void onBillingResult(List<BillEntity> result) {
        // When bills are returned, only the first one is shown: with three pending bills,
        // result.get(0) fills the icon, amount and date, and hasPendingBills becomes true.
        if (result.size() > 0) {
            BillEntity billEntity = result.get(0);
            CardBillData billInfoData = ProductUtil.buildBillInfo(context, billEntity);
            setShowBillingInfo(true);
            setBillingIconInfo(billInfoData.getIcon());
            setBillingAmountInfo(billInfoData.getTextInfo());
            setBillingDateInfo(billInfoData.getTextDate());
            setHasPendingBills(true);
        } else {
            // With no pending bills, billing info is shown only for landline services, using a
            // success icon and a no-pending-bills text; the date text keeps its previous value.
            final boolean isLandline = service.isLandLine();
            setShowBillingInfo(isLandline);
            setHasPendingBills(false);
            if (isLandline) {
                setBillingIconInfo(R.drawable.ic_success);
                setBillingAmountInfo(ResUtils.getString(context, R.string.no_pending_bills));
            }
        }
    }

    @Override
    public void onBillingError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
        // Only the icon and text change; showBillingInfo and hasPendingBills keep their previous
        // values, so the error is visible only if billing info was already shown.
        setBillingIconInfo(R.drawable.ic_error);
        setBillingAmountInfo(ResUtils.getString(context, R.string.billing_message_error));
    }

    public void executeBilling() {
        // Billing is requested only for services where it applies; the answer arrives in
        // onBillingResult or onBillingError.
        if (ObjectsUtils.nonNull(mBillingRepository) && service.isBillingApplicable()) {
            mBillingRepository.getPendingBilling(context, service, this);
        }
    }

    public void checkForSubscriptions(final Context context) {
        // Banners are requested only when the service's customer data is valid, and the client
        // hands its result to setSubscriptionBanners.
        if (service.isCustomerDataValid()) {
            suscriptionHandler.checkForSubscriptions(context, this::setSubscriptionBanners);
        }
    }

    /**
     * The service parameter shadows the field, and the plan check below compares against this
     * parameter, not against the card's own service.
     */
    public void fetchPlansByService(final Service service) {
        PlanFetcher.fetchPlansByService(serviceRepository, service,
                plans -> {
                    // Renewal is available when any fetched plan's URN equals the service's
                    // productOfferingId; for example, plan URNs [A, B] with productOfferingId B
                    // give true.
                    setPlanRenewAvailable(plans.stream().map(Plan::getUrnPlan).collect(Collectors.toList()).contains(service.productOfferingId));
                    // The callback must return a value, so null is returned after the setter runs.
                    return null;
                });
    }

}
