/*
 * Callback contract for internet-service results, extending the onStart/onEnd pair of
 * CallbackRepository. Setting the internet mode, the Wifi password and the Wifi name each have a
 * success method carrying a boolean status and an error method carrying a String message. Usage
 * history, additional consumption, recharge items, a balance amount and a CharBarVo arrive through
 * their own methods, and onError and onUsageHistoryError carry no details.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public interface CallbackInternetRepository extends CallbackRepository {
    void onSetInternetModeRetrieved(boolean status);
    void onErrorSetInternetModeRetrieved(String errorMsg);
    void onSetPasswordWifiRetrivied(boolean status);
    void onErrorPasswordWifiRetrivied(String errorMsg);
    void onSetNameWifiRetrieved(boolean status);
    void onErrorSetNameWifiRetrieved(String errorMsg);
    void onDataReceived(CharBarVo data);
    void onError();
    void onUsageHistoryRetrieved(UsageHistoryData usageHistoryData);
    void onUsageHistoryError();
    void onAdditional(AdditionalConsumptionVO additionalconsumptionVO);
    void onRechargeReceived(List<RechargeDataItem> rechargeDataItemList);
    void onBalanceInfoReceived(double amount);
}
