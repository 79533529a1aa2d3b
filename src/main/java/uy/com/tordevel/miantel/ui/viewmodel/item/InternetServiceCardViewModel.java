/*
 * Keeps the bindable state of an internet service card in step with its repository.
 * executeConsumption marks the card as loading, clears any error and asks the repository for
 * consumption. The repository then reports back through the callback methods on this same object,
 * which format amounts, fill the chart and recharge data, switch the title for prepaid balances
 * and end loading. Loading is cleared by onDataReceived, onRechargeReceived and onError, not by
 * onStart or onEnd, which do nothing here.
 */
package uy.com.tordevel.miantel.ui.viewmodel.item;

import android.content.Context;

import androidx.databinding.Bindable;

import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.InternetServiceRepository;
import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.callback.CallbackInternetRepository;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ResUtils;

/**
 * The item view model of internet service card.
 */
public class InternetServiceCardViewModel extends BaseCardViewModel implements CallbackInternetRepository {
    private final InternetServiceRepository mRepository;
    /**
     * Starts as the regular consumption title and is replaced once a prepaid balance arrives.
     */
    private String usageDetailTitle;
    private ServiceRepository mServiceRepository;

    public InternetServiceCardViewModel(Context context, LandLineService service) {
        super(context, service);
        // Registers this view model as the callback, so each repository result lands in the
        // overrides below; the repository gets the application context rather than the card's.
        mRepository = new InternetServiceRepository(context.getApplicationContext(), service, this);
        usageDetailTitle = context.getResources().getString(R.string.text_title_consumtion);
        mServiceRepository = new ServiceRepository(context);

    }

    @Override
    public void executeConsumption(boolean forceApiCall) {
        // If the repository is missing nothing happens, and the loading and error flags stay as
        // they were.
        if (ObjectsUtils.nonNull(mRepository)) {
            setLoadingState(true);
            setConsumptionError(false);
            mRepository.executeInternetConsumption(forceApiCall);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onDataReceived(CharBarVo data) {
        // The usage figure is shown here as a data value, while onBalanceInfoReceived overwrites
        // the same amount field with money.
        setAmountData(UnitUtils.formatDataValue(data.getUsage()));
        setCharBarData(data);
        setConsumptionError(false);
        setLoadingState(false);
    }


    @Override
    public void onBalanceInfoReceived(double remainAmount) {
        setAmountData(UnitUtils.formatMoneyValue(remainAmount));
        setUsageDetailTitle(context.getResources().getString(R.string.text_title_consumption_prepaid));
        // Only an exact zero balance turns on the prepaid alert. A nonzero balance leaves the
        // additional-consumption flag, text and icon as they were, and loading is not cleared in
        // this method.
        if (remainAmount == 0) {
            setShowConsumptionAdditional(true);
            setTextConsumptionAdditional(ResUtils.getString(context, R.string.text_alert_prepaid_consumption));
            setAdditionalInfoIcon(R.drawable.ic_alert_yellow);
        }

    }

    @Override
    public void onRechargeReceived(List<RechargeDataItem> values) {
        // The list is copied into an array for the base card; an empty list gives an empty array.
        setRecharge(values.toArray(new RechargeDataItem[0]));
        setLoadingState(false);
    }

    @Override
    public void onError() {
        // Hides the additional-consumption block so a prepaid alert is not shown next to the
        // error.
        setShowConsumptionAdditional(false);
        setConsumptionError(true);
        setLoadingState(false);
    }

    @Override
    public void onAdditional(AdditionalConsumptionVO additional) {
        additional.setTypeService(21);
        setAdditionalConsumption(additional);
    }

    @Override
    public void onErrorSetInternetModeRetrieved(String message) {
        // Empty
    }

    @Override
    public void onErrorSetNameWifiRetrieved(String message) {
        // Empty
    }

    @Override
    public void onErrorPasswordWifiRetrivied(String msg) {
        // Empty
    }

    @Override
    public void onSetInternetModeRetrieved(boolean changed) {
        // Empty
    }

    @Override
    public void onSetPasswordWifiRetrivied(boolean changed) {
        // Empty
    }

    @Override
    public void onSetNameWifiRetrieved(boolean changed) {
        // Empty

    }

    @Override
    public void onUsageHistoryRetrieved(UsageHistoryData data) {
        // Empty
    }

    @Override
    public void onUsageHistoryError() {
        // Empty
    }


    @Bindable
    public String getUsageDetailTitle() {
        return usageDetailTitle;
    }

    /**
     * Private: after construction only onBalanceInfoReceived changes the title, and the
     * notification lets bound views read it again.
     */
    private void setUsageDetailTitle(String consumptionTitle) {
        this.usageDetailTitle = consumptionTitle;
        notifyPropertyChanged(260);
    }
}
