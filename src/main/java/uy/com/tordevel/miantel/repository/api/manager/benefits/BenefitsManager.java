/*
 * Loads benefits and coupons for a service from the backend through Volley string requests, first
 * fetching an auth token from the session and reporting an empty or failed token as an error to
 * the listener. Responses are parsed with org.json and Gson into Benefit and Coupon lists.
 * Benefits and newly requested coupons are parsed on a new worker thread, while the coupon list is
 * parsed inside the response callback. Each request carries a tag so stopPendingRequestBenefits
 * and stopPendingRequestCoupon can cancel pending requests of that kind from the shared queue.
 */
package uy.com.tordevel.miantel.repository.api.manager.benefits;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.repository.api.model.benefits.Coupon;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;

public class BenefitsManager {

    /**
     * Single instance, created lazily by getInstance.
     */
    private static BenefitsManager sInstance;
    /**
     * Request tags, one per request kind, used to cancel pending requests of that kind only.
     */
    private static final String GET_BENEFITS = "GetBenefits";
    private static final String REQUEST_COUPON = "RequestNewCoupon";
    private static final String GET_COUPONS = "GetCoupons";

    /**
     * Taken from the application context in the constructor, not from the context passed to each
     * call.
     */
    private final SessionHandler sessionHandler;
    private final NetworkHelper networkHelper;

    public interface IOnRequestBenefits {
        void onRequestBenefits(List<Benefit> benefitArrayList);

        void onErrorRequestBenefits();
    }

    /**
     * Shared by requestNewCoupon and getCoupons. Each path calls only some methods:
     * onRequestNewCoupon and onRequestCouponError come from the new-coupon path, and onGetCoupons
     * and onGetCouponsEmpty from the list path. onGetCouponsError is used by both for token
     * failures.
     */
    public interface IOnRequestCoupons {
        void onRequestNewCoupon(List<Coupon> couponList);

        void onGetCoupons(List<Coupon> couponList);

        void onGetCouponsError();

        void onGetCouponsEmpty();

        void onRequestCouponError(String error);
    }

    private BenefitsManager() {
        sessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
        networkHelper = NetworkHelper.getInstance();
    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public synchronized static BenefitsManager getInstance() {
        if (sInstance == null) {
            sInstance = new BenefitsManager();
        }
        return sInstance;
    }

    /**
     * Requests benefits for a service number once a token is available. Every failure path,
     * whether empty token, token error, empty body, parse error or network error, ends in
     * onErrorRequestBenefits.
     */
    public void getAllBenefits(final Context context, final String serviceNumber, final IOnRequestBenefits listener) {
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {
                // An empty token is treated like a token error, and no request is sent.
                if (TextUtils.isEmpty(token)) {
                    listener.onErrorRequestBenefits();
                } else {
                    String servicesUrl = UrlBuilder.getBenefitsUrl(serviceNumber);
                    StringRequest stringRequest = ApiRequest.doApiStringRequest(Constants.COMMON_HEADERS.header(true), servicesUrl, token,
                            value -> {
                                if (value != null && !value.isEmpty()) {
                                    // Parsing runs on a new thread, so onRequestBenefits and the
                                    // parse-error callback are invoked from that worker thread.
                                    new Thread(() -> {
                                        try {
                                            List<Benefit> benefitArrayList = BenefitsManager.this.parseBenefitsData(value);
                                            listener.onRequestBenefits(benefitArrayList);
                                        } catch (JSONException | NullPointerException e) {
                                            listener.onErrorRequestBenefits();
                                        }
                                    }).start();
                                } else {
                                    listener.onErrorRequestBenefits();
                                }
                            }, error -> listener.onErrorRequestBenefits());
                    stringRequest.setTag(GET_BENEFITS);
                    networkHelper.addToRequestQueue(context, stringRequest);
                }
            }

            @Override
            public void onTokenError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                listener.onErrorRequestBenefits();
            }
        });
    }

    /**
     * The body is one JSON object whose values are individual benefits. Keys are ignored and each
     * value is re-serialized and mapped to Benefit by Gson, so {"a":{...},"b":{...}} gives two
     * benefits in key iteration order.
     */
    private List<Benefit> parseBenefitsData(final String value) throws JSONException, NullPointerException {
        JSONObject benefitsData = new JSONObject(value);
        Iterator<String> it = benefitsData.keys();

        List<Benefit> benefits = new ArrayList<>();
        Gson gson = new Gson();

        while (it.hasNext()) {
            String key = it.next();
            String jsonObject = benefitsData.get(key).toString();
            Benefit benefit = gson.fromJson(jsonObject, Benefit.class);
            benefits.add(benefit);
        }

        return benefits;
    }

    /**
     * Cancels only benefits requests; the queue may be null, in which case nothing is done.
     */
    public void stopPendingRequestBenefits(Context context) {
        RequestQueue queue = networkHelper.getRequestQueue(context);
        if (queue != null) {
            queue.cancelAll(GET_BENEFITS);
        }
    }

    /**
     * Token failures here are reported through onGetCouponsError, not onRequestCouponError.
     */
    public void requestNewCoupon(final Context context, final String serviceId, final String benefitKey, final IOnRequestCoupons listener) {
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {
                if (TextUtils.isEmpty(token)) {
                    listener.onGetCouponsError();
                } else {
                    callPostCoupon(context, serviceId, benefitKey, token, listener);
                }
            }

            @Override
            public void onTokenError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                listener.onGetCouponsError();
            }
        });
    }

    /**
     * Posts a request for a new coupon for the benefit key. A non-empty body is parsed on a worker
     * thread as a single coupon. An empty body is classified by ApiRequest's last recorded status
     * code. A Volley error always yields the generic new-coupon error message.
     */
    private void callPostCoupon(final Context context, final String serviceId, final String benefitKey, final String token, final IOnRequestCoupons listener) {
        String postCouponUrl = UrlBuilder.postNewCouponsUrl(serviceId);
        StringRequest stringRequest = ApiRequest.doApiPostNewCouponsRequest(postCouponUrl, token, benefitKey,
                value -> {
                    Log.e("Respose callPostCoupon ", value);
                    if (value != null && !value.isEmpty()) {
                        new Thread(() -> {
                            try {
                                List<Coupon> coupon = parseCouponData(value);
                                listener.onRequestNewCoupon(coupon);
                            } catch (NullPointerException | JsonParseException e) {
                                listener.onRequestCouponError(context.getString(R.string.benefits_request_new_coupon_error));
                            }
                        }).start();
                    } else {
                        int statusCode = ApiRequest.getLastStatusCode();
                        // HTTP 205 on an empty body maps to the "too many codes" message; any
                        // other status falls back to onGetCouponsError.
                        if (statusCode == HttpURLConnection.HTTP_RESET) {
                            listener.onRequestCouponError(context.getString(R.string.benefits_too_much_codes_error));
                        } else {
                            listener.onGetCouponsError();
                        }
                    }
                }, error -> {
                    Log.e("Error callPostCoupon", "error");
                    listener.onRequestCouponError(context.getString(R.string.benefits_request_new_coupon_error));
                });
        stringRequest.setTag(REQUEST_COUPON);
        // Volley's response cache is disabled for this request.
        stringRequest.setShouldCache(false);
        networkHelper.addToRequestQueue(context, stringRequest);
    }

    /**
     * Fetches the existing coupons for a service and benefit key. Unlike the benefits path, the
     * body is parsed directly in the response callback, without starting a new thread.
     */
    public void getCoupons(final Context context, final String serviceId, final String benefitKey, final IOnRequestCoupons uiListener) {
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {
                if (TextUtils.isEmpty(token)) {
                    uiListener.onGetCouponsError();
                } else {
                    String couponUrl = UrlBuilder.getCouponsUrl(serviceId, benefitKey);
                    StringRequest stringRequest = ApiRequest.doApiGetCouponsRequest(couponUrl, token, value -> {
                        if (value != null && !value.isEmpty()) {
                            try {
                                List<Coupon> data = parseCouponsData(value);
                                uiListener.onGetCoupons(data);
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                                uiListener.onGetCouponsError();
                            }
                        } else {
                            int statusCode = ApiRequest.getLastStatusCode();
                            // An empty body with 204 means no coupons and calls onGetCouponsEmpty.
                            // Any other empty body is delivered as an empty list through
                            // onGetCoupons.
                            if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                                uiListener.onGetCouponsEmpty();
                            } else {
                                uiListener.onGetCoupons(new ArrayList<>());
                            }
                        }
                    }, error -> {
                        // A 404 response is also treated as "no coupons". An error without a
                        // network response, or with any other status, is reported as
                        // onGetCouponsError.
                        if (error.networkResponse != null) {
                            if (error.networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                uiListener.onGetCouponsEmpty();
                            } else {
                                uiListener.onGetCouponsError();
                            }
                        } else {
                            uiListener.onGetCouponsError();
                        }
                    });
                    stringRequest.setTag(GET_COUPONS);
                    networkHelper.addToRequestQueue(context, stringRequest);
                }
            }

            @Override
            public void onTokenError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                uiListener.onGetCouponsError();
            }
        });
    }

    /**
     * Cancels both coupon request kinds, the new-coupon post and the coupon list, in one call.
     */
    public void stopPendingRequestCoupon(final Context context) {
        RequestQueue queue = networkHelper.getRequestQueue(context);
        if (queue != null) {
            queue.cancelAll(REQUEST_COUPON);
            queue.cancelAll(GET_COUPONS);
        }
    }

    /**
     * Same shape as parseBenefitsData: each value of the top-level object becomes one Coupon, and
     * the keys are discarded.
     */
    private List<Coupon> parseCouponsData(final String value) throws JSONException, NullPointerException {
        JSONObject couponsData = new JSONObject(value);
        Iterator<String> it = couponsData.keys();
        Gson gson = new Gson();
        List<Coupon> couponsArray = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next();
            String jsonObject = couponsData.get(key).toString();
            Coupon couponItem = gson.fromJson(jsonObject, Coupon.class);
            couponsArray.add(couponItem);
        }
        return couponsArray;
    }

    /**
     * The whole body is mapped to a single Coupon and wrapped in a one-element list, matching the
     * list type that onRequestNewCoupon takes.
     */
    private List<Coupon> parseCouponData(final String value) throws NullPointerException {
        Gson gson = new Gson();
        List<Coupon> couponsArray = new ArrayList<>();
        Coupon couponItem = gson.fromJson(value, Coupon.class);
        couponsArray.add(couponItem);
        return couponsArray;
    }
}
