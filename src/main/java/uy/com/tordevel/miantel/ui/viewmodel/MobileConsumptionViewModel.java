/*
 * Feeds the mobile service consumption screen: init stores the service, builds a
 * MobileServiceRepository that reports back through the CallbackMobileRepository methods, and
 * starts a forced consumption request. Those callbacks fill LiveData for data and minute
 * breakdowns, the formatted amount, money and data charts, reserve, plan detail, per-dimension
 * detail, recharge items and breakdown flags. loading is raised by executeConsumption and
 * executeDimensionsConsumption and lowered by onRechargeReceived, onConsumptionError or
 * onDimensionConsumption. Recharge availability comes from catalog lookups keyed by the service's
 * external id, so init must run before them.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.MobileServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.callback.CallbackCatalog;
import uy.com.tordevel.miantel.repository.callback.CallbackMobileRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.ui.vo.card.ReserveVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.rechage.network.model.Offer;

public class MobileConsumptionViewModel extends ConsumptionViewModel implements CallbackMobileRepository {

    /**
     * data and min are filled together by onBreakdown.
     */
    private final MutableLiveData<String> data = new MutableLiveData<>();
    private final MutableLiveData<String> min = new MutableLiveData<>();
    private final MutableLiveData<String> amount = new MutableLiveData<>();
    private final MutableLiveData<RechargeDataItem[]> recharge = new MutableLiveData<>();
    private final MutableLiveData<CharBarVo> moneyCharBar = new MutableLiveData<>();
    private final MutableLiveData<CharBarVo> dataCharBar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> rechargeAvailable = new MutableLiveData<>();
    private final MutableLiveData<ReserveVO> reserve = new MutableLiveData<>();
    private final MutableLiveData<List<ItemDataPlanVO>> detailConsumption = new MutableLiveData<>();
    private final MutableLiveData<AdditionalConsumptionVO> additionalInfo = new MutableLiveData<>();
    private final MutableLiveData<List<ConsumptionDetailVO>> dimensionsConsumption = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showConsumptionBreakdown = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRechargeBreakdown = new MutableLiveData<>();

    private MobileServiceRepository mRepository;

    private MobileService mService;

    public MobileConsumptionViewModel(Application application) {
        super(application);
    }

    public void init(MobileService mobileService) {
        mService = mobileService;
        mRepository = new MobileServiceRepository(this.getApplication(), mobileService, this);
        executeConsumption(true);
    }

    /**
     * These getters hand out the MutableLiveData itself, so views can also write these values.
     */
    public MutableLiveData<String> getData() {
        return data;
    }

    public MutableLiveData<String> getMin() {
        return min;
    }

    public MutableLiveData<String> getAmount() {
        return amount;
    }


    public MutableLiveData<CharBarVo> getMoneyCharBar() {
        return moneyCharBar;
    }

    public MutableLiveData<CharBarVo> getDataCharBar() {
        return dataCharBar;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<ItemDataPlanVO>> getDetailConsumption() {
        return detailConsumption;
    }

    public MutableLiveData<ReserveVO> getReserve() {
        return reserve;
    }

    public LiveData<List<ConsumptionDetailVO>> getDimensionsConsumption() {
        return dimensionsConsumption;

    }

    @Override
    public LiveData<Boolean> isConsumptionError() {
        return error;
    }

    @Override
    public LiveData<Boolean> getRechargeAvailable() {
        return rechargeAvailable;
    }

    public LiveData<Boolean> getShowConsumptionBreakdown() {
        return showConsumptionBreakdown;
    }

    @Override
    public void onConsumptionBreakdown() {
        showConsumptionBreakdown.setValue(true);
    }

    @Override
    public void onRechargeBreakdown() {
        showRechargeBreakdown.setValue(true);
    }

    @Override
    public void onBreakdown(String data, String min) {
        // The data text is built by ProductUtil from the service and the raw string; the minutes
        // string is published unchanged.
        this.data.setValue(ProductUtil.buildDataInfo(mService, data));
        this.min.setValue(min);
    }

    @Override
    public void onAmountReceived(double amount) {
        // Formatted with the data-volume formatter, not the money formatter.
        this.amount.setValue(UnitUtils.formatDataValue(amount));
    }

    @Override
    public void onAdditional(AdditionalConsumptionVO additional) {
        this.additionalInfo.setValue(additional);
    }

    @Override
    public void onCharBarDataReceived(CharBarVo moneyChart, CharBarVo data) {
        // Reserve and plan detail always come from the money chart; each chart is published only
        // if its limit is above zero. For example, a money limit of 0.0 and a data limit of 500
        // update only dataCharBar, leaving moneyCharBar at its earlier value.
        reserve.setValue(moneyChart.getReserve());
        if (moneyChart.getLimit() > 0.0)
            this.moneyCharBar.setValue(moneyChart);
        // The data chart may be null and is checked before its limit is read.
        if (ObjectsUtils.nonNull(data) && data.getLimit() > 0.0)
            this.dataCharBar.setValue(data);
        this.detailConsumption.setValue(moneyChart.getDetail());


    }

    @Override
    public void onRechargeReceived(List<RechargeDataItem> examples) {
        recharge.setValue(examples.toArray(new RechargeDataItem[0]));
        loading.setValue(false);
        // The error flag is cleared with postValue while loading uses setValue, so the cleared
        // flag reaches observers on a later main-thread pass.
        error.postValue(false);

    }

    @Override
    public void onConsumptionError() {
        loading.setValue(false);
        error.setValue(true);
    }

    /**
     * Roaming data is ignored on this screen.
     */
    @Override
    public void onRoamingData(RoamingInfo roamingData) {
    }

    @Override
    public void onDimensionConsumption(List<ConsumptionDetailVO> consumption) {
        loading.setValue(false);
        dimensionsConsumption.setValue(consumption);
    }

    /**
     * A refresh without forcing an API call, unlike the forced load in init.
     */
    public void executeConsumption() {
        executeConsumption(false);
    }

    /**
     * Lowered again by onDimensionConsumption.
     */
    public void executeDimensionsConsumption() {
        loading.setValue(true);
        mRepository.getConsumptionDetails();
    }

    /**
     * Runs the catalog lookup with no callback, so only rechargeAvailable changes.
     */
    public void getCatalogFromMobileService() {
        getCatalogByService(null);
    }

    public void getCatalogFromRecharge(CallbackCatalog callback) {
        getCatalogByService(callback);
    }

    /**
     * Performs the same lookup as getCatalogByService: at least one offer sets rechargeAvailable
     * true, no offers or an error sets it false, and the optional callback is told afterwards.
     */
    public void getCompleteCatalog(CallbackCatalog callback) {
        mRepository.getRechargesByService("mdm:prdcat:id:21", mService.serviceExternalId, new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> offers) {
                rechargeAvailable.setValue(offers.size() > 0);
                if (callback != null)
                    callback.onComplete();
            }

            @Override
            public void onOfferError() {
                rechargeAvailable.setValue(false);
                if (callback != null)
                    callback.onError();
            }
        });
    }

    /**
     * Both lookups pass a fixed catalog id with this service's external id.
     */
    public void getCatalogByService(CallbackCatalog callback) {
        mRepository.getRechargesByService("mdm:prdcat:id:21", mService.serviceExternalId, new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> offers) {
                rechargeAvailable.setValue(offers.size() > 0);
                if (callback != null)
                    callback.onComplete();
            }

            @Override
            public void onOfferError() {
                rechargeAvailable.setValue(false);
                if (callback != null)
                    callback.onError();
            }
        });
    }

    @Override
    public void executeConsumption(boolean forceApiCall) {
        loading.setValue(true);
        mRepository.executeConsumptionMobile(forceApiCall);
    }

    @Override
    public LiveData<RechargeDataItem[]> getRechargeItems() {
        return recharge;
    }

    @Override
    public LiveData<Boolean> getShowRechargeBreakdown() {
        return showRechargeBreakdown;
    }

    @Override
    public LiveData<AdditionalConsumptionVO> getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Left empty; loading is driven by the execute methods and the result callbacks.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }
}
