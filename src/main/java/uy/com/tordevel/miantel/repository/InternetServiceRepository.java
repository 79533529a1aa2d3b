/*
 * Fetches and reshapes data usage, usage history and Wi-Fi configuration for one landline internet
 * service, and reports the results through a CallbackInternetRepository. Consumption and history
 * requests go to ConsumptionManager and UsageManager. Their answers arrive in the two callback
 * fields, which turn the raw values into chart, additional-consumption, balance, recharge and
 * history objects and pass them on through the null-checked notify methods. Configuration reads,
 * Wi-Fi changes and mode changes instead report to a callback supplied with each call. The
 * service, its product predicate and the application context are fixed at construction and shared
 * by every request.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.api.manager.apiusagev2.UsageManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackConsumptionInternet;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackUsageHistory;
import uy.com.tordevel.miantel.repository.api.manager.internet.CallbackInternetConfigData;
import uy.com.tordevel.miantel.repository.api.manager.internet.InternetConfigManager;
import uy.com.tordevel.miantel.repository.api.manager.internet.listener.CallbackInternetConfigResponse;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryDTO;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.internet.Configuration;
import uy.com.tordevel.miantel.repository.api.model.internet.InternetConfigInfo;
import uy.com.tordevel.miantel.repository.callback.CallbackInternetRepository;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.ui.fragments.detail.ChangeValueKind;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;
import uy.com.tordevel.miantel.ui.vo.PrepaidInternetMobileVO;
import uy.com.tordevel.miantel.ui.vo.UsageDataVO;
import uy.com.tordevel.miantel.ui.vo.UsageInfoVO;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class InternetServiceRepository extends BaseRepository {

    /**
     * Product predicate of the service. isSubType calls equals on it, so it must be non-null.
     */
    private final String mSubtype;
    private final LandLineService mService;
    private final Context mApplicationContext;
    /**
     * Listener for consumption and history results. It may be null, in which case every notify
     * method drops the result.
     */
    private final CallbackInternetRepository callbackInternetRepository;

    /**
     * Turns a consumption answer into UI objects. When internet usage data is present, it becomes
     * a chart bar and possibly an additional-consumption card; otherwise the prepaid remaining
     * amount is reported. Recharges are reported in both cases.
     */
    private final CallBackConsumptionInternet callBack = new CallBackConsumptionInternet() {
        @Override
        public void onResponse(UsageInfoVO value) {
            if (ObjectsUtils.nonNull(value.getInternetDataDto())) {
                UsageDataVO internetData = value.getInternetDataDto();
                internetData.setTypeOfService(mSubtype);

                // The limit comes from the stored service and replaces whatever limit the response
                // carried.
                internetData.setLimitAmount(mService.getUsageLimit());

                // Worked example: a predicate outside the three subtypes with a stored limit of
                // 100.0 gives plan type 0, the same predicate with limit 0.0 gives 1, and
                // "mobileInternet" gives 1 whatever the limit.
                double limit = internetData.getLimitAmount();
                // Subtype services or services without a limit use plan type 1, the rest 0
                int typePlan = isSubType() || limit == 0.0 ? 1 : 0;

                CharBarVo vo = new CharBarVo.Builder()
                        .setLimit(limit)
                        .setUsage(internetData.getUsage())
                        .setTypePlan(typePlan)
                        .setUnit(11)
                        .build();

                // The chart is sent before the additional card, so listeners receive them in that
                // order.
                notifyCharBar(vo);
                // The additional card is built only for a positive limit, and it is sent only when
                // its showAdditionalInfo check passes; a limit of 0 therefore yields the chart
                // alone.
                if (vo.getLimit() > 0) {
                    AdditionalConsumptionVO additionalConsumptionVO = new AdditionalConsumptionVO(vo.getLimit(), vo.getUsage(), typePlan, 11);
                    if (additionalConsumptionVO.showAdditionalInfo()) {
                        notifyAdditional(additionalConsumptionVO);
                    }
                }
            } else {
                notifyRemainAmount(value.getPrepaidInternetMobileVO());
            }

            notifyRecharge(value.getReloads());
        }

        @Override
        public void onError() {
            notifyError();
        }
    };

    /**
     * Reduces a usage history list to its largest totalUsage plus the list itself. Because
     * maxUsage starts at 0, a list whose totals are all negative gives 0; totals of 2.5, 7.0 and
     * 4.1 give 7.0. An empty list yields 0 and a fresh empty list.
     */
    private final CallBackUsageHistory callBackUsageHistory = new CallBackUsageHistory() {
        @Override
        public void onResponse(List<UsageHistoryDTO> usageHistoryList) {
            UsageHistoryData usageHistoryData;

            if (!usageHistoryList.isEmpty()) {
                double maxUsage = 0;
                for (UsageHistoryDTO usage : usageHistoryList) {
                    if (usage.getTotalUsage() > maxUsage) {
                        maxUsage = usage.getTotalUsage();
                    }
                }

                usageHistoryData = new UsageHistoryData(maxUsage, usageHistoryList);
            } else {
                usageHistoryData = new UsageHistoryData(0, new ArrayList<>());
            }

            notifyUsageHistoryData(usageHistoryData);
        }

        @Override
        public void onError() {
            notifyUsageHistoryError();
        }
    };

    public InternetServiceRepository(Context context, final LandLineService service, CallbackInternetRepository callbackInternetRepository) {
        super(context);

        this.mService = service;
        // Only the application context is kept, so the asynchronous manager calls retain at most
        // that context and not the one passed in.
        this.mApplicationContext = context.getApplicationContext();
        this.mSubtype = service.getProductPredicate();

        this.callbackInternetRepository = callbackInternetRepository;
    }

    /**
     * True for exactly three predicates: internet, internetFlexibleByTraffic and mobileInternet.
     * The flag selects the plan type for the chart and is also passed to the consumption request.
     */
    private boolean isSubType(){
        return mSubtype.equals("internet") ||
                mSubtype.equals("internetFlexibleByTraffic") ||
                mSubtype.equals("mobileInternet");
    }

    /**
     * Uses the default of not forcing an API call.
     */
    public void executeInternetConsumption() {
        executeInternetConsumption(false);
    }

    public void executeInternetConsumption(boolean forceAPICall) {
        // The service external id is passed as the subscription id and the bucket specification id
        // as the service number; the results arrive in callBack.
        String mSubscriptionId = mService.getServiceExternalId();
        String mServiceNumber = mService.getBucketSpecificationId();
        ConsumptionManager.getInstance(mApplicationContext).getConsumptionInternet("requestInternet", mSubscriptionId, mServiceNumber, isSubType(), forceAPICall, callBack);
    }

    public void getUsageHistory() {
        // History is requested by service number and delivered to callBackUsageHistory.
        UsageManager.INSTANCE.getHistory(mApplicationContext, mService.getServiceNumber(), callBackUsageHistory);
    }


    /**
     * Unwraps the configuration list from the manager's answer. A null answer or a null list is
     * reported through onConfigDataError with an empty message, while manager errors pass their
     * message through unchanged.
     */
    public void getInternetConfiguration(CallbackInternetConfigData<List<Configuration>> callback) {
        InternetConfigManager internetConfigManager = InternetConfigManager.getInstance();
        internetConfigManager.getInternetConfiguration(mApplicationContext, mService.getServiceExternalId(), "internet_config_request", new CallbackInternetConfigData<InternetConfigInfo>() {
            @Override
            public void onConfigDataResponse(InternetConfigInfo value) {
                if (ObjectsUtils.nonNull(value) && ObjectsUtils.nonNull(value.getConfigurations())) {
                    callback.onConfigDataResponse(value.getConfigurations());
                } else {
                    callback.onConfigDataError("");
                }
            }

            @Override
            public void onConfigDataError(String error) {
                callback.onConfigDataError(error);
            }
        });

    }


    /**
     * Results go to the callback passed here, not to the one given to the constructor. The same
     * holds for setWifiName and setInternetMode, which differ only in the ChangeValueKind sent and
     * the callback methods used.
     */
    public void setNewPasswordWifi(String pass, WifiFrequency wifiFrequency, CallbackInternetRepository callback) {
        InternetConfigManager.getInstance().setWifiData(mApplicationContext, "set_password_request", pass, mService.getServiceExternalId(), wifiFrequency, ChangeValueKind.PASSWORD, new CallbackInternetConfigResponse() {
            @Override
            public void onResponse(boolean changeProcess) {
                callback.onSetPasswordWifiRetrivied(changeProcess);
            }

            @Override
            public void onError(String info) {
                callback.onErrorPasswordWifiRetrivied(info);
            }
        });
    }

    public void setWifiName(String name, WifiFrequency wifiFrequency, CallbackInternetRepository callback) {
        InternetConfigManager.getInstance().setWifiData(mApplicationContext, "set_password_request", name, mService.getServiceExternalId(), wifiFrequency, ChangeValueKind.NAME, new CallbackInternetConfigResponse() {
            @Override
            public void onResponse(boolean changeProcess) {
                callback.onSetNameWifiRetrieved(changeProcess);
            }

            @Override
            public void onError(String info) {
                callback.onErrorSetNameWifiRetrieved(info);
            }
        });
    }

    public void setInternetMode(String mode, CallbackInternetRepository callback) {
        // No band is taken as a parameter here; the fixed WifiFrequency.FREQUENCY24GHz value is
        // sent with every mode change.
        InternetConfigManager.getInstance().setWifiData(mApplicationContext, "set_password_request", mode, mService.getServiceExternalId(), WifiFrequency.FREQUENCY24GHz, ChangeValueKind.MODE, new CallbackInternetConfigResponse() {
            @Override
            public void onResponse(boolean changeProcess) {
                callback.onSetInternetModeRetrieved(changeProcess);
            }

            @Override
            public void onError(String info) {
                callback.onErrorSetInternetModeRetrieved(info);
            }
        });
    }

    /**
     * Each notify method forwards to the constructor's listener only when that listener is
     * non-null. A repository built without a listener therefore still runs its requests but
     * discards their results.
     */
    private void notifyCharBar(CharBarVo data) {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onDataReceived(data);
        }
    }

    private void notifyRecharge(List<RechargeDataItem> data) {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onRechargeReceived(data);
        }
    }

    private void notifyError() {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onError();
        }
    }

    private void notifyUsageHistoryError() {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onUsageHistoryError();
        }
    }

    private void notifyAdditional(AdditionalConsumptionVO data) {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onAdditional(data);
        }
    }

    /**
     * Only the remaining amount of the prepaid object is forwarded.
     */
    private void notifyRemainAmount(PrepaidInternetMobileVO prepaidInternetMobileVO) {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onBalanceInfoReceived(prepaidInternetMobileVO.getRemainAmount());
        }
    }

    private void notifyUsageHistoryData(UsageHistoryData data) {
        if (ObjectsUtils.nonNull(callbackInternetRepository)) {
            callbackInternetRepository.onUsageHistoryRetrieved(data);
        }
    }
}
