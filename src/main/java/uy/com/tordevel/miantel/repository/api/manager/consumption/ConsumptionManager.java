/*
 * Fetches a mobile service's bucket-based consumption from the remote API, caches it in a local
 * database and reshapes it into view objects for prepaid, limited, unlimited, internet and roaming
 * screens. It also reads, creates, changes and deletes money reservations for calls. Every remote
 * call first asks SessionHandler for a token and then queues a Volley request on NetworkHelper
 * under a tag. Consumption reads go through getServiceConsumption, which either calls the network,
 * writes the result to ConsumptionDao and reads it back, or serves the cached rows when they are
 * still fresh. The singleton keeps shared state: the roaming buckets from the latest processed
 * response, and per-service freshness flags in the default shared preferences.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.core.reports.ApiErrorException;
import uy.com.tordevel.core.reports.ReportKeyBuilder;
import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackConsumptionInternet;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackCreateOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackDeleteOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackGetOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackOperationSpecifications;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackMobileConsumption;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackServiceConsumption;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.consumption.Balance;
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.BucketBalance;
import uy.com.tordevel.miantel.repository.api.model.consumption.BucketType;
import uy.com.tordevel.miantel.repository.api.model.consumption.Characteristic;
import uy.com.tordevel.miantel.repository.api.model.consumption.Consumption;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionData;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionDataItem;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionDataItemPICalls;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionDataItemPIInternet;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionDataItemPIMoney;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse;
import uy.com.tordevel.miantel.repository.api.model.consumption.Counter;
import uy.com.tordevel.miantel.repository.api.model.consumption.OperationSpecificationResponse;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.model.consumption.ReserveMoneyBucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.SimplifiedBucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.UsageRef;
import uy.com.tordevel.miantel.repository.api.model.consumption.ValidFor;
import uy.com.tordevel.miantel.repository.api.model.reservation.GetScheduledOperation;
import uy.com.tordevel.miantel.repository.api.model.reservation.GetScheduledOperationOnBuckets;
import uy.com.tordevel.miantel.repository.api.model.reservation.OperationResult;
import uy.com.tordevel.miantel.repository.api.model.reservation.PatchScheduledOperationResult;
import uy.com.tordevel.miantel.repository.api.model.reservation.ScheduledOperation;
import uy.com.tordevel.miantel.repository.api.model.reservation.ScheduledOperationOnBuckets;
import uy.com.tordevel.miantel.repository.api.model.reservation.ScheduledOperationResult;
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationValue;
import uy.com.tordevel.miantel.repository.api.model.roaming.DisplayRoaming;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.database.MiTordevelDatabase;
import uy.com.tordevel.miantel.repository.database.dao.ConsumptionDao;
import uy.com.tordevel.miantel.ui.vo.BalanceInfoVO;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDataVO;
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO;
import uy.com.tordevel.miantel.ui.vo.DetailBucket;
import uy.com.tordevel.miantel.ui.vo.PrepaidInternetMobileVO;
import uy.com.tordevel.miantel.ui.vo.SimpleUsageVO;
import uy.com.tordevel.miantel.ui.vo.SimplifiedBucketsVO;
import uy.com.tordevel.miantel.ui.vo.UsageDataVO;
import uy.com.tordevel.miantel.ui.vo.UsageInfoVO;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.collections.BucketEndDateComparator;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;
import uy.com.tordevel.miantel.utils.collections.Predicate;

/**
 * Consumption reads and reservation operations report results only through the callbacks or
 * listeners they receive. Among the public methods, only getInstance and the two roaming helpers
 * near the end return a value, and the roaming helpers work on in-memory state.
 */
public class ConsumptionManager {

    /**
     * Log tag for the consumption URL, which is printed before each remote consumption request is
     * queued.
     */
    private static final String TAG = "ConsumptionManager";
    /**
     * Created once in getInstance, which is synchronized so that concurrent first calls still
     * build a single instance.
     */
    private static ConsumptionManager sInstance;
    /**
     * This is always the application context, set by getInstance, so the singleton does not keep a
     * short-lived Activity alive. It is used for strings, shared preferences and the request
     * queue.
     */
    private final Context mContext;
    /**
     * Supplies the auth token for every remote call. It also holds the single
     * last-consumption-update date that shouldGetFromRemote checks against the configured
     * interval.
     */
    private final SessionHandler mSessionHandler;
    private final NetworkHelper mNetworkHelper;
    /**
     * Local cache of ConsumptionResponse rows. It is read and written only inside the AsyncTask
     * subclasses below, so database work stays off the main thread.
     */
    private final ConsumptionDao mDao;
    /**
     * Request-queue tag under which getOperationSpecifications queues its request.
     */
    private static final String TAG_GET_OPERATIONSPECIFICATIONS = "get_operation_specifications";

    /**
     * Exact list sizes checked by hasMessageAndCallsDimensions and hasAllDimensions. A money
     * bucket must allow exactly 2 or exactly 3 dimensions to be grouped as minutes-and-SMS or
     * minutes-and-internet.
     */
    private static final int COUNT_ALLOWED_DIMENSIONS_MIN_SMS = 2;
    private static final int COUNT_ALLOWED_DIMENSIONS_MIN_INTERNET = 3;

    //Keys públicas de los SparseArray de resultados
    public static final int KEY_INFO_UNLIMITED_DATA_INCLUDED = 2;
    /**
     * This key shares the value 2 with KEY_INFO_UNLIMITED_DATA_INCLUDED without clashing. The
     * KEY_INFO_UNLIMITED_* keys index the SparseArray built by processConsumptionData, while this
     * key and KEY_INFO_BALANCE_PREPAID_WITHLIMIT index the one built by
     * processPrepaidOrWithLimitBuckets.
     */
    public static final int KEY_INFO_RESERVE_MONEY = 2;
    public static final int KEY_INFO_UNLIMITED_DATA_EXCLUDED = 5;
    /**
     * Money, data and minutes take keys 1, 2 and 3 when included, and 4, 5 and 6 when excluded.
     * SparseArray keeps its keys sorted, so walking it by index yields every included item before
     * any excluded one.
     */
    public static final int KEY_INFO_UNLIMITED_MONEY_INCLUDED = 1;
    public static final int KEY_INFO_UNLIMITED_MONEY_EXCLUDED = 4;
    public static final int KEY_INFO_BALANCE_PREPAID_WITHLIMIT = 1;

    //Key ConsumptionDataVO especiales utilizados solo por esta clase
    private static final int KEY_INFO_UNLIMITED_MINS_INCLUDED = 3;
    /**
     * The minute keys complete the 1 to 6 sequence. Being private, they give outside code no named
     * constant for these two slots.
     */
    private static final int KEY_INFO_UNLIMITED_MINS_EXCLUDED = 6;

    /**
     * Template with two %s placeholders; String.format with "1" and "30" gives "(1 - 30)".
     */
    public static final String USAGE_CYCLE_DAY_TEMPLETE = "(%s - %s)";

    /**
     * Roaming buckets from the most recent response processed by the prepaid/with-limit,
     * unlimited, unspecified or internet queries. It is null until one of them runs, is replaced
     * on each run, and is read by getRoamingConsumption.
     */
    private List<Bucket> roamingBuckets;

    /**
     * Lazily builds the shared manager from the application context of the first context passed
     * in. Later calls ignore their argument and return the same instance.
     */
    public static synchronized ConsumptionManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConsumptionManager(context.getApplicationContext());
        }
        return sInstance;
    }


    /**
     * Resolves the session handler, network helper and consumption DAO once, so every method
     * shares them.
     */
    private ConsumptionManager(Context context) {
        mContext = context;
        mSessionHandler = SessionHandler.Companion.getInstance(context);
        mNetworkHelper = NetworkHelper.getInstance();
        mDao = MiTordevelDatabase.getDatabase(context).getConsumptionDao();
    }

    /**
     * Reads only the cached rows for the service, with no network call, and turns them into one
     * ConsumptionDetailVO per money bucket. The result therefore depends on what an earlier remote
     * fetch stored.
     */
    public void getConsumptionDetails(String externalServiceId, final CallbackMobileConsumption<List<ConsumptionDetailVO>> callback) {
        new GetConsumptionAsyncTask(mDao, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                List<ConsumptionDetailVO> consumptionDetails = parseConsumptionDetails(responseData);
                callback.onMobileConsumptionResponse(consumptionDetails
                );
            }

            @Override
            public void onError(String errorMsg) {
                callback.onMobileConsumptionError();
            }
        }).execute(externalServiceId);

    }

    /**
     * Fetches the service's buckets, or reads them from the cache, and hands them to
     * processConsumptionInformationResponse. That method groups them into the prepaid/with-limit
     * SimplifiedBucketsVO.
     */
    public void getConsumptionPrepaidWithLimit(final String tag, final String externalServiceId, final String bucketSpecification, final boolean force, final CallbackMobileConsumption<SimplifiedBucketsVO> callback) {
        getServiceConsumption(tag, externalServiceId, bucketSpecification, force, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                processConsumptionInformationResponse(responseData, callback);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onMobileConsumptionError();
            }
        });
    }

    public void getConsumptionUnLimited(final String tag, final String externalServiceId, final String bucketSpecification, final boolean force, final CallbackMobileConsumption<BalanceInfoVO> callback) {
        getServiceConsumption(tag, externalServiceId, bucketSpecification, force, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                // A null list means getServiceConsumption saw an HTTP 204 or received no body.
                // That counts as a valid empty result, so the caller gets an empty BalanceInfoVO,
                // whereas an empty list is reported as an error.
                if (ObjectsUtils.isNull(responseData)) {
                    callback.onMobileConsumptionResponse(new BalanceInfoVO());
                } else if (responseData.size() > 0) {
                    // Only the first response is used. Its buckets refresh the roaming cache and
                    // then go to parseConsumptionData, whose items processConsumptionData places
                    // into the 1 to 6 SparseArray slots.
                    final List<Bucket> buckets = responseData.get(0).getBuckets();
                    saveRoamingBuckets(buckets);
                    final ConsumptionData consumptionData = parseConsumptionData(buckets);
                    callback.onMobileConsumptionResponse(processConsumptionData(consumptionData));
                } else {
                    callback.onMobileConsumptionError();
                }
            }

            @Override
            public void onError(String errorMsg) {
                callback.onMobileConsumptionError();
            }
        });
    }

    /**
     * Builds a SimpleUsageVO. The usage comes from one included-data or additional bucket,
     * excluded data usage is added on top, and recharge and additional buckets are listed as
     * recharges.
     */
    public void getConsumptionUnspecified(final String tag, final String externalServiceId, final String bucketSpecification,
                                          final boolean force, final CallbackMobileConsumption<SimpleUsageVO> callback) {
        getServiceConsumption(tag, externalServiceId, bucketSpecification, force, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                // Null and empty responses both mean no data here, and both produce an empty
                // SimpleUsageVO instead of an error.
                if (ObjectsUtils.isNull(responseData) || responseData.size() == 0) {
                    callback.onMobileConsumptionResponse(SimpleUsageVO.Builder.emptyBuild());
                    return;
                }

                List<Bucket> buckets = responseData.get(0).getBuckets();
                saveRoamingBuckets(buckets);

                Predicate<Bucket> isRecharge = Bucket::isRecharge;
                Predicate<Bucket> isAdditional = Bucket::isAdditional;

                // Selects the buckets that can drive the usage figure: included buckets only when
                // they are data traffic, plus every excluded or additional bucket of any
                // dimension.
                Predicate<Bucket> selectedBuckets = bucket ->
                        (bucket.isIncluded() && bucket.isDataTraffic()) || bucket.isExcluded() || bucket.isAdditional();

                List<Bucket> rechargeList_00 = CollectionsUtils.filter(buckets.toArray(new Bucket[0]), isRecharge);
                List<Bucket> rechargeList_01 = CollectionsUtils.filter(buckets.toArray(new Bucket[0]), isAdditional);

                // The _00 and _01 suffixes are crossed between the bucket lists and the item
                // lists. reloadList_00 holds the additional buckets and reloadList_01 the
                // recharges, so in reloadList the additional items come first, then the recharges.
                List<RechargeDataItem> reloadList_00 = CollectionsUtils.map(rechargeList_01, bucket -> new RechargeDataItem.Builder(bucket).build());
                List<RechargeDataItem> reloadList_01 = CollectionsUtils.map(rechargeList_00, bucket -> new RechargeDataItem.Builder(bucket).build());

                List<RechargeDataItem> reloadList = new ArrayList<>();
                reloadList.addAll(reloadList_00);
                reloadList.addAll(reloadList_01);

                List<Bucket> ListOfUnspecified = CollectionsUtils.filter(buckets.toArray(new Bucket[0]), selectedBuckets);

                // When no included-data, excluded or additional bucket exists, there is nothing to
                // show, so this is reported as an error rather than as an empty result.
                if (ListOfUnspecified.isEmpty()) {
                    callback.onMobileConsumptionError();
                    return;
                }

                SimpleUsageVO.Builder builder = null;
                double usageAmount = 0.0d;

                // Each included or additional bucket replaces the builder, so the last one in list
                // order wins; excluded buckets only add their data usage. Example: [included data
                // D, excluded E using 50, additional A] ends with A's builder and usageAmount 50.
                for (Bucket bucket : ListOfUnspecified) {
                    if (bucket.isIncluded() || bucket.isAdditional()) {
                        builder = new SimpleUsageVO.Builder(bucket).setRecharges(reloadList);
                    } else if (bucket.isExcluded()) {
                        Consumption bucketConsumption = bucket.getConsumption();
                        if (bucketConsumption != null) {
                            usageAmount = usageAmount + bucketConsumption.getDataUsageAmount();
                        }
                    }
                }

                // Reached when only excluded buckets were selected, since their usage has no base
                // bucket to attach to.
                if (ObjectsUtils.isNull(builder)) {
                    callback.onMobileConsumptionError();
                    return;
                }

                // The summed excluded usage is added to the chosen bucket's figure before the
                // value is built.
                callback.onMobileConsumptionResponse(builder.addAdditional(usageAmount).build());

            }

            @Override
            public void onError(String errorMsg) {
                callback.onMobileConsumptionError();
            }
        });
    }

    /**
     * Picks one of two result shapes from the first response's bucketSpecificationId.
     * "mobile-prepaid" goes through the prepaid grouping; any other value goes to
     * processConsumptionInternetResponse, which receives isSubtypeInternet as its isNonPackageLine
     * flag.
     */
    public void getConsumptionInternet(final String tag, final String externalServiceId, final String bucketSpecification, final boolean isSubtypeInternet, final boolean force, final CallBackConsumptionInternet callBack) {
        getServiceConsumption(tag, externalServiceId, bucketSpecification, force, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                // Unlike the money and unspecified variants, a null (204) response is an error
                // here.
                if (ObjectsUtils.isNull(responseData)) {
                    callBack.onError();
                } else if (responseData.size() > 0) {
                    final List<Bucket> buckets = responseData.get(0).getBuckets();
                    saveRoamingBuckets(buckets);
                    if (responseData.get(0).getBucketSpecificationId().equals("mobile-prepaid")) {
                        processMobileInternetPrepaid(buckets, callBack);
                    } else {
                        processConsumptionInternetResponse(buckets, isSubtypeInternet, callBack);
                    }
                } else {
                    callBack.onError();
                }
            }

            @Override
            public void onError(String errorMsg) {
                callBack.onError();
            }
        });
    }


    /**
     * Central read path for all bucket queries. With forceApiCall or a stale cache, it gets a
     * token, GETs the consumption URL, stores the result through saveConsumption, reads it back
     * from the DAO, and only then records the update time and calls back. Otherwise it serves the
     * DAO rows directly. Example: forceApiCall false, with the per-service flag set and the
     * interval not exceeded, gives a cache read with no token request.
     */
    private void getServiceConsumption(final String tag, final String externalServiceId, final String bucketSpecification, final boolean forceApiCall, final CallbackServiceConsumption callback) {
        if (forceApiCall || shouldGetFromRemote(externalServiceId)) {
            // The token request is asynchronous, so everything after it runs inside
            // onTokenRetrieved or onTokenError.
            mSessionHandler.getAuthToken(new ValidateTokenListener() {
                @Override
                public void onTokenRetrieved(String authToken) {
                    // An empty token is reported through the callback with the access-token error
                    // string, and no request is made.
                    if (TextUtils.isEmpty(authToken)) {
                        if (callback != null) {
                            callback.onError(mContext.getString(R.string.internal_messager_error_accesstoken));
                        }
                    } else {
                        // The URL is built from the service id and the bucket specification. The
                        // TypeToken captures List<ConsumptionResponse> so that Gson can parse the
                        // JSON array into typed elements despite type erasure.
                        final String consumptionURL = UrlBuilder.getConsumptionURL(externalServiceId, bucketSpecification);
                        final Type type = new TypeToken<List<ConsumptionResponse>>() {
                        }.getType();

                        GsonRequest<List<ConsumptionResponse>> req = ApiRequest.doApiRequest(null, consumptionURL, type, authToken, new Response.Listener<List<ConsumptionResponse>>() {
                            @Override
                            public void onResponse(List<ConsumptionResponse> response) {
                                // The callback receives the rows as read back from the DAO after
                                // insertion, not the raw network list, so callers get the
                                // database's view of the data.
                                saveConsumption(externalServiceId, response, new CallbackServiceConsumption() {
                                    @Override
                                    public void onResponse(List<ConsumptionResponse> responseData) {
                                        // The update time and the per-service flag are written
                                        // only here, so a service is marked fresh only after its
                                        // rows have gone through the database.
                                        saveLastUpdate(externalServiceId);
                                        if (callback != null) {
                                            callback.onResponse(responseData);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        if (callback != null) {
                                            callback.onError(errorMsg);
                                        }
                                    }
                                });
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Every Volley error is reported to Firebase, including the 204
                                // case handled below.
                                logConsumptionError(consumptionURL, externalServiceId, error);
                                if (callback != null) {
                                    NetworkResponse response = error.networkResponse;
                                    // Volley surfaces an HTTP 204 as an error. Here it becomes
                                    // onResponse(null), meaning the service has no data, and
                                    // neither the cache nor the last-update time is touched.
                                    if (response != null && response.statusCode == 204) {
                                        //El servicio no tiene datos, pero está OK
                                        callback.onResponse(null);
                                    } else {
                                        //Error del servicio
                                        callback.onError(error.getMessage());
                                    }
                                }

                            }
                        });

                        Log.d(TAG, consumptionURL);
                        mNetworkHelper.addToRequestQueue(mContext, req, tag);
                    }
                }

                @Override
                public void onTokenError(Error error) {
                    // The token error's own message is passed on unchanged.
                    if (callback != null) {
                        callback.onError(error.getMessage());
                    }
                }
            });
        } else {
            // Cache path: the stored rows for the service are read on a background thread. Without
            // a callback there is nobody to deliver to, so the read is skipped.
            if (callback != null) {
                new GetConsumptionAsyncTask(mDao, callback).execute(externalServiceId);
            }
        }
    }

    /**
     * Builds a report keyed by domain, URL and service. When Volley has a network response, its
     * status code and body (decoded as UTF-8) are added, and the report is then sent with an
     * ApiErrorException through FirebaseUtils.
     */
    private void logConsumptionError(final String consumptionURL, final String externalServiceId, VolleyError error) {
        ReportKeyBuilder report = new ReportKeyBuilder().setDomain("BucketsQuery").setUrl(consumptionURL)
                .setService(externalServiceId);

        NetworkResponse response = error.networkResponse;
        if (response != null) {

            report.setResponseCode(Integer.toString(response.statusCode));
            report.setResponseBody(new String(response.data,
                    StandardCharsets.UTF_8));
        }

        Map<String, String> logContent = report.build();
        FirebaseUtils.INSTANCE.reportException(new ApiErrorException("Error al invocar API"), logContent);
    }

    /**
     * Looks up the "reserve-for-calls" operation specification and extracts its operationType,
     * unitOfMeasure and dimension characteristics. These match the parameters that
     * reserveMoneyJustForCallsMonthly takes.
     */
    public void getOperationSpecifications(final Context context, final CallBackOperationSpecifications callBack) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callBack.onSpecificationsError();
                } else {
                    final Type type = new TypeToken<List<OperationSpecificationResponse>>() {
                    }.getType();

                    GsonRequest<List<OperationSpecificationResponse>> req = ApiRequest.doApiRequest(null, UrlBuilder.getOperationSpecificationsURL(), type, authToken, response -> {
                        if (ObjectsUtils.isNull(response)) {
                            callBack.onSpecificationsError();
                        } else {
                            // Only the entry whose id is exactly "reserve-for-calls" is used; if
                            // none is present, the caller gets onSpecificationsError.
                            Predicate<OperationSpecificationResponse> isJustCalls = operationSpecificationResponse -> "reserve-for-calls".equals(operationSpecificationResponse.getId());
                            OperationSpecificationResponse operationSpecificationResponse = CollectionsUtils.find(response.toArray(new OperationSpecificationResponse[0]), isJustCalls);

                            if (ObjectsUtils.nonNull(operationSpecificationResponse)) {
                                List<Characteristic> characteristics = operationSpecificationResponse.getCharacteristics();

                                String operationType = null;
                                String unitOfMeasure = null;
                                String dimension = null;

                                // Unknown characteristic names are ignored and missing ones stay
                                // null, so the callback can receive nulls. If a name appears more
                                // than once, its last value wins.
                                for (Characteristic characteristic : characteristics) {
                                    switch (characteristic.getName()) {
                                        case "operationType":
                                            operationType = characteristic.getValue();
                                            break;
                                        case "dimension":
                                            dimension = characteristic.getValue();
                                            break;
                                        case "unitOfMeasure":
                                            unitOfMeasure = characteristic.getValue();
                                            break;
                                    }
                                }

                                callBack.onOperationSpecifications(operationType, unitOfMeasure, dimension);
                            } else {
                                callBack.onSpecificationsError();
                            }
                        }
                    }, error -> {
                        callBack.onSpecificationsError();
                    });
                    mNetworkHelper.addToRequestQueue(context, req, TAG_GET_OPERATIONSPECIFICATIONS);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callBack.onSpecificationsError();
            }
        });
    }

    /**
     * Creates a reservation for the current month by POSTing the caller-built JSON body. Success
     * and failure go straight to the caller's Volley listeners, and token problems are wrapped in
     * a VolleyError that carries the message.
     */
    public void reserveMoneyJustForCallsThisMonth(final Context context, final String TAG_REQUEST, final String externalServiceId, final String requestBody, final Response.Listener<OperationResult> listener, final Response.ErrorListener errorListener) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    errorListener.onErrorResponse(new VolleyError(context.getString(R.string.internal_messager_error_accesstoken)));
                } else {
                    final Type type = new TypeToken<OperationResult>() {
                    }.getType();

                    GsonRequest<OperationResult> req = ApiRequest.doApiPostRequest(null, authToken, UrlBuilder.getCreateReservationForCurrentMonthURL(externalServiceId), requestBody, type, listener, errorListener);

                    mNetworkHelper.addToRequestQueue(context, req, TAG_REQUEST);
                }
            }

            @Override
            public void onTokenError(Error error) {
                errorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }
        });
    }

    private static final String TAG_GET_SCHEDULEDOPERATION = "get_scheduled_operation";

    /**
     * Reads the monthly reservations and reports only the first one, passing its id and scheduled
     * quantity to onCreateOperation. A null or empty list gives onEmptyOperations; a first entry
     * with no operation, or a failed request, gives onCreateError.
     */
    public void getScheduledOperations(final Context context, final String externalServiceId, final CallBackGetOperation callBack) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callBack.onCreateError();
                } else {
                    final Type type = new TypeToken<List<GetScheduledOperationOnBuckets>>() {
                    }.getType();

                    GsonRequest<List<GetScheduledOperationOnBuckets>> req = ApiRequest.doApiRequest(null, UrlBuilder.getMonthlyReservationURL(externalServiceId), type, authToken, response -> {
                        if (ObjectsUtils.nonNull(response) && response.size() > 0) {
                            GetScheduledOperation operation = response.get(0).getOperation();
                            if (ObjectsUtils.nonNull(operation)) {
                                double quantityScheduled = operation.getQuantity();
                                callBack.onCreateOperation(response.get(0).getId(), quantityScheduled);
                            } else {
                                callBack.onCreateError();
                            }
                        } else {
                            callBack.onEmptyOperations();
                        }
                    }, error -> {
                        callBack.onCreateError();
                    });
                    mNetworkHelper.addToRequestQueue(context, req, TAG_GET_SCHEDULEDOPERATION);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callBack.onCreateError();
            }
        });
    }

    private static final String TAG_GET_CREATE_SCHEDULEDOPERATION = "create_scheduled_operation";

    /**
     * Creates a monthly reservation. The JSON body is built before the token is requested, so its
     * timestamp is the time of this call, formatted by DateUtils with a time zone.
     */
    public void reserveMoneyJustForCallsMonthly(final Context context, String operationType, double quantity, String dimension, String unitOfMeasure, final String externalServiceId, final CallBackCreateOperation callBack) {

        ScheduledOperation operation = new ScheduledOperation(operationType, quantity, dimension, unitOfMeasure, DateUtils.formatCurrentTimeToLongDateWTZ(System.currentTimeMillis()));
        ScheduledOperationOnBuckets operationOnBuckets = new ScheduledOperationOnBuckets(operation);
        Gson gson = new Gson();
        final String requestBody = gson.toJson(operationOnBuckets);

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callBack.onCreateError();
                } else {
                    final Type type = new TypeToken<ScheduledOperationResult>() {
                    }.getType();

                    // The result's id and quantity go to onCreateOperation, the same callback
                    // shape getScheduledOperations uses, so a caller can treat a new reservation
                    // and an existing one alike.
                    GsonRequest<ScheduledOperationResult> req = ApiRequest.doApiPostRequest(null, authToken, UrlBuilder.getCreateReservationMonthlyURL(externalServiceId), requestBody, type, response -> {
                        if (ObjectsUtils.nonNull(response) && ObjectsUtils.nonNull(response.getOperation())) {
                            double quantityScheduled = response.getOperation().getQuantity();
                            callBack.onCreateOperation(response.getId(), quantityScheduled);
                        } else {
                            callBack.onCreateError();
                        }
                    }, error -> {
                        callBack.onCreateError();
                    });

                    mNetworkHelper.addToRequestQueue(context, req, TAG_GET_CREATE_SCHEDULEDOPERATION);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callBack.onCreateError();
            }
        });
    }

    /**
     * Changes an existing monthly reservation with a PATCH to a URL built from the service id and
     * the reservation id. The caller prepares the body, and results reach the caller's Volley
     * listeners unchanged.
     */
    public void modifyMoneyReservedJustForCallsMonthly(final Context context, final String TAG_REQUEST, final String externalServiceId, final String reservationId, final String requestBody, final Response.Listener<PatchScheduledOperationResult> listener, final Response.ErrorListener errorListener) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    errorListener.onErrorResponse(new VolleyError(context.getString(R.string.internal_messager_error_accesstoken)));
                } else {
                    final Type type = new TypeToken<PatchScheduledOperationResult>() {
                    }.getType();

                    GsonRequest<PatchScheduledOperationResult> req = ApiRequest.doApiPatchRequest(null, authToken, UrlBuilder.getModifyReservationMonthlyURL(externalServiceId, reservationId), requestBody, type, listener, errorListener);

                    mNetworkHelper.addToRequestQueue(context, req, TAG_REQUEST);
                }
            }

            @Override
            public void onTokenError(Error error) {
                errorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }

        });
    }

    private static final String TAG_GET_DELETE_SCHEDULEDOPERATION = "delete_scheduled_operation";

    /**
     * Deletes a monthly reservation. Any successful string response counts as deleted, and its
     * content is not read.
     */
    public void deleteScheduledOperation(final Context context, final String externalServiceId, final String externalOperationId, final CallBackDeleteOperation callBack) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callBack.onDeletedError();
                } else {
                    StringRequest stringRequest = ApiRequest.doApiDeleteRequest(null, UrlBuilder.deleteMonthlyReservationURL(externalServiceId, externalOperationId),
                            authToken,
                            response -> callBack.onOperationDeleted(),
                            error -> callBack.onDeletedError());
                    mNetworkHelper.addToRequestQueue(context, stringRequest, TAG_GET_DELETE_SCHEDULEDOPERATION);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callBack.onDeletedError();
            }

        });

    }

    /**
     * Turns the first cached response into one detail item per bucket whose specification id is
     * "planIncluded-money" or "recharge-money". Other buckets are skipped, and an empty input
     * yields an empty list.
     */
    private List<ConsumptionDetailVO> parseConsumptionDetails(List<ConsumptionResponse> consumptionResponses) {
        List<ConsumptionDetailVO> consumptionDetailVOList = new ArrayList<>();
        // Only counters in these four dimensions become DetailBucket lines; counters of any other
        // dimension are dropped.
        List<String> dimensions = new ArrayList<>(Arrays.asList("calls", "dataTraffic", "message", "vaEvents"));
        if (consumptionResponses.size() > 0) {
            ConsumptionResponse consumptionResponse = consumptionResponses.get(0);
            List<Bucket> bucketList = consumptionResponse.getBuckets();
            if (bucketList != null) {
                for (Bucket bucket : bucketList) {
                    if (bucket.getBucketSpecificationId().equals("planIncluded-money")
                            || bucket.getBucketSpecificationId().equals("recharge-money")) {

                        ConsumptionDetailVO.Builder consumptionDetailVOBuilder = new ConsumptionDetailVO.Builder();

                        consumptionDetailVOBuilder.setId(bucket.getBucketSpecificationId());
                        consumptionDetailVOBuilder.addStartDate(bucket.getStartDate());

                        // A bucket without consumption still yields a detail item, which carries
                        // only its id and start date.
                        Consumption consumption = bucket.getConsumption();
                        if (consumption != null) {
                            consumptionDetailVOBuilder.addTotal(consumption.getTotalQuantity());

                            List<Counter> countersList = consumption.getCounters();
                            for (Counter counter : countersList) {
                                UsageRef usageRef = counter.getUsageRef();
                                String dimension = usageRef.getDimension();
                                // Each DetailBucket pairs the counter's used quantity with the
                                // usage reference's unit and quantity.
                                if (dimensions.contains(dimension)) {
                                    DetailBucket detailBucket = new DetailBucket(dimension, counter.getQuantity(),
                                            usageRef.getUnitOfMeasure(), usageRef.getQuantity());
                                    consumptionDetailVOBuilder.addBucket(detailBucket);
                                }
                            }
                        }
                        consumptionDetailVOList.add(consumptionDetailVOBuilder.build());
                    }
                }
            }
        }
        return consumptionDetailVOList;
    }


    /**
     * Splits buckets into recharge-like items and consumption items. Recharge, boomerang, gift,
     * additional and Disney-recharge buckets go to the recharge list; included or excluded buckets
     * of dimension calls, money or dataTraffic get a typed item; every other bucket is dropped.
     */
    private ConsumptionData parseConsumptionData(final List<Bucket> buckets) {

        List<ConsumptionDataItem> rawConsumptionDataItemList = new ArrayList<>();
        List<RechargeDataItem> rechargeList = new ArrayList<>();
        ConsumptionDataItem consumptionDataItem;

        for (Bucket bucket : buckets) {
            // This test runs first, so a bucket that is, for example, both a gift and included is
            // treated only as a recharge.
            if (bucket.isRecharge() || bucket.isBoomerang() || bucket.isGift() || bucket.isAdditional() || bucket.isDisneyRecharge()) {
                rechargeList.add(new RechargeDataItem.Builder(bucket).build());
            } else {
                String dimension = bucket.getDimension();
                if (bucket.isIncluded() || bucket.isExcluded()) {
                    switch (dimension) {
                        case "calls":
                            consumptionDataItem = new ConsumptionDataItemPICalls.Builder(bucket).build();
                            rawConsumptionDataItemList.add(consumptionDataItem);
                            break;

                        case "money":
                            consumptionDataItem = new ConsumptionDataItemPIMoney.Builder(bucket).build();
                            rawConsumptionDataItemList.add(consumptionDataItem);
                            break;

                        case "dataTraffic":
                            consumptionDataItem = new ConsumptionDataItemPIInternet.Builder(bucket).build();
                            rawConsumptionDataItemList.add(consumptionDataItem);
                            break;
                    }
                }
            }
        }
        return new ConsumptionData(rawConsumptionDataItemList, rechargeList);
    }

    /**
     * Maps the raw response to a SimplifiedBucketsVO. Null gives an empty VO, an empty list gives
     * an error, and a first response with no buckets gives an empty VO. Otherwise the buckets are
     * grouped by processPrepaidOrWithLimitBuckets and both breakdown flags are copied over.
     */
    @SuppressWarnings(value = "unchecked")
    private void processConsumptionInformationResponse(final List<ConsumptionResponse> responseData, final CallbackMobileConsumption<SimplifiedBucketsVO> mCallback) {
        if (responseData == null) {
            mCallback.onMobileConsumptionResponse(new SimplifiedBucketsVO());
        } else if (responseData.size() > 0) {
            ConsumptionResponse consumptionResponse = responseData.get(0);
            List<Bucket> buckets = consumptionResponse.getBuckets();
            if (buckets == null || buckets.size() == 0) {
                mCallback.onMobileConsumptionResponse(new SimplifiedBucketsVO());
                return;
            }
            saveRoamingBuckets(buckets);
            SimplifiedBucketsVO simplifiedBucketsVO =
                    new SimplifiedBucketsVO(processPrepaidOrWithLimitBuckets(buckets));
            simplifiedBucketsVO.setHasConsumptionBreakdown(consumptionResponse.hasConsumptionBreakdown());
            simplifiedBucketsVO.setHasRechargeBreakdown(consumptionResponse.hasRechargeBreakdown());
            mCallback.onMobileConsumptionResponse(simplifiedBucketsVO);

        } else {
            mCallback.onMobileConsumptionError();
        }
    }

    /**
     * Places each consumption item in a SparseArray slot chosen by its dimension and by whether it
     * is included or excluded, then adds the recharge items. Example: included money goes to key 1
     * and excluded data to key 5. Two items that map to the same key overwrite each other, and the
     * later one stays.
     */
    private BalanceInfoVO processConsumptionData(final ConsumptionData consumptionData) {

        SparseArray<ConsumptionDataVO> consumptionDataVOList = new SparseArray<>();
        ConsumptionDataVO dhConsumptionDataVO, totalConsumptionDataVO, detailConsumptionDataVO;
        String unitOfMeasure;
        int usageCycleDay, order;
        int totalCalls;
        double totalAmount;
        double totalDataConsumed;
        int callsQuantity;
        List<ConsumptionDataItem> rawConsumptionDataItemList = consumptionData.getConsumptionDataItemList();
        String usageCycle;

        for (ConsumptionDataItem consumptionDataItem : rawConsumptionDataItemList) {
            unitOfMeasure = consumptionDataItem.getMeasureUnit();
            usageCycleDay = consumptionDataItem.getDaysToRenew();
            usageCycle = consumptionDataItem.getUsageCycle();
            // The casts below require that items reporting "money", "dataTraffic" or "calls" are
            // the matching subtypes. parseConsumptionData chooses each subtype from the bucket
            // dimension using the same strings.
            switch (consumptionDataItem.getDimension()) {
                case "money":
                    ConsumptionDataItemPIMoney consumptionDataItemPIMoney = (ConsumptionDataItemPIMoney) consumptionDataItem;
                    totalAmount = consumptionDataItemPIMoney.getTotalAmount();
                    totalDataConsumed = consumptionDataItemPIMoney.getInternetQuantity();
                    callsQuantity = consumptionDataItemPIMoney.getCallsQuantity();
                    totalConsumptionDataVO = new ConsumptionDataVO(consumptionDataItem.getDimension(), unitOfMeasure, totalAmount, totalDataConsumed, callsQuantity, consumptionDataItem.getId(), usageCycleDay, usageCycle);
                    totalConsumptionDataVO.setStartDate(consumptionDataItem.getStartDate());
                    totalConsumptionDataVO.setEndDate(consumptionDataItem.getEndDate());
                    totalConsumptionDataVO.setInitialQuantity(consumptionDataItemPIMoney.getInitialQuantity());
                    order = consumptionDataItem.isIncluded() ? KEY_INFO_UNLIMITED_MONEY_INCLUDED
                            : KEY_INFO_UNLIMITED_MONEY_EXCLUDED;
                    consumptionDataVOList.put(order, totalConsumptionDataVO);
                    break;

                case "dataTraffic":
                    ConsumptionDataItemPIInternet consumptionDataItemPIInternet = (ConsumptionDataItemPIInternet) consumptionDataItem;
                    totalDataConsumed = consumptionDataItemPIInternet.getTotalDataConsumed();
                    detailConsumptionDataVO = new ConsumptionDataVO(consumptionDataItem.getDimension(), unitOfMeasure, totalDataConsumed, consumptionDataItem.getId(), usageCycleDay, usageCycle);
                    detailConsumptionDataVO.setStartDate(consumptionDataItem.getStartDate());
                    detailConsumptionDataVO.setEndDate(consumptionDataItem.getEndDate());
                    detailConsumptionDataVO.setInitialQuantity(consumptionDataItemPIInternet.getInitialQuantity());
                    order = consumptionDataItem.isIncluded() ? KEY_INFO_UNLIMITED_DATA_INCLUDED : KEY_INFO_UNLIMITED_DATA_EXCLUDED;
                    consumptionDataVOList.put(order, detailConsumptionDataVO);
                    break;
                case "calls":
                    ConsumptionDataItemPICalls consumptionDataItemPICalls = (ConsumptionDataItemPICalls) consumptionDataItem;
                    totalCalls = consumptionDataItemPICalls.getTotalCalls();
                    // Minute items set no initial quantity, unlike money and data items.
                    dhConsumptionDataVO = new ConsumptionDataVO(consumptionDataItem.getDimension(), unitOfMeasure, totalCalls, consumptionDataItem.getId(), usageCycleDay, usageCycle);
                    dhConsumptionDataVO.setStartDate(consumptionDataItem.getStartDate());
                    dhConsumptionDataVO.setEndDate(consumptionDataItem.getEndDate());
                    order = consumptionDataItem.isIncluded() ? KEY_INFO_UNLIMITED_MINS_INCLUDED : KEY_INFO_UNLIMITED_MINS_EXCLUDED;
                    consumptionDataVOList.put(order, dhConsumptionDataVO);
                    break;
            }
        }

        return new BalanceInfoVO(consumptionDataVOList, consumptionData.getReloadDataItems());
    }


    /**
     * Orders buckets as recharges (Disney recharges included), then gifts, then everything else,
     * with each group sorted by BucketEndDateComparator. The gift test runs first, so a bucket
     * that is both a gift and a recharge is placed with the gifts.
     */
    private List<Bucket> sortBuckets(List<Bucket> rawBuckets) {

        List<Bucket> bucketsGifts = new ArrayList<>();
        List<Bucket> bucketsRecharges = new ArrayList<>();
        List<Bucket> sortedBuckets = new ArrayList<>();

        for (Bucket bucket : rawBuckets) {
            if (bucket.isGift()) {
                bucketsGifts.add(bucket);
            } else if (bucket.isRecharge() || bucket.isDisneyRecharge()) {
                bucketsRecharges.add(bucket);
            } else {
                sortedBuckets.add(bucket);
            }
        }

        BucketEndDateComparator endDateComparator = new BucketEndDateComparator();
        Collections.sort(bucketsGifts, endDateComparator);
        Collections.sort(bucketsRecharges, endDateComparator);
        Collections.sort(sortedBuckets, endDateComparator);

        // bucketsRecharges becomes the result list, so appending to it produces the final
        // recharges, gifts, rest order.
        bucketsRecharges.addAll(bucketsGifts);
        bucketsRecharges.addAll(sortedBuckets);

        return bucketsRecharges;
    }

    /**
     * Runs every sorted bucket through processPrepaidOrWithLimitBucket, which adds into five
     * accumulators. Under KEY_INFO_BALANCE_PREPAID_WITHLIMIT it then stores the in-use data,
     * minutes-and-internet, minutes-and-SMS and free-minutes buckets in that order. Under
     * KEY_INFO_RESERVE_MONEY it stores the reserve-money bucket if in use. Both keys are always
     * present, possibly holding empty lists.
     */
    private SparseArray<List<SimplifiedBucket>> processPrepaidOrWithLimitBuckets(final List<Bucket> buckets) {

        // Sorting first decides which bucket comes last in each group, and the accumulators keep
        // the unit and dates of the last bucket they absorb.
        List<Bucket> sortedBuckets = sortBuckets(buckets);

        SparseArray<List<SimplifiedBucket>> simplifiedBucketsList = new SparseArray<>();
        SimplifiedBucket dataBucket = new SimplifiedBucket(BucketType.DATA);
        SimplifiedBucket minsAndInternetBucket = new SimplifiedBucket(BucketType.MIN_AND_INTERNET);
        SimplifiedBucket minsAndSMSBucket = new SimplifiedBucket(BucketType.MIN_AND_SMS);
        SimplifiedBucket minsFreeBucket = new SimplifiedBucket(BucketType.FREE_MINS);
        ReserveMoneyBucket reserveMoneyBucket = new ReserveMoneyBucket(BucketType.RESERVE_MONEY);

        for (Bucket bucket : sortedBuckets) {
            processPrepaidOrWithLimitBucket(bucket, dataBucket, minsAndInternetBucket, minsAndSMSBucket, minsFreeBucket, reserveMoneyBucket);
        }

        List<SimplifiedBucket> simplifiedBucketsConsPrepaid = new ArrayList<>();

        if (dataBucket.isInUse()) {
            simplifiedBucketsConsPrepaid.add(dataBucket);
        }

        // Together the three branches add each in-use bucket, with minutes-and-internet always
        // before minutes-and-SMS.
        if (minsAndInternetBucket.isInUse() && minsAndSMSBucket.isInUse()) {
            simplifiedBucketsConsPrepaid.add(minsAndInternetBucket);
            simplifiedBucketsConsPrepaid.add(minsAndSMSBucket);
        } else if (minsAndInternetBucket.isInUse()) {
            simplifiedBucketsConsPrepaid.add(minsAndInternetBucket);
        } else if (minsAndSMSBucket.isInUse()) {
            simplifiedBucketsConsPrepaid.add(minsAndSMSBucket);
        }

        if (minsFreeBucket.isInUse()) {
            simplifiedBucketsConsPrepaid.add(minsFreeBucket);
        }

        simplifiedBucketsList.put(KEY_INFO_BALANCE_PREPAID_WITHLIMIT, simplifiedBucketsConsPrepaid);

        List<SimplifiedBucket> simplifiedBucketsReserveMoney = new ArrayList<>();

        if (reserveMoneyBucket.isInUse()) {
            simplifiedBucketsReserveMoney.add(reserveMoneyBucket);
        }

        simplifiedBucketsList.put(KEY_INFO_RESERVE_MONEY, simplifiedBucketsReserveMoney);

        return simplifiedBucketsList;
    }

    /**
     * Folds one bucket into the accumulators. A reserve-money bucket first updates
     * reserveMoneyBucket. Then every bucket, reserve-money ones included, becomes a BucketBalance
     * that is added to the accumulator for its dimension.
     */
    private void processPrepaidOrWithLimitBucket(Bucket bucket, SimplifiedBucket dataBucket, SimplifiedBucket minsAndInternetBucket, SimplifiedBucket minsAndSMSBucket, SimplifiedBucket minsFreeBucket, ReserveMoneyBucket reserveMoneyBucket) {
        double reserveMoneyAmount;
        if (bucket.isReserveMoney()) {
            if (ObjectsUtils.nonNull(bucket.getBalance())) {
                // Only the two listed ids set an amount; any other reserve-money bucket with a
                // balance still marks the reserve as in use. The flag follows the last
                // reserve-money bucket seen, so one with a null balance clears it even after an
                // earlier one set it.
                switch (bucket.getId()) {
                    case "planIncluded-money-calls":
                        reserveMoneyAmount = bucket.getBalance().getRemainQuantity();
                        reserveMoneyBucket.setJustCallsAmount(reserveMoneyAmount);
                        break;

                    case "planIncluded-money":
                        reserveMoneyAmount = bucket.getBalance().getRemainQuantity();
                        reserveMoneyBucket.setCallsAndDataAmount(reserveMoneyAmount);
                        break;
                }
                reserveMoneyBucket.setInUse(true);
            } else {
                reserveMoneyBucket.setInUse(false);
            }
        }
        String dimension = bucket.getDimension();
        // A missing balance counts as 0 for both the remaining and the initial quantity.
        double bucketAmount = bucket.getBalance() == null ? 0 : bucket.getBalance().getRemainQuantity();
        double balanceAmount = bucket.getBalance() == null ? 0 : bucket.getBalance().getInitialQuantity();
        // Data amounts go through UnitUtils.bytesToGB and call amounts go from seconds to minutes;
        // money amounts are kept as they are.
        if (bucket.isDataTraffic()) {
            balanceAmount = UnitUtils.bytesToGB(balanceAmount);
            bucketAmount = UnitUtils.bytesToGB(bucketAmount);
        } else if (bucket.isCalls()) {
            // The int cast truncates first, so 125.9 seconds is passed as 125.
            bucketAmount = UnitUtils.secondsToMins((int) bucketAmount);
            balanceAmount = UnitUtils.secondsToMins((int) balanceAmount);
        }
        Date startDate = null;
        Date endDate = null;
        String expirationDate = null;

        // Without validity, the expiration string and both dates stay null, and for data buckets
        // those nulls are then set on the accumulator.
        ValidFor validFor = bucket.getValidFor();
        if (ObjectsUtils.nonNull(validFor)) {
            expirationDate = validFor.getEndDateTime();
            startDate = validFor.getStartDate();
            endDate = validFor.getEndDate();
        }

        BucketBalance bucketBalance = new BucketBalance(bucket.getDescription(), bucketAmount, balanceAmount, expirationDate, dimension, bucket.getCategory(), bucket.getBucketSpecificationId(), bucket.isUnlimitedBalance());

        // Inner buckets with the ids "additional-calls-onnet" and "additional-calls-offnet" add
        // on-net and off-net minute figures, converted from seconds, to this BucketBalance. Other
        // inner buckets are ignored.
        List<Bucket> buckets = bucket.getBuckets();
        if (buckets != null) {
            for (Bucket innerBucket : buckets) {
                if (innerBucket.getId().equals("additional-calls-onnet")) {
                    bucketBalance.setMinOnNetAmount(UnitUtils.secondsToMins(innerBucket.getReloadDataAmount()));
                    bucketBalance.setMinOnNetDescription(innerBucket.getDescription());
                } else if (innerBucket.getId().equals("additional-calls-offnet")) {
                    bucketBalance.setMinOffNetAmount(UnitUtils.secondsToMins(innerBucket.getReloadDataAmount()));
                    bucketBalance.setMinOffNetDescription(innerBucket.getDescription());
                }
            }
        }

        List<String> usageAllowedDimensions = null;

        // Each case adds to an accumulator's amount but overwrites its unit and, where set, its
        // dates. Those fields therefore reflect the last bucket of that kind in sortBuckets order.
        switch (dimension) {
            case "dataTraffic":
                dataBucket.addToAmount(bucketAmount);
                dataBucket.addBucketBalance(bucketBalance);
                dataBucket.setInUse(true);
                dataBucket.setStartDate(startDate);
                dataBucket.setEndDate(endDate);
                dataBucket.setUnit(dimension);
                break;

            case "money":
                usageAllowedDimensions = bucket.getUsageAllowedDimensions();
                // Gift money buckets whose BucketBalance reports an amount of 0 are skipped. Gifts
                // with money left, and all non-gift buckets even at 0, are counted.
                if (!bucket.isGift() || bucketBalance.getAmount() != 0) {
                    // Money buckets are grouped by their allowed dimensions. Exactly calls,
                    // message and dataTraffic goes to minutes-and-internet, and exactly calls and
                    // message goes to minutes-and-SMS. Anything else, such as calls, message and
                    // vaEvents, is dropped.
                    if (hasAllDimensions(usageAllowedDimensions)) {
                        minsAndInternetBucket.setUnit(dimension);
                        minsAndInternetBucket.addToAmount(bucketAmount);
                        minsAndInternetBucket.addBucketBalance(bucketBalance);
                        minsAndInternetBucket.setInUse(true);
                        minsAndInternetBucket.setStartDate(startDate);
                        minsAndInternetBucket.setEndDate(endDate);

                    } else if (hasMessageAndCallsDimensions(usageAllowedDimensions)) {
                        minsAndSMSBucket.setUnit(dimension);
                        minsAndSMSBucket.addToAmount(bucketAmount);
                        minsAndSMSBucket.addBucketBalance(bucketBalance);
                        minsAndSMSBucket.setInUse(true);
                        minsAndSMSBucket.setStartDate(startDate);
                        minsAndSMSBucket.setEndDate(endDate);

                    }
                }

                break;

            case "calls":
                // Calls buckets count as free minutes unless they are gifts; the one gift id
                // "age-free-calls" is still let through.
                if (!bucket.isGift() || "age-free-calls".equals(bucket.getId())) {
                    minsFreeBucket.addToAmount(bucketAmount);
                    minsFreeBucket.addBucketBalance(bucketBalance);
                    minsFreeBucket.setInUse(true);
                    minsFreeBucket.setUnit(dimension);

                }
                break;
        }
    }

    /**
     * True only for a list of exactly three entries that includes dataTraffic, calls and message.
     * A null list or a fourth entry fails, and duplicates count toward the size, so [calls, calls,
     * message] fails because dataTraffic is missing.
     */
    private boolean hasAllDimensions(List<String> usageAllowedDimensions) {
        return usageAllowedDimensions != null && usageAllowedDimensions.size() == COUNT_ALLOWED_DIMENSIONS_MIN_INTERNET
                && usageAllowedDimensions.contains("dataTraffic")
                && usageAllowedDimensions.contains("calls")
                && usageAllowedDimensions.contains("message");
    }

    /**
     * True only for a two-entry list that holds calls and message.
     */
    private boolean hasMessageAndCallsDimensions(List<String> usageAllowedDimensions) {
        return usageAllowedDimensions != null && usageAllowedDimensions.size() == COUNT_ALLOWED_DIMENSIONS_MIN_SMS
                && usageAllowedDimensions.contains("calls") && usageAllowedDimensions.contains("message");
    }

    /**
     * Builds a UsageInfoVO for non-prepaid internet. Data recharges, gifts and Disney recharges
     * become recharge items, and the last included data bucket supplies the base usage. Data usage
     * from every excluded bucket, data or not, is summed and added on top. Without an included
     * data bucket, the result is an error.
     */
    private void processConsumptionInternetResponse(final List<Bucket> buckets, boolean isNonPackageLine, CallBackConsumptionInternet callBack) {
        UsageDataVO.Builder usageDataBuilder = null;
        double additional = 0;
        List<RechargeDataItem> rechargeList = new ArrayList<>();

        for (Bucket bucket : buckets) {
            Consumption bucketConsumption = bucket.getConsumption();
            if (bucket.isDataTraffic()) {
                if (bucket.isRecharge() || bucket.isGift() || bucket.isDisneyRecharge()) {
                    rechargeList.add(new RechargeDataItem.Builder(bucket).build());
                } else if (bucket.isIncluded()) {
                    usageDataBuilder = new UsageDataVO.Builder(bucket).setSubType(isNonPackageLine).setBucketType(bucket.getCategory());
                } else if (bucket.isExcluded() && bucketConsumption != null) {
                    additional = additional + bucketConsumption.getDataUsageAmount();
                }
            } else if (bucket.isExcluded() && bucketConsumption != null) {
                additional = additional + bucketConsumption.getDataUsageAmount();
            }
        }

        if (ObjectsUtils.isNull(usageDataBuilder)) {
            callBack.onError();
        } else {
            callBack.onResponse(new UsageInfoVO(rechargeList, usageDataBuilder.incrementUsageAmount(additional).build()));
        }
    }

    /**
     * Prepaid internet view: groups the buckets with processPrepaidOrWithLimitBuckets, gathers the
     * recharge items held by each bucket under KEY_INFO_BALANCE_PREPAID_WITHLIMIT, and sums their
     * amounts. Example: items of 1.5 and 0.5 give 2.0. Having no recharge items is an error even
     * when data buckets exist.
     */
    private void processMobileInternetPrepaid(final List<Bucket> buckets, CallBackConsumptionInternet callBack) {
        List<RechargeDataItem> rechargeDataItems = new ArrayList<>();
        List<SimplifiedBucket> consumptionPrepaid = processPrepaidOrWithLimitBuckets(buckets).get(KEY_INFO_BALANCE_PREPAID_WITHLIMIT);
        for (SimplifiedBucket bucket : consumptionPrepaid) {
            rechargeDataItems.addAll(bucket.getRecharge());
        }

        double additional = 0;

        for (RechargeDataItem item : rechargeDataItems) {
            additional = additional + item.getAmount();
        }

        if (rechargeDataItems.isEmpty()) {
            callBack.onError();
        } else {
            callBack.onResponse(new UsageInfoVO(rechargeDataItems, new PrepaidInternetMobileVO(additional)));
        }
    }

    /**
     * Replaces the cached roaming list rather than merging into it, so getRoamingConsumption
     * reflects only the latest processed response. An input without roaming buckets leaves the
     * list empty.
     */
    private void saveRoamingBuckets(List<Bucket> buckets) {
        this.roamingBuckets = new ArrayList<>();
        for (Bucket bucket : buckets) {
            if (bucket.isRoaming()) {
                this.roamingBuckets.add(bucket);
            }
        }
    }

    /**
     * Builds a roaming display item from configuration instead of buckets. Boolean.valueOf gives
     * true only for the text "true" in any letter case, so null or any other value means inactive.
     */
    public DisplayRoaming getRoamingConsumptionInfoFromConfig(ConfigurationValue roamingConfigurationInfo) {
        String description = roamingConfigurationInfo.getDescription();
        String activeConsumption = roamingConfigurationInfo.getCharacteristicValue().getValue();
        final Boolean roamingActive = Boolean.valueOf(activeConsumption);
        return new DisplayRoaming.Builder().setDescription(description)
                .setActive(roamingActive)
                .build();
    }

    /**
     * Converts the cached roaming buckets into display items, and returns an empty list if no
     * consumption has been processed yet. Balance and consumption are converted with bytesToGB,
     * and consumption is set only for active roaming. An absent balance, country or expiration is
     * left unset.
     */
    public List<DisplayRoaming> getRoamingConsumption() {
        List<DisplayRoaming> processedRoamings = new LinkedList<>();
        if (roamingBuckets == null || roamingBuckets.isEmpty()) {
            return processedRoamings;
        }
        for (Bucket bucket : roamingBuckets) {
            String id = bucket.getId();
            String description = bucket.getDescription();
            boolean isRoamingActive = bucket.isActiveRoaming();

            DisplayRoaming.Builder roamingBuilder = new DisplayRoaming.Builder()
                    .setId(id)
                    .setActive(isRoamingActive)
                    .setDescription(description);
            Balance primaryBalance = bucket.getRelevantBalance();
            if (primaryBalance != null) {
                roamingBuilder.setBalance(UnitUtils.bytesToGB(primaryBalance.getRemainQuantity()));
            }

            Consumption consumption = bucket.getRelevantConsumption();
            if (consumption != null && isRoamingActive) {
                roamingBuilder.setConsumption(UnitUtils.bytesToGB(consumption.getTotalQuantity()));
            }

            String country = bucket.getCountryCode();
            if (country != null) {
                roamingBuilder.setCountry(country);
            }

            Date expiration = bucket.getRelevantExpiration();
            if (expiration != null) {
                roamingBuilder.setExpiration(expiration);
            }

            processedRoamings.add(roamingBuilder.build());
        }
        return processedRoamings;
    }

    /**
     * Looks only in the cached rows for the given id and returns the first non-null Disney
     * recharge across the responses, or null when none is found. An error is also reported as a
     * success with null.
     */
    public void queryDisneyRecharge(String id, GenericCallback<Bucket> callback) {
        new GetConsumptionAsyncTask(mDao, new CallbackServiceConsumption() {
            @Override
            public void onResponse(List<ConsumptionResponse> responseData) {
                Bucket recharge = responseData.stream().map(ConsumptionResponse::getDisneyRecharge)
                        .filter(Objects::nonNull).findFirst().orElse(null);
                callback.onSuccess(recharge);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onSuccess(null);
            }
        }).execute(id);
    }

    /**
     * Reads the cached responses for params[0] on a background thread and delivers them to the
     * callback on the main thread; it reports only through onResponse. Being a static nested
     * class, it holds no reference to the manager.
     */
    private static class GetConsumptionAsyncTask extends AsyncTask<String, Void, List<ConsumptionResponse>> {

        private final ConsumptionDao dao;
        private final CallbackServiceConsumption callback;

        GetConsumptionAsyncTask(ConsumptionDao dao, CallbackServiceConsumption callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected List<ConsumptionResponse> doInBackground(final String... params) {
            return dao.getAll(params[0]);
        }

        @Override
        protected void onPostExecute(List<ConsumptionResponse> result) {
            super.onPostExecute(result);
            if (callback != null)
                callback.onResponse(result);
        }
    }

    /**
     * Stores a fresh API result for one service, then chains a GetConsumptionAsyncTask so the
     * original callback receives the rows as read back from the database.
     */
    private static class InsertConsumptionAsyncTask extends AsyncTask<ConsumptionResponse, Void, Void> {

        private final String serviceId;
        private final ConsumptionDao dao;
        private final CallbackServiceConsumption callback;


        InsertConsumptionAsyncTask(String serviceId, ConsumptionDao dao, CallbackServiceConsumption callback) {
            this.serviceId = serviceId;
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final ConsumptionResponse... params) {
            // Each response is stamped with the service id before updateConsumption receives the
            // batch, matching the id that the follow-up getAll query uses.
            for (ConsumptionResponse consumptionResponse : params) {
                consumptionResponse.setServiceId(serviceId);
            }
            dao.updateConsumption(serviceId, Arrays.asList(params));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Started from onPostExecute, so the read-back begins only after the write has
            // finished.
            new GetConsumptionAsyncTask(dao, callback).execute(serviceId);
        }
    }

    /**
     * Chooses between network and cache. The per-service flag in the default shared preferences is
     * set by saveLastUpdate and removed by deleteServiceConsumptionState, while the date is one
     * value for all services. Example: a missing flag gives true whatever exceedsConfigInterval
     * says; a set flag with exceedsConfigInterval false gives false.
     */
    private boolean shouldGetFromRemote(String serviceId) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        Date serviceUpdate = mSessionHandler.getLastConsumptionUpdate();
        boolean shared = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getBoolean(serviceId, false);
        Log.d("SHOULDGET", serviceId + (shared ? "TRUE" : "FALSE"));
        // Because the date is a single value, a remote fetch for any service updates the date
        // checked for all of them, while the flag still forces each service's first fetch to go
        // remote.
        return dynConfig.exceedsConfigInterval(serviceUpdate) || !shared;
    }

    /**
     * A null API result skips the database and goes straight to onResponse(null). The wrapper in
     * getServiceConsumption then still records the update.
     */
    private void saveConsumption(String serviceId, List<ConsumptionResponse> serviceConsumption, CallbackServiceConsumption callback) {
        if (serviceConsumption != null) {
            new InsertConsumptionAsyncTask(serviceId, mDao, callback)
                    .execute(serviceConsumption.toArray(new ConsumptionResponse[0]));
        } else {
            callback.onResponse(null);
        }
    }

    /**
     * Records the fetch time shared by all services and marks this service as cached;
     * shouldGetFromRemote reads both.
     */
    private void saveLastUpdate(String serviceId) {
        mSessionHandler.setLastConsumptionUpdate(new Date());
        Log.d("SAVELASTUPDATE", serviceId);
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putBoolean(serviceId, true)
                .apply();
    }

    /**
     * Clearing the flag makes the next consumption query for this service go to the network,
     * whatever the shared update time says.
     */
    public void deleteServiceConsumptionState(String serviceId) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .remove(serviceId)
                .apply();
        Log.d("DELETE", serviceId);
    }
}
