package uy.com.tordevel.miantel.repository.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uy.com.tordevel.core.reports.ApiErrorException;
import uy.com.tordevel.core.reports.ReportKeyBuilder;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.utils.FirebaseUtils;

/**
 * Holds the app's one Volley queue (created on first use with the application context) and the
 * network helpers around it.
 */
public class NetworkHelper {

    private static final String TAG = NetworkHelper.class.getSimpleName();

    private static NetworkHelper sInstance;

    private RequestQueue mRequestQueue;

    private NetworkHelper() {
    }

    public static synchronized NetworkHelper getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkHelper();
        }
        return sInstance;
    }

    public synchronized RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Queues the request under the given tag; an empty tag uses this class's tag.
     */
    public <T> void addToRequestQueue(Context context, Request<T> request, String tag) {
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        addToRequestQueue(context, request);
    }

    /**
     * Queues the request with the tag it already has. A null request is ignored.
     */
    public <T> void addToRequestQueue(Context context, Request<T> request) {
        if (request != null) {
            getRequestQueue(context).add(request);
        }
    }

    public void cancelRequests(Context context, String tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The value of the key in the object, or null when it is absent. A missing object (no body)
     * is a failed response.
     */
    public static Object getValueForKey(JSONObject jsonObject, String key) throws VolleyError {
        if (jsonObject == null) {
            throw new VolleyError("Empty response");
        }
        return jsonObject.opt(key);
    }

    public static boolean isUnAuthorizedError(VolleyError error) {
        return error instanceof AuthFailureError
                || (error != null && error.networkResponse != null
                && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    /**
     * Reports a failed request. The URL is reported by its API (Constants.MATCHER), so the reports
     * of every service group together; a timeout is reported with the configured timeout as code.
     */
    public static void reportError(VolleyError error, String url, int apiTimeout) {
        NetworkResponse response = error.networkResponse;
        ReportKeyBuilder keys = new ReportKeyBuilder()
                .setUrl(getApiUrl(url))
                .setResponseMessage(error.getMessage());
        if (response != null) {
            keys.setResponseCode(String.valueOf(response.statusCode));
            if (response.data != null) {
                keys.setResponseBody(new String(response.data));
            }
        } else if (error instanceof TimeoutError) {
            keys.setCode(String.valueOf(apiTimeout));
        }
        FirebaseUtils.INSTANCE.reportException(new ApiErrorException(error.getClass().getSimpleName()), keys.build());
    }

    private static String getApiUrl(String url) {
        if (url == null) {
            return null;
        }
        for (String rule : Constants.MATCHER.API_REGEX_RULES) {
            if (Pattern.compile(rule).matcher(url).find()) {
                return rule;
            }
        }
        Matcher matcher = Pattern.compile(Constants.MATCHER.GENERIC_RULE).matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}
