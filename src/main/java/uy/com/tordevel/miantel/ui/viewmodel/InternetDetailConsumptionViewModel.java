/*
 * Drives the internet service detail screen: init builds an InternetServiceRepository bound to the
 * service with this view model as its callback, then requests consumption and, unless the product
 * predicate is mobileInternet, usage history. The repository answers through the repository and
 * config-data callback methods here, which turn results into LiveData for the view: formatted
 * amount and title, chart data, recharge items, history and loading or error flags. Configuration
 * fetches and Wi-Fi password, name and mode changes share one pattern: publish a loading state,
 * call the repository, then publish success or error when it calls back. init must run before any
 * other request, because every request goes through mRepository.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.InternetServiceRepository;
import uy.com.tordevel.miantel.repository.api.manager.internet.CallbackInternetConfigData;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.internet.Configuration;
import uy.com.tordevel.miantel.repository.callback.CallbackCatalog;
import uy.com.tordevel.miantel.repository.callback.CallbackInternetRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiMode;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.RequestState;
import uy.com.tordevel.miantel.utils.ResUtils;
import uy.com.tordevel.rechage.network.model.Offer;

public class InternetDetailConsumptionViewModel extends ConsumptionViewModel implements CallbackInternetRepository, CallbackInternetConfigData<List<Configuration>> {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyRecord = new MutableLiveData<>();
    private final MutableLiveData<String> amount = new MutableLiveData<>();
    private final MutableLiveData<CharBarVo> charBarData = new MutableLiveData<>();
    private final MutableLiveData<RechargeDataItem[]> recharge = new MutableLiveData<>();
    private final MutableLiveData<AdditionalConsumptionVO> additional = new MutableLiveData<>();
    private final MutableLiveData<String> usageDetailTitle = new MutableLiveData<>();
    private final MutableLiveData<UsageHistoryData> usageHistoryData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> usageHistoryError = new MutableLiveData<>();
    /**
     * Each Wi-Fi operation pairs a LiveData with its own RequestState holder, reused for every
     * request of that kind; the holder produces the loading, success and error values that the
     * LiveData carries.
     */
    private final MutableLiveData<RequestState<Boolean>> setWifiPassword = new MutableLiveData<>();
    private final RequestState<Boolean> requestChangePass = new RequestState<>();

    private final MutableLiveData<RequestState<Boolean>> setWifiName = new MutableLiveData<>();
    private final RequestState<Boolean> requestChangeName = new RequestState<>();

    private final MutableLiveData<RequestState<Boolean>> setWifiMode = new MutableLiveData<>();
    private final RequestState<Boolean> requestChangeMode = new RequestState<>();

    private final MutableLiveData<RequestState<List<Configuration>>> configurations = new MutableLiveData<>();
    private final RequestState<List<Configuration>> requestStateConfigurations = new RequestState<>();

    private int upgradePlanCount = 0;

    /**
     * Set only by getRechargeByService: true when the lookup returns at least one offer, false
     * when it returns none or fails.
     */
    private final MutableLiveData<Boolean> rechargeAvailable = new MutableLiveData<>();

    /**
     * Created in init and null until then, so every request method depends on init having run.
     */
    private InternetServiceRepository mRepository;

    /**
     * Read for its serviceExternalId when looking up recharge offers.
     */
    private LandLineService mService;

    public InternetDetailConsumptionViewModel(Application application) {
        super(application);
    }

    public LiveData<RequestState<List<Configuration>>> getConfigurations() {
        return configurations;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getError() {
        return error;
    }

    public LiveData<String> getAmount() {
        return amount;
    }

    public LiveData<String> getUsageDetailTitle() {
        return usageDetailTitle;
    }

    public LiveData<CharBarVo> getCharBarData() {
        return charBarData;
    }

    public LiveData<UsageHistoryData> getUsageHistoryData() {
        return usageHistoryData;
    }

    public LiveData<AdditionalConsumptionVO> getAdditional() {
        return additional;
    }

    public LiveData<Boolean> getUsageHistoryError() {
        return usageHistoryError;
    }

    public LiveData<Boolean> getEmptyRecord() {
        return emptyRecord;
    }


    @Override
    public LiveData<Boolean> getRechargeAvailable() {
        return rechargeAvailable;
    }

    /**
     * Returns the same LiveData as getError, so observers of either see the flag raised by
     * onError.
     */
    @Override
    public LiveData<Boolean> isConsumptionError() {
        return error;
    }

    public LiveData<RequestState<Boolean>> getPasswordChanged() {
        return setWifiPassword;
    }

    public LiveData<RequestState<Boolean>> getNameChanged() {
        return setWifiName;
    }

    public LiveData<RequestState<Boolean>> getModeChanged() {
        return setWifiMode;
    }

    /**
     * The repository must be assigned before executeConsumption, which calls it at once.
     */
    public void init(LandLineService service) {
        mRepository = new InternetServiceRepository(getApplication(), service, this);
        // The first load passes forceApiCall as true; the no-argument refresh paths on other
        // screens pass false.
        executeConsumption(true);
        mService = service;
        // equals is called on the predicate, so it must be non-null; only the exact string
        // mobileInternet skips the history request.
        if (!service.getProductPredicate().equals("mobileInternet")) {
            getConsumptionHistory();
        }
    }

    public void getConsumptionHistory() {
        mRepository.getUsageHistory();
    }

    public void getInternetConfiguration() {
        // Loading is published before the repository call, so the view shows progress even if the
        // answer arrives immediately.
        configurations.setValue(requestStateConfigurations.loading());
        mRepository.getInternetConfiguration(this);
    }

    public void setNewPasswordWifi(String passwordWifi, WifiFrequency wifiFrequency) {
        setWifiPassword.setValue(requestChangePass.loading());
        mRepository.setNewPasswordWifi(passwordWifi, wifiFrequency, this);
    }

    public void setWifiName(String name, WifiFrequency wifiFrequency) {
        setWifiName.setValue(requestChangeName.loading());
        mRepository.setWifiName(name, wifiFrequency, this);
    }

    public void setInternetMode(WifiMode mode) {
        setWifiMode.setValue(requestChangeMode.loading());
        // The repository takes the mode as a string, so the enum is translated first.
        mRepository.setInternetMode(getModeWifiName(mode), this);
    }

    /**
     * BRIDGE gives "bridge" and ROUTER gives "router"; any other constant keeps the empty-string
     * default.
     */
    private String getModeWifiName(WifiMode mode) {
        String s = "";
        switch (mode) {
            case BRIDGE:
                s = "bridge";
                break;
            case ROUTER:
                s = "router";
                break;
        }
        return s;
    }

    @Override
    public void executeConsumption(boolean forceApiCall) {
        // Raised here and lowered by onDataReceived, onRechargeReceived, onError or the usage
        // history callbacks.
        loading.setValue(true);
        mRepository.executeInternetConsumption(forceApiCall);
    }

    /**
     * Left empty; loading is driven by executeConsumption and the result callbacks instead.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onDataReceived(CharBarVo dataCharBar) {
        // Usage is shown with the data-volume formatter; onBalanceInfoReceived writes the same
        // amount and title LiveData with a money value, so whichever callback arrives last decides
        // the header.
        amount.setValue(UnitUtils.formatDataValue(dataCharBar.getUsage()));
        charBarData.setValue(dataCharBar);
        loading.setValue(false);
        usageDetailTitle.setValue(ResUtils.getString(getApplication(), R.string.text_title_consumtion));
    }

    @Override
    public void onBalanceInfoReceived(double balance) {
        amount.setValue(UnitUtils.formatMoneyValue(balance));
        usageDetailTitle.setValue(ResUtils.getString(getApplication(), R.string.text_title_consumption_prepaid));
    }


    @Override
    public void onRechargeReceived(List<RechargeDataItem> examples) {
        // The list is copied into an array for the view; an empty list gives a zero-length array.
        recharge.setValue(examples.toArray(new RechargeDataItem[0]));
        loading.setValue(false);
    }

    @Override
    public void onError() {
        error.setValue(true);
        loading.setValue(false);
    }

    @Override
    public void onAdditional(AdditionalConsumptionVO additional) {
        // The received object itself is changed: its service type is stamped as 21 before it is
        // published.
        additional.setTypeService(21);
        this.additional.setValue(additional);
    }

    @Override
    public void onUsageHistoryRetrieved(UsageHistoryData usageHistoryData) {
        // postValue is used in both history callbacks, so they may be invoked off the main thread;
        // values reach observers later on the main thread.
        loading.postValue(false);
        // An empty history raises emptyRecord and leaves usageHistoryData untouched, so it keeps
        // any earlier value.
        if (!usageHistoryData.getHistory().isEmpty()) {
            this.usageHistoryData.postValue(usageHistoryData);
        } else
            emptyRecord.postValue(true);

    }

    @Override
    public void onUsageHistoryError() {
        usageHistoryError.postValue(true);
        loading.postValue(false);
    }

    @Override
    public void onSetPasswordWifiRetrivied(boolean changed) {
        setWifiPassword.setValue(requestChangePass.success(changed));
    }

    @Override
    public void onErrorPasswordWifiRetrivied(String error) {
        // The repository's message is wrapped in an Error so RequestState carries it as a
        // throwable.
        setWifiPassword.setValue(requestChangePass.error(new Error(error)));
    }

    @Override
    public void onSetNameWifiRetrieved(boolean changed) {
        setWifiName.setValue(requestChangeName.success(changed));

    }

    @Override
    public void onErrorSetNameWifiRetrieved(String error) {
        setWifiName.setValue(requestChangeName.error(new Error(error)));
    }

    @Override
    public void onSetInternetModeRetrieved(boolean changed) {
        setWifiMode.setValue(requestChangeMode.success(changed));
    }

    @Override
    public void onErrorSetInternetModeRetrieved(String error) {
        setWifiMode.setValue(requestChangeMode.error(new Error(error)));
    }

    /**
     * Delegates to getRechargeByService with the caller's callback.
     */
    public void getCatalogFromRecharge(CallbackCatalog callback) {
        getRechargeByService(callback);
    }

    public void getRechargeByService(CallbackCatalog callback) {
        // Looks up offers by a fixed catalog id and this service's external id; the callback is
        // optional and is told completion or error only after rechargeAvailable is updated.
        mRepository.getRechargesByService("mdm:prdcat:id:21", mService.serviceExternalId, new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> offers) {
                rechargeAvailable.setValue(offers.size() > 0);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onOfferError() {
                rechargeAvailable.setValue(false);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    @Override
    public void onConfigDataResponse(List<Configuration> data) {
        configurations.setValue(requestStateConfigurations.success(data));
    }

    @Override
    public void onConfigDataError(String error) {
        configurations.setValue(requestStateConfigurations.error(new Error(error)));
    }

    @Override
    public LiveData<RechargeDataItem[]> getRechargeItems() {
        return recharge;
    }

    @Override
    public LiveData<Boolean> getShowRechargeBreakdown() {
        // Each call returns a fresh LiveData already holding false, so this screen never shows the
        // recharge breakdown.
        return new MutableLiveData<>(false);
    }

    @Override
    public LiveData<AdditionalConsumptionVO> getAdditionalInfo() {
        return additional;
    }

    @Override
    public void onEnd() {

    }

}
