/*
 * Callback contract for mobile-line results, extending the onStart/onEnd pair of
 * CallbackRepository. Results arrive through type-specific methods: a double amount, two CharBarVo
 * values at once, additional consumption, recharge items, per-dimension consumption details and
 * roaming info. onBreakdown passes a phone and a start date as plain strings, while
 * onConsumptionBreakdown, onRechargeBreakdown and onConsumptionError carry no data.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public interface CallbackMobileRepository extends CallbackRepository {
    void onAmountReceived(double amount);
    void onConsumptionError();
    void onCharBarDataReceived(CharBarVo dataTest,CharBarVo consumptionTest);
    void onConsumptionBreakdown();
    void onAdditional(AdditionalConsumptionVO additionalconsumptionVO);
    void onRechargeReceived(List<RechargeDataItem> rechargeDataItemList);
    void onDimensionConsumption(List<ConsumptionDetailVO> dimensionConsumptionList);
    void onRoamingData(RoamingInfo data);
    void onBreakdown(String phone, String startDate);
    void onRechargeBreakdown();
}
