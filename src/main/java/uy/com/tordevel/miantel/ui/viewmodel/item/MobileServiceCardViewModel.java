/*
 * Keeps the bindable state of a mobile service card in step with its repository, which is built
 * with this object as its callback. executeConsumption only clears the error flag and starts the
 * repository call; the repository drives the loading flag through onStart and onEnd. Results
 * arrive as formatted strings for money, data and minutes, two chart bars and recharge items. The
 * raw usage amount is also published through a LiveData for observers. Several callbacks that this
 * card does not use are left empty.
 */
package uy.com.tordevel.miantel.ui.viewmodel.item;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.MobileServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.callback.CallbackMobileRepository;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ProductUtil;

/**
 * The item view model of mobile service card.
 */
public class MobileServiceCardViewModel extends BaseCardViewModel implements CallbackMobileRepository {
    private String amountMoney;
    private String limit;
    private String moneyToData;
    private String moneyToMin;
    /**
     * Holds the money bar; the data bar goes to the base class through setCharBarData.
     */
    private CharBarVo charBarVo;
    private final MobileServiceRepository mRepository;
    /**
     * Carries the unformatted usage value next to the formatted string set in onAmountReceived.
     */
    private MutableLiveData<Double> amount = new MutableLiveData<>();
    private final MobileService mobileService;

    public MobileServiceCardViewModel(Context context, MobileService service) {
        super(context, service);

        mobileService = service;
        mRepository = new MobileServiceRepository(context.getApplicationContext(), service, this);
    }


    @Bindable
    public String getAmountMoney() {
        return amountMoney;
    }

    private void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getLimit() {
        return limit;
    }

    /**
     * Public, unlike the other setters here, and not called anywhere in this class.
     */
    public void setLimit(String limit) {
        this.limit = limit;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getMoneyToData() {
        return moneyToData;
    }

    private void setMoneyToData(String moneyToData) {
        this.moneyToData = moneyToData;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getMoneyToMin() {
        return moneyToMin;
    }

    private void setMoneyToMin(String moneyToMin) {
        this.moneyToMin = moneyToMin;
        notifyPropertyChanged(123);
    }

    @Bindable
    public CharBarVo getCharBarVo() {
        return charBarVo;
    }

    private void setCharBarVo(CharBarVo charBarVo) {
        this.charBarVo = charBarVo;
        notifyPropertyChanged(27);
    }

    @Override
    public void onBreakdown(String data, String amount) {
        // The data part is rebuilt with ProductUtil using the service this card was made for,
        // while the minutes amount is stored exactly as received.
        setMoneyToData(ProductUtil.buildDataInfo(mobileService, data));
        setMoneyToMin(amount);
    }

    @Override
    public void onAmountReceived(double amount) {
        setAmountData(UnitUtils.formatDataValue(amount));
        setConsumptionError(false);
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        this.amount.setValue(amount);
    }


    @Override
    public void onAdditional(AdditionalConsumptionVO additional) {
        setAdditionalConsumption(additional);
    }

    @Override
    public void onCharBarDataReceived(CharBarVo money, CharBarVo data) {
        setCharBarVo(money);
        setCharBarData(data);
    }

    @Override
    public void onConsumptionBreakdown() {
        // Not apply
    }

    @Override
    public void onDimensionConsumption(List<ConsumptionDetailVO> valueList) {
        // Not apply
    }


    @Override
    public void onRechargeReceived(List<RechargeDataItem> values) {
        setRecharge(values.toArray(new RechargeDataItem[0]));
        // An empty list still sets an empty array and raises the empty-recharge flag; for example,
        // zero items gives setEmptyRecharge(true).
        setEmptyRecharge(values.isEmpty());
        setConsumptionError(false);
    }

    @Override
    public void onConsumptionError() {
        // Hides the additional block while flagging the error; onEnd is left to clear loading.
        setShowConsumptionAdditional(false);
        setConsumptionError(true);
    }

    @Override
    public void onRechargeBreakdown() {
        // Not apply
    }

    @Override
    public void onRoamingData(RoamingInfo roamingData) {
        // Not apply
    }

    @Override
    public void executeConsumption(boolean forceApiCall) {
        // Without a repository nothing happens and the error flag is not cleared.
        if (ObjectsUtils.nonNull(mRepository)) {
            setConsumptionError(false);
            mRepository.executeConsumptionMobile(forceApiCall);
        }
    }

    @Override
    public void onStart() {
        setLoadingState(true);

    }

    @Override
    public void onEnd() {
        setLoadingState(false);
    }

    public MutableLiveData<Double> getAmount() {
        return amount;
    }
}
