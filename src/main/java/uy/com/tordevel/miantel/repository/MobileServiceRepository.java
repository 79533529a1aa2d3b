/*
 * Loads a mobile service's consumption through ConsumptionManager and turns the answer into card,
 * bar and breakdown view objects that it pushes to a CallbackMobileRepository. It also wraps the
 * special-number and roaming API calls. executeConsumptionMobile picks one of three requests by
 * service kind and reports onStart. The matching callback field then runs a process method, which
 * calls the notify helpers, and finally reports onEnd. Every notify helper skips when no callback
 * was given. Special-number calls hand results back through MutableLiveData, and roaming calls
 * take their own callback per call instead of the field.
 */
package uy.com.tordevel.miantel.repository;

import static uy.com.tordevel.miantel.utils.ObjectsUtils.isNull;
import static uy.com.tordevel.miantel.utils.ObjectsUtils.nonNull;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import uy.com.tordevel.core.models.RoamingErrorResponse;
import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackLocationResponse;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackMobileConsumption;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackServiceRoaming;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackSetRoamingState;
import uy.com.tordevel.miantel.repository.api.manager.roaming.CallbackSubscriptionRoaming;
import uy.com.tordevel.miantel.repository.api.manager.roaming.RoamingManager;
import uy.com.tordevel.miantel.repository.api.manager.specialnumbers.SpecialNumbersApiManager;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.consumption.ReserveMoneyBucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.SimplifiedBucket;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse;
import uy.com.tordevel.miantel.repository.api.model.roaming.SubscriptionResponse;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.repository.callback.CallbackMobileRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackMobileRoamingRepository;
import uy.com.tordevel.miantel.repository.database.dao.ServiceDao;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.dto.DataServiceLimited;
import uy.com.tordevel.miantel.repository.dto.DataServiceUnlimited;
import uy.com.tordevel.miantel.ui.vo.BalanceInfoVO;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDataVO;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationUpdateVO;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationVO;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.ui.vo.SimpleUsageVO;
import uy.com.tordevel.miantel.ui.vo.SimplifiedBucketsVO;
import uy.com.tordevel.miantel.ui.vo.card.AdditionalConsumptionVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.ui.vo.card.DataCardBalanceVO;
import uy.com.tordevel.miantel.ui.vo.card.DataCardConsumptionVO;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

/**
 * The constructors read miTordevelDatabase, which comes from BaseRepository, to get the service
 * DAO.
 */
public class MobileServiceRepository extends BaseRepository {

    /**
     * Each tag below is passed to a manager call to label its request. All roaming and
     * subscription calls share REQUEST_TAG_ROAMING.
     */
    private static final String TAG = "MobileServiceRepository";
    private static final String REQUEST_TAG_PREPAID_WITH_LIMIT = "requestPrepaidWithLimit";
    private static final String REQUEST_TAG_UNLIMITED = "requestUnlimited";
    private static final String REQUEST_TAG_UNSPECIFIED = "requestUnspecified";
    private static final String REQUEST_TAG_ROAMING = "requestRoamingData";

    private static final String REQUEST_TAG_FREE_DESTINATIONS = "requestFreeDestinations";
    private static final String REQUEST_TAG_UPDATE_FREE_DESTINATIONS = "requestUpdateFreeDestinations";
    private final Context mApplicationContext;
    /**
     * The service whose consumption is loaded. Only the private and four-argument constructors set
     * it. executeConsumptionMobile and getConsumptionDetails do nothing while it is null, but the
     * process methods dereference it directly.
     */
    private MobileService mService;
    /**
     * May be null: only the four-argument constructor sets it, and every notify helper checks it
     * before calling.
     */
    private CallbackMobileRepository callbackMobileRepository;
    private final ServiceDao mServiceDao;
    /**
     * Set only by the (String, Context) constructor. getFreeDestinations uses it both to derive
     * the number it sends and as the key into the special-number caches.
     */
    private String mCellphoneService;
    /**
     * Each of the three consumption callbacks calls notifyOnEnd on both success and error, so a
     * started request always ends with exactly one onEnd.
     */
    private final CallbackMobileConsumption<SimplifiedBucketsVO> callbackMobileConsumptionPrepaidWithLimit = new CallbackMobileConsumption<SimplifiedBucketsVO>() {
        @Override
        public void onMobileConsumptionResponse(final SimplifiedBucketsVO response) {
            processResponseConsumptionLimited(response);
            notifyOnEnd();
        }

        @Override
        public void onMobileConsumptionError() {
            notifyError();
            notifyOnEnd();
        }
    };
    /**
     * Handles the unlimited-plan answer: processing builds the two bars, then onEnd follows.
     */
    private final CallbackMobileConsumption<BalanceInfoVO> callbackMobileConsumptionUnlimited = new CallbackMobileConsumption<BalanceInfoVO>() {
        @Override
        public void onMobileConsumptionResponse(final BalanceInfoVO value) {
            processResponseConsumptionUnLimited(value);
            notifyOnEnd();
        }

        @Override
        public void onMobileConsumptionError() {
            notifyError();
            notifyOnEnd();
        }
    };
    /**
     * An unspecified plan yields no bars or breakdown, only a single total amount and the recharge
     * list.
     */
    private final CallbackMobileConsumption<SimpleUsageVO> callbackMobileConsumptionUnspecified = new CallbackMobileConsumption<SimpleUsageVO>() {
        @Override
        public void onMobileConsumptionResponse(final SimpleUsageVO value) {
            notifySingleAmount(value.getTotalUsage());
            notifyRecharge(value.getRecharges());
            notifyOnEnd();
        }

        @Override
        public void onMobileConsumptionError() {
            notifyError();
            notifyOnEnd();
        }
    };

    /**
     * Leaves the service, the callback and the cellphone service null, so consumption requests are
     * skipped. Only the URL-status and roaming methods, which take their own callbacks, are usable
     * with it.
     */
    public MobileServiceRepository(Context applicationContext) {
        super(applicationContext);
        mApplicationContext = applicationContext;
        mServiceDao = miTordevelDatabase.getServiceDao();
    }


    /**
     * Reached through this(...) from the four-argument constructor; the callback is set there
     * afterwards.
     */
    private MobileServiceRepository(Context context, MobileService mobileService) {
        super(context);
        mService = mobileService;
        mApplicationContext = context;
        this.mServiceDao = miTordevelDatabase.getServiceDao();
    }

    /**
     * Intended for the free-destination calls, which depend on mCellphoneService; no consumption
     * service is set.
     */
    public MobileServiceRepository(String service, Context context) {
        super(context);
        mCellphoneService = service;
        mApplicationContext = context;
        this.mServiceDao = miTordevelDatabase.getServiceDao();
    }

    public MobileServiceRepository(Context context, MobileService service, CallbackMobileRepository callbackMobileRepository) {
        this(context, service);
        this.callbackMobileRepository = callbackMobileRepository;
    }

    /**
     * Stores the status URL against the service key through the DAO; getUrlStatus reads it back by
     * the same key.
     */
    public void setUrlStatus(String url, String service) {
        mServiceDao.updateURLStatus(url, service);
    }

    public String getUrlStatus(String service) {
        return mServiceDao.getURLStatus(service);
    }

    /**
     * Handles a limited or prepaid answer in two main paths. Total or prepaid services get a
     * money-based card; any other service gets a pair of bars via processWLimitNoBenefits. Every
     * path then reports the recharges and both breakdown flags.
     */
    private void processResponseConsumptionLimited(final SimplifiedBucketsVO response) {
        final DataServiceLimited limitedData = buildConsumptionLimited(
                response.getBuckets());
        if (mService.isTotal() || mService.isPrepaid()) {
            // Consumed amount is the included money plus the just-calls reserve, e.g. 300 included
            // and 50 just-calls give 350.
            final double amountConsumed =
                    limitedData.getAmountMoneyIncluded() + limitedData.getJustCallsAmount();
            final double priceMin = mService.getMinAmountValue();

            final DataCardConsumptionVO cardConsumptionVO =
                    new DataCardConsumptionVO.Builder()
                            .setIncludedAmount(amountConsumed)
                            .setIncludedLimit(limitedData.getInitialMoneyIncluded())
                            .setPriceData(mService.getDataAmountValue())
                            .setPriceMin(priceMin)
                            .setTotalDataAmount(limitedData.getDataAmount())
                            .setTotalMinAndDataAmount(limitedData.getMinInternetAmount())
                            .setJustCallsAmount(limitedData.getJustCallsAmount())
                            .build();

            // With a price unit, the breakdown splits the money into a data part and a minutes
            // part. Without one, it sends only the total money with one decimal and an empty
            // secondary string.
            if (mService.containsPriceUnit()) {
                notifyBreakdown(cardConsumptionVO.getMoneyBalanceToDataStr(),
                        cardConsumptionVO.getMoneyToMinStr());
            } else {
                notifyBreakdown(UnitUtils.getAsStrWithOneDecimals(
                        cardConsumptionVO.getTotalMoneyAmount()), "");
            }
            if(mService.isPrepaid()) {
                // With a price unit, the value measured is the remaining included money; without
                // one, it is the total data amount.
                double value = mService.containsPriceUnit() ? cardConsumptionVO.getIncludedMoneyBalance() : cardConsumptionVO.getTotalDataAmount();
                final AdditionalConsumptionVO bottomVo =
                        new AdditionalConsumptionVO(value, 2, 10, 20);
                // The additional card is shown only when its own check passes and the buckets
                // brought no recharges.
                if (bottomVo.showAdditionalInfo() && limitedData.getRechages().isEmpty()) {
                    notifyAdditional(bottomVo);
                }
            } else {
                final AdditionalConsumptionVO bottomVo =
                        new AdditionalConsumptionVO();
                // Converts the just-calls money into minutes at the per-minute price, so the bar
                // can show the reserve both ways.
                final int justCallsMin = UnitUtils.moneyToMinutes(limitedData.getJustCallsAmount(),
                        priceMin);
                final CharBarVo charBarVo =
                        new CharBarVo.Builder().setLimit(cardConsumptionVO.getIncludedMoneyLimit())
                                .setUsage(cardConsumptionVO.getUsage())
                                .setTypePlan(0)
                                .setUnit(10)
                                .setReserve(limitedData.getCallsAndDataAmount(), limitedData.getJustCallsAmount(),
                                        justCallsMin, cardConsumptionVO.getIncludedMoneyLimit())
                                .setHideMoney(true)
                                .setLimitGB(cardConsumptionVO.getIncludedDataLimit())
                                .build();

                // Copying from the bar makes the additional card use the same limit and usage
                // figures as the bar.
                bottomVo.copyFrom(charBarVo);
                if (bottomVo.showAdditionalInfo()) {
                    notifyAdditional(bottomVo);
                }
                // Sent as the left card only; the right card is null through the single-argument
                // overload.
                notifyCharBar(charBarVo);
            }
        } else {
            // Usage is initial data minus remaining data, clamped at zero. For example, initial 10
            // and remaining 12 give -2, which becomes 0, so the bar never shows negative usage.
            double minUsage =
                    limitedData.getInitialDataIncluded() - limitedData.getAmountDataIncluded();
            if (minUsage < 0) {
                minUsage = 0;
            }
            final CharBarVo minBucketCard =
                    new CharBarVo.Builder()
                            .setLimit(limitedData.getInitialDataIncluded())
                            .setUsage(minUsage)
                            .setTypePlan(0)
                            .setUnit(11)
                            .build();

            // This data bar becomes the right-hand card, next to the money bar built there.
            processWLimitNoBenefits(limitedData, minBucketCard);
        }

        // Runs after every branch above, so recharges and breakdown flags are always reported for
        // a limited answer.
        notifyRecharge(limitedData.getRechages());
        notifyConsumptionBreakdown(response.getHasConsumptionBreakdown());
        notifyRechargeBreakdown(response.getHasRechargeBreakdown());
    }

    /**
     * Builds up to two bars from the summed dimensions: a money bar on the left and a data bar on
     * the right. Unless the money bar exists, it reports an error.
     */
    private void processResponseConsumptionUnLimited(final BalanceInfoVO value) {
        final DataServiceUnlimited unlimitedData = processUnLimited(value);

        final ItemDataPlanVO topItemVo;
        final ItemDataPlanVO bottomItemVo;
        final List<ItemDataPlanVO> details = new LinkedList<>();
        final AdditionalConsumptionVO topVo = new AdditionalConsumptionVO();
        final AdditionalConsumptionVO bottomVo = new AdditionalConsumptionVO();

        // A total service's second detail item counts calls; any other service shows plan money
        // consumption instead, and the breakdown strings follow the same choice.
        if (mService.isTotal()) {

            topItemVo = new ItemDataPlanVO(R.string.text_title_data,
                    R.string.text_consumption,
                    unlimitedData.getPlanDataConsumption(),
                    30);

            bottomItemVo = new ItemDataPlanVO(R.string.text_title_calls,
                    R.string.text_consumption,
                    unlimitedData.getCallQuantity(),
                    31);

            notifyBreakdown(unlimitedData.getPlanDataConsumtionStr(),
                    unlimitedData.getCallsQuantityStr());

        } else {
            topItemVo = new ItemDataPlanVO(R.string.text_title_data,
                    R.string.text_consumption,
                    unlimitedData.getPlanDataConsumption(),
                    30);

            bottomItemVo = new ItemDataPlanVO(R.string.text_title_calls,
                    R.string.text_consumption,
                    unlimitedData.getPlanMoneyConsumption(),
                    32);

            notifyBreakdown(unlimitedData.getPlanDataConsumtionStr(),
                    unlimitedData.getPlanMoneyConsumtionStr());
        }
        details.add(topItemVo);
        details.add(bottomItemVo);

        CharBarVo cardLeftToRightData = null;
        CharBarVo cardRightToLeftData = null;
        // Each bar is built only when its limit is positive, so a zero or missing limit leaves
        // that card null.
        if (unlimitedData.getPlanMoneyLimit() > 0) {
            cardLeftToRightData =
                    new CharBarVo.Builder().setLimit(unlimitedData.getPlanMoneyLimit())
                            .setUsage(unlimitedData.getPlanMoneyConsumption())
                            .setUnit(10)
                            .setDetail(details)
                            .setTypePlan(1)
                            .build();
            topVo.copyFrom(cardLeftToRightData);
            if (topVo.showAdditionalInfo()) {
                notifyAdditional(topVo);
            }
        }

        if (unlimitedData.getGBPlanDataLimit() > 0) {
            cardRightToLeftData =
                    new CharBarVo.Builder().setLimit(unlimitedData.getGBPlanDataLimit())
                            .setUsage(unlimitedData.getPlanDataConsumption())
                            .setTypePlan(1)
                            .setUnit(11).build();
            bottomVo.copyFrom(cardRightToLeftData);
            if (bottomVo.showAdditionalInfo()) {
                notifyAdditional(bottomVo);
            }
        }

        // With no money bar, an error is reported even if a data bar was built and its additional
        // card already sent. Recharges are reported only on the success path.
        if (isNull(cardLeftToRightData) && isNull(cardRightToLeftData)) {
            notifyError();
        } else if (nonNull(cardLeftToRightData)) {
            notifyCharBar(cardLeftToRightData, cardRightToLeftData);
            notifyRecharge(unlimitedData.getRechages());
        } else {
            notifyError();
        }
    }

    /**
     * Fills a balance card from the limited totals and sends a money bar on the left with the
     * given card on the right. A positive per-minute price switches the secondary breakdown to
     * money expressed as minutes. Otherwise the included money amount is set and shown.
     */
    private void processWLimitNoBenefits(final DataServiceLimited limitedData,
                                         final CharBarVo cardVO) {
        final DataCardBalanceVO cardBalanceVO = new DataCardBalanceVO();
        cardBalanceVO.setIncludedMinsBalance(limitedData.getAmountMinSMS());
        cardBalanceVO.setIncludedDataBalance(limitedData.getAmountDataIncluded());
        cardBalanceVO.setInitialDataLimit(limitedData.getInitialDataIncluded());
        cardBalanceVO.setInitialMoneyLimit(limitedData.getInitialMoneyIncluded());
        if (mService.getMinAmountValue() > 0) {

            cardBalanceVO.setPriceMin(mService.getMinAmountValue());

            notifyBreakdown(cardBalanceVO.getUsageStr(), cardBalanceVO.getMoneyToMinStr());
        } else {

            cardBalanceVO.setIncludedMoneyAmount(limitedData.getAmountMoneyIncluded());

            notifyBreakdown(cardBalanceVO.getUsageStr(), cardBalanceVO.getMoneyAmountStr());
        }

        // Bar limit is the initial included money and usage comes from the balance card's
        // money-for-minutes figure.
        final CharBarVo charBarMin =
                new CharBarVo.Builder().setLimit(cardBalanceVO.getInitialMoneyLimit())
                        .setUsage(cardBalanceVO.getUsageMinInMoney())
                        .setUnit(10)
                        .build();

        notifyCharBar(charBarMin, cardVO);
    }

    /**
     * Calls back only when the response flagged a breakdown and a callback exists; a false flag
     * sends nothing.
     */
    private void notifyConsumptionBreakdown(boolean hasBreakdown) {
        if (hasBreakdown && callbackMobileRepository != null) {
            callbackMobileRepository.onConsumptionBreakdown();
        }
    }

    private void notifyRechargeBreakdown(boolean hasBreakdown) {
        if (hasBreakdown && callbackMobileRepository != null) {
            callbackMobileRepository.onRechargeBreakdown();
        }
    }

    private void notifySingleAmount(final double value) {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onAmountReceived(value);
        }
    }

    /**
     * Single-card overload: the right card is passed as null.
     */
    private void notifyCharBar(final CharBarVo cardLeft) {
        notifyCharBar(cardLeft, null);
    }

    private void notifyCharBar(final CharBarVo cardLeft, final CharBarVo cardRight) {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onCharBarDataReceived(cardLeft, cardRight);
        }
    }

    private void notifyError() {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onConsumptionError();
        }
    }

    private void notifyBreakdown(String breakdownMain, String breakdownSecondary) {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onBreakdown(breakdownMain,
                    breakdownSecondary);
        }
    }

    /**
     * Used only by the consumption-details request; the list goes through unchanged.
     */
    private void notifyDimensionConsumption(final List<ConsumptionDetailVO> vo) {
        if (callbackMobileRepository != null) {
            callbackMobileRepository.onDimensionConsumption(vo);
        }
    }

    private void notifyRecharge(final List<RechargeDataItem> recharge) {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onRechargeReceived(recharge);
        }
    }

    private void notifyAdditional(final AdditionalConsumptionVO additional) {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onAdditional(additional);
        }
    }

    private void notifyOnStart() {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onStart();
        }
    }

    private void notifyOnEnd() {
        if (nonNull(callbackMobileRepository)) {
            callbackMobileRepository.onEnd();
        }
    }

    /**
     * Chooses the request by service kind in a fixed order: unlimited first, then unspecified, and
     * every other service goes to the prepaid-with-limit request. isRequired is passed through to
     * the manager unchanged. onStart is sent before the request, so it always comes before the
     * callback's onEnd. With no service set, neither is sent.
     */
    public void executeConsumptionMobile(final boolean isRequired) {
        final ConsumptionManager consumptionManager =
                ConsumptionManager.getInstance(mApplicationContext);
        if (nonNull(mService)) {
            final MobileService mobileService = mService;
            notifyOnStart();
            if (mobileService.isUnLimited()) {
                consumptionManager.getConsumptionUnLimited(REQUEST_TAG_UNLIMITED,
                        mobileService.getServiceExternalId(),
                        mobileService.getBucketSpecificationId(),
                        isRequired,
                        callbackMobileConsumptionUnlimited);
            } else if (mobileService.isUnspecified()) {
                consumptionManager.getConsumptionUnspecified(REQUEST_TAG_UNSPECIFIED,
                        mobileService.getServiceExternalId(),
                        mobileService.getBucketSpecificationId(),
                        isRequired,
                        callbackMobileConsumptionUnspecified);
            } else {
                consumptionManager.getConsumptionPrepaidWithLimit(REQUEST_TAG_PREPAID_WITH_LIMIT,
                        mobileService.getServiceExternalId(),
                        mobileService.getBucketSpecificationId(),
                        isRequired,
                        callbackMobileConsumptionPrepaidWithLimit);
            }
        }
    }

    /**
     * On success the detail list goes to the callback. On error only a log entry is reported; the
     * callback gets no error and neither onStart nor onEnd is sent.
     */
    private void getWithLimitConsumptionDetails() {
        final ConsumptionManager consumptionManager =
                ConsumptionManager.getInstance(mApplicationContext);
        consumptionManager.getConsumptionDetails(mService.getServiceExternalId(),
                new CallbackMobileConsumption<List<ConsumptionDetailVO>>() {
                    @Override
                    public void onMobileConsumptionResponse(
                            final List<ConsumptionDetailVO> response) {
                        notifyDimensionConsumption(response);
                    }

                    @Override
                    public void onMobileConsumptionError() {
                        // getClass() here runs inside the anonymous callback, so the logged name
                        // is that anonymous class.
                        FirebaseUtils.INSTANCE.reportLog(getClass().getName(), "Error al obtener el consumo");
                    }
                });
    }

    /**
     * Guards the helper, which dereferences mService without checking.
     */
    public void getConsumptionDetails() {
        if (mService != null) {
            getWithLimitConsumptionDetails();
        }
    }

    /**
     * Returns the LiveData at once; it is filled later when the request answers. On error it is
     * set to null, so observers must handle a null list. LiveData.setValue must run on the main
     * thread, so these callbacks are expected to be delivered there.
     */
    public MutableLiveData<List<FreeDestinationVO>> getFreeDestinations() {
        final MutableLiveData<List<FreeDestinationVO>> data =
                new MutableLiveData<>();
        SpecialNumbersApiManager.getInstance().getSpecialNumbers(
                mApplicationContext,
                REQUEST_TAG_FREE_DESTINATIONS,
                StringUtils.getMobileServiceNumber(mCellphoneService),
                response -> {
                    final List<FreeDestinationVO> lst = new ArrayList<>();
                    // Stores the raw response and the mapped list in the manager's caches, both
                    // keyed by mCellphoneService. Both are stored before observers are notified.
                    SpecialNumbersApiManager.getCacheSpecialNumbers().put(
                            mCellphoneService, response);
                    for (SpecialNumberList number : response) {
                        FreeDestinationVO vo =
                                new FreeDestinationVO.Builder(number).build();
                        lst.add(vo);
                    }
                    SpecialNumbersApiManager.getCacheFreeDestinations().put(
                            mCellphoneService, lst);
                    data.setValue(lst);
                },
                error -> {
                    data.setValue(null);
                }
        );
        return data;
    }

    /**
     * Sends the update request and emits a view object combining the returned request id, the
     * service, the request type, the parsed estimated completion date and the original request.
     */
    public MutableLiveData<FreeDestinationUpdateVO> updateFreeDestinations(final String serviceSPR,
                                                                           final SpecialNumberList updateRequest) {
        final MutableLiveData<FreeDestinationUpdateVO> data =
                new MutableLiveData<>();
        SpecialNumbersApiManager.getInstance().updateSpecialNumbers(
                mApplicationContext,
                REQUEST_TAG_UPDATE_FREE_DESTINATIONS,
                serviceSPR,
                updateRequest,
                response -> {
                    // If the estimated date cannot be parsed, the LiveData is set to null, the
                    // same as on a request error.
                    try {
                        // The API's UTC form (trailing Z) is read in UTC, not in the device's zone.
                        final String estimated = response.getEstimatedCompletionDate();
                        // Created per response and pinned to Locale.US, so parsing does not depend
                        // on the device language.
                        final SimpleDateFormat utc = new SimpleDateFormat(Constants.SPECIAL_NUMBERS_API.DATE_FORMAT, Locale.US);
                        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Only strings ending in Z use the API format in UTC; anything else,
                        // including null, goes to DateUtils auto-detection.
                        final Date date = estimated != null && estimated.endsWith("Z")
                                ? utc.parse(estimated) : DateUtils.parseDateAutoDetect(estimated);
                        data.setValue(new FreeDestinationUpdateVO(response.getRequestId(),
                                serviceSPR,
                                updateRequest.getType(),
                                date,
                                updateRequest));
                    } catch (ParseException e) {
                        Log.e(TAG,
                                "Error al obtener la fecha estimada del fin de la transaccion");
                        data.setValue(null);
                    }
                },
                error -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * Sums bucket lists from the sparse array: key 1 holds included buckets and key 2 holds
     * excedent buckets. A missing key gives a null list, which is skipped and leaves its totals at
     * zero. Recharges are gathered from every included bucket.
     */
    private DataServiceLimited buildConsumptionLimited(
            final SparseArray<List<SimplifiedBucket>> serviceArray) {
        final List<SimplifiedBucket> bucketsIncluded =
                serviceArray.get(1);
        final List<SimplifiedBucket> bucketsExcedent =
                serviceArray.get(2);
        final DataServiceLimited.Builder builder = new DataServiceLimited.Builder();
        final List<RechargeDataItem> lstReserveMoneyRecharges = new ArrayList<>();
        double howMoneyData = 0;
        double howMinSMS = 0;
        double howData = 0;
        double dataAmount = 0;
        double justCallsAmount = 0;
        double initialData = 0;
        double initialMoney = 0;
        double callsAndDataAmount = 0;
        double minInternetAmount = 0;
        if (nonNull(bucketsIncluded)) {
            for (final SimplifiedBucket bucket : bucketsIncluded) {
                lstReserveMoneyRecharges.addAll(bucket.getRecharge());
                // In each pair, the first value adds to the current amount and the second to the
                // initial amount. Any null pair or null side is skipped.
                final Pair<Double, Double> moneyInc = bucket.getMoneyIncluded();
                if (nonNull(moneyInc)) {
                    if (nonNull(moneyInc.first)) {
                        howMoneyData += moneyInc.first;
                    }
                    if (nonNull(moneyInc.second)) {
                        initialMoney += moneyInc.second;
                    }
                }
                final Pair<Double, Double> dataInc = bucket.getDataIncluded();
                if (nonNull(dataInc)) {
                    if (nonNull(dataInc.first)) {
                        howData += dataInc.first;
                    }
                    if (nonNull(dataInc.second)) {
                        initialData += dataInc.second;
                    }
                }
                // Only these three bucket types add their amount to a type total. Other types
                // contribute only through the money, data and recharge values above.
                switch (bucket.getType()) {
                    case MIN_AND_SMS:
                        howMinSMS += bucket.getAmount();
                        break;
                    case MIN_AND_INTERNET:
                        minInternetAmount += bucket.getAmount();
                        break;
                    case DATA:
                        dataAmount += bucket.getAmount();
                        break;
                    default:
                }
            }
        }
        if (nonNull(bucketsExcedent)) {
            for (final SimplifiedBucket bucket : bucketsExcedent) {
                // Only ReserveMoneyBucket entries add to the reserve totals; other excedent
                // buckets are ignored.
                if (bucket instanceof ReserveMoneyBucket) {
                    final ReserveMoneyBucket reserveMoneyBucket =
                            (ReserveMoneyBucket) bucket;
                    justCallsAmount += reserveMoneyBucket.getJustCallsAmount();
                    callsAndDataAmount += reserveMoneyBucket.getCallsAndDataAmount();
                }
            }
        }
        // The just-calls reserve is taken out of the minutes-and-internet total, e.g. 500 minus
        // 120 gives 380. The result is not clamped and can be negative.
        return builder.setAmountDataIncluded(howData)
                .setInitialData(initialData)
                .setInitialMoney(initialMoney)
                .setAmountMoneyIncluded(howMoneyData)
                .setMinInternetAmount(minInternetAmount - justCallsAmount)
                .setAmountMinSMS(howMinSMS)
                .setDataAmount(dataAmount)
                .setJustCallsAmount(justCallsAmount)
                .setCallsAndDataAmount(callsAndDataAmount)
                .setRechage(lstReserveMoneyRecharges)
                .build();
    }

    /**
     * Walks the dimensions by index; SparseArray yields keys in ascending order. Money limit and
     * consumption come only from key 1, while key 4 adds only calls and traffic. Keys 2 and 5 both
     * call setPlanDataLimit, so key 5 is applied after key 2. Example: key 1 with total 200,
     * initial 1000, 15 calls and 3 traffic, plus key 2 with total 4 and initial 10, gives money
     * 200 of 1000, 15 calls and data 3 plus 4.
     */
    private DataServiceUnlimited processUnLimited(final BalanceInfoVO value) {
        final DataServiceUnlimited data = new DataServiceUnlimited();
        final SparseArray<ConsumptionDataVO> infoVO = value.getDetailInfo();

        for (int i = 0; i < infoVO.size(); i++) {
            final int key = infoVO.keyAt(i);
            final ConsumptionDataVO vo = infoVO.get(key);
            // Dimensions 1 and 4 carry money, 2 and 5 carry data; the rest count calls
            switch (key) {
                case 1:
                case 4:
                    if (key == 1) {
                        data.addPlanMoneyConsumption(vo.getTotalConsumption());
                        data.setPlanMoneyLimit(vo.getInitialQuantity());
                    }
                    data.addCallQuantity(vo.getCallsQuantity());
                    data.addPlanDataConsumption(vo.getTrafficQuantity());
                    break;
                case 2:
                case 5:
                    data.addPlanDataConsumption(vo.getTotalConsumption());
                    data.setPlanDataLimit(vo.getInitialQuantity());
                    break;
                default:
                    data.addCallQuantity(vo.getTotalConsumption());
            }
        }
        data.setRechages(value.getReloads());
        return data;
    }

    /**
     * The callback parameter shadows the field, so results go only to the one passed in. On
     * success the callback receives the roaming display list, the enabled flag and the raw data,
     * in that order.
     */
    public void getRoamingInfo(final String serviceId,
                               final CallbackMobileRoamingRepository callbackMobileRepository) {
        final RoamingManager roamingManager = RoamingManager.getInstance();
        roamingManager.getRoamingData(mApplicationContext,
                REQUEST_TAG_ROAMING,
                serviceId,
                new CallbackServiceRoaming() {
                    @Override
                    public void onResponse(final RoamingInfo response) {
                        final ConsumptionManager consumptionManager =
                                ConsumptionManager.getInstance(mApplicationContext);
                        // Copies the manager's roaming consumption into a new list, so the
                        // callback does not receive the manager's own collection.
                        final LinkedList lst = new LinkedList<>(consumptionManager.getRoamingConsumption());
                        callbackMobileRepository.onRoamingDisplay(lst);
                        // Enabled is the inverse of the parsed configuration value: "true" in any
                        // letter case gives disabled, while any other string or null gives
                        // enabled.
                        callbackMobileRepository.onRoamingIsEnabled(!Boolean.parseBoolean(response.getConfigurationValue()));
                        callbackMobileRepository.onRoamingData(response);
                    }

                    @Override
                    public void onError(final String errorMsg, final Integer errorCode) {
                        callbackMobileRepository.onRoamingDataError(createRoamingErrorResponse(errorMsg, errorCode));
                    }
                });
    }

    /**
     * On success only the configurations are passed on; errors go to the subscription-specific
     * error callback.
     */
    public void getSubscriptionInfo(final String serviceId, final CallbackMobileRoamingRepository callbackMobileRepository) {
        final RoamingManager roamingManager = RoamingManager.getInstance();
        roamingManager.getSubscriptionData(mApplicationContext,
                REQUEST_TAG_ROAMING,
                serviceId,
                new CallbackSubscriptionRoaming() {
                    @Override
                    public void onResponse(final SubscriptionResponse response) {
                        callbackMobileRepository.onSubscriptionDisplay(response.getConfigurations());
                    }

                    @Override
                    public void onError(final String errorMsg, final Integer errorCode) {
                        callbackMobileRepository.onSubscriptionInfoError(createRoamingErrorResponse(errorMsg, errorCode));
                    }
                });
    }

    /**
     * On success onLocationReceived gets true, marking the roaming call; the subscription setter
     * sends false. Both setters report errors through onRoamingDataError.
     */
    public void setRoamingStatus(final Boolean isEnabled, final String serviceId, final CallbackMobileRoamingRepository callbackMobileRepository) {
        final RoamingManager roamingManager = RoamingManager.getInstance();
        roamingManager.setRoamingStatus(mApplicationContext, REQUEST_TAG_ROAMING, isEnabled, serviceId, new CallbackLocationResponse() {
            @Override
            public void onResponse(final String response) {
                callbackMobileRepository.onLocationReceived(response, true);
            }

            @Override
            public void onError(final String errorMsg, final Integer errorCode) {
                callbackMobileRepository.onRoamingDataError(createRoamingErrorResponse(errorMsg, errorCode));
            }
        });
    }

    /**
     * Mirrors setRoamingStatus through the subscription setter, with false as the flag and the
     * same roaming error callback.
     */
    public void setSubscriptionStatus(final Boolean isEnabled, final String serviceId, final CallbackMobileRoamingRepository callbackMobileRepository) {
        final RoamingManager roamingManager = RoamingManager.getInstance();
        roamingManager.setSuscriptionStatus(mApplicationContext, REQUEST_TAG_ROAMING, isEnabled, serviceId, new CallbackLocationResponse() {
            @Override
            public void onResponse(final String response) {
                callbackMobileRepository.onLocationReceived(response, false);
            }

            @Override
            public void onError(final String errorMsg, final Integer errorCode) {
                callbackMobileRepository.onRoamingDataError(createRoamingErrorResponse(errorMsg, errorCode));
            }
        });
    }

    /**
     * Checks the given URL through the roaming manager and passes the returned task response on
     * unchanged.
     */
    public void verifyStatus(final String url, final CallbackMobileRoamingRepository callbackMobileRepository) {
        final RoamingManager roamingManager = RoamingManager.getInstance();
        roamingManager.verifyStatus(mApplicationContext, REQUEST_TAG_ROAMING, url, new CallbackSetRoamingState() {
            @Override
            public void onResponse(final SetRoamingTaskResponse response) {
                callbackMobileRepository.onStatusReceived(response);
            }

            @Override
            public void onError(final String errorMsg, final Integer errorCode) {
                callbackMobileRepository.onRoamingDataError(createRoamingErrorResponse(errorMsg, errorCode));
            }
        });
    }

    /**
     * A null message becomes a fixed user-facing Spanish text and a null code becomes 0, so the
     * error object never holds nulls.
     */
    private RoamingErrorResponse createRoamingErrorResponse(final @Nullable String errorMsg, final Integer errorCode) {
        final String _errorMsg = errorMsg == null ? "En este momento no podemos obtener los datos. Intentá nuevamente más tarde" : errorMsg;
        return new RoamingErrorResponse(_errorMsg, errorCode != null? errorCode: 0);
    }
}
