/*
 * Wraps the special-numbers (free destination) endpoints behind a lazily created singleton:
 * reading the list for a line, replacing it with a PATCH, and polling the status of the resulting
 * update request. Each of the three API calls first asks the shared SessionHandler for an access
 * token. An empty token or a token error is reported to the Volley ErrorListener; otherwise a
 * Volley request is built and handed to NetworkHelper under the caller's tag. Responses are parsed
 * with a Gson that reads Date strings in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern as UTC. An
 * update yields a request id taken from the response headers, which checkUpdateRequestStatus takes
 * to poll, and two static maps hold cached lists shared across the process.
 */
package uy.com.tordevel.miantel.repository.api.manager.specialnumbers;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.ResponseUpdateRequest;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.ResponseUpdateSpecialNumbers;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.MetaRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationVO;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.StringUtils;

public class SpecialNumbersApiManager {
    private static final String TAG = "SpecialNumbersApiManager";

    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static SpecialNumbersApiManager sInstance;
    /**
     * Static and non-final, so setCacheSpecialNumbers can swap in a whole new map; callers that
     * kept the old reference from the getter then no longer see the live cache.
     */
    private static ArrayMap<String, List<SpecialNumberList>> cacheSpecialNumbers = new ArrayMap<>();
    /**
     * Final, so this map is never replaced; its contents change only through the reference
     * returned by getCacheFreeDestinations.
     */
    private final static ArrayMap<String, List<FreeDestinationVO>> cacheFreeDestinations = new ArrayMap<>();

    private final SessionHandler sessionHandler;
    private final NetworkHelper networkHelper;

    /**
     * Private so instances come only from getInstance; the SessionHandler is taken from the
     * application context, so the singleton keeps no caller Context.
     */
    private SpecialNumbersApiManager() {
        sessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
        networkHelper = NetworkHelper.getInstance();
    }

    /**
     * synchronized makes the null check and creation one step, so concurrent first callers still
     * share a single instance.
     */
    public static synchronized SpecialNumbersApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new SpecialNumbersApiManager();
        }
        return sInstance;
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller are seen by every other
     * user of the cache.
     */
    public static ArrayMap<String, List<SpecialNumberList>> getCacheSpecialNumbers() {
        return cacheSpecialNumbers;
    }

    /**
     * Replaces the map for the whole process; passing null makes getCacheSpecialNumbers return
     * null from then on.
     */
    public static void setCacheSpecialNumbers(ArrayMap<String, List<SpecialNumberList>> cacheSpecialNumbers) {
        SpecialNumbersApiManager.cacheSpecialNumbers = cacheSpecialNumbers;
    }

    public static ArrayMap<String, List<FreeDestinationVO>> getCacheFreeDestinations() {
        return cacheFreeDestinations;
    }

    /***
     * Calls the api to get the special numbers with free destination for a given phone number
     */
    public void getSpecialNumbers(final Context context, final String tag, final String mainNumber, final Response.Listener<List<SpecialNumberList>> listener, final Response.ErrorListener errorListener) {
        // The request is only built once the token arrives in this callback; if the token is empty
        // or fails, nothing is queued and only errorListener is called.
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                // TextUtils.isEmpty covers both null and "" tokens; either is reported as a
                // VolleyError carrying the localized access-token message.
                if (TextUtils.isEmpty(accessToken)) {
                    errorListener.onErrorResponse(new VolleyError(context.getString(R.string.internal_messager_error_accesstoken)));
                } else {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // The trailing Z is matched as a literal and the zone forced to UTC, so the
                    // parsed instant does not shift with the device time zone. A new
                    // SimpleDateFormat per value means no instance of that non-thread-safe class
                    // is shared. On a ParseException the trace is printed and null is returned,
                    // leaving that field null instead of failing the whole response.
                    gsonBuilder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                        Date date = null;
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            date = format.parse(json.getAsJsonPrimitive().getAsString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return date;
                    });
                    // mainNumber goes into the URL as passed; the list TypeToken lets the
                    // response, a JSON array, be parsed into List<SpecialNumberList>.
                    GsonRequest<List<SpecialNumberList>> gsonRequest = ApiRequest.doApiRequest(Constants.COMMON_HEADERS.header(false), UrlBuilder.getSpecialNumbersUrl(mainNumber), new TypeToken<List<SpecialNumberList>>() {
                    }.getType(), accessToken, listener, errorListener);
                    // The Date-aware Gson is set before queuing, since parsing happens later when
                    // the response arrives.
                    gsonRequest.setGsonParser(gsonBuilder.create());
                    networkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                // Token errors are turned into a VolleyError with the same message so callers
                // handle every failure through errorListener.
                errorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }
        });
    }

    /***
     * Calls the api to set the special numbers with free destination for a given phone number
     */
    public void updateSpecialNumbers(final Context context, final String tag, final String mainNumber, final SpecialNumberList specialNumbers, final Response.Listener<ResponseUpdateSpecialNumbers> listener, final Response.ErrorListener errorListener) {
        // Same token gate as getSpecialNumbers; the request itself is built in
        // doUpdateSpecialNumbers once a non-empty token is available.
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    errorListener.onErrorResponse(new VolleyError(context.getString(R.string.internal_messager_error_accesstoken)));
                } else {
                    doUpdateSpecialNumbers(context, tag, mainNumber, specialNumbers, listener, errorListener, accessToken);
                }
            }

            @Override
            public void onTokenError(Error error) {
                errorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }
        });
    }

    /**
     * Builds and queues the PATCH that replaces the line's special numbers. The payload is
     * serialized with Gson and re-parsed into a JSONObject for MetaRequest's body, and the
     * server's answer is read from its headers rather than its body.
     */
    private void doUpdateSpecialNumbers(final Context context, final String tag, final String mainNumber, final SpecialNumberList specialNumbers, final Response.Listener<ResponseUpdateSpecialNumbers> listener, final Response.ErrorListener errorListener, String accessToken) {
        android.util.Log.d(TAG, "doUpdateSpecialNumbers. Update special numbers checkRecurrentCampaing");
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The adapter only affects reading: Date fields in the outgoing body are written with
            // Gson's default format, while the synthetic response built below is parsed with this
            // UTC pattern.
            gsonBuilder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, deserializationContext) -> {
                Date date = null;
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = format.parse(json.getAsJsonPrimitive().getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return date;
            });
            Gson gson = gsonBuilder.create();

            String bodyString = gson.toJson(specialNumbers);

            // The number is converted with StringUtils.getMobileServiceNumber before going into
            // the URL; the success listener expects the response headers as a JSON object under
            // the "headers" key.
            MetaRequest metaRequest = ApiRequest.doApiMetaRequest(Request.Method.PATCH, ApiRequest.getCommonApiAuthHeaders(false), UrlBuilder.getSpecialNumbersUrl(StringUtils.getMobileServiceNumber(mainNumber)), new JSONObject(bodyString), accessToken, (Response.Listener<JSONObject>) response -> {
                try {
                    // If "headers", "requestId" or "estimatedCompletionDate" is missing, get
                    // throws JSONException and the failure goes to errorListener instead of
                    // listener.
                    JSONObject headersJson = (JSONObject) response.get("headers");
                    android.util.Log.d(TAG, "doUpdateSpecialNumbers. Estimated completion date: " + headersJson.get("estimatedCompletionDate"));
                    // A fresh object holding just the two header values lets the same Gson, with
                    // its Date adapter, map them onto ResponseUpdateSpecialNumbers.
                    JSONObject jsonBody = new JSONObject();
                    jsonBody.put("requestId", headersJson.get("requestId"));
                    jsonBody.put("estimatedCompletionDate", headersJson.get("estimatedCompletionDate"));
                    ResponseUpdateSpecialNumbers responseUpdateSpecialNumbers = gson.fromJson(jsonBody.toString(),
                            new TypeToken<ResponseUpdateSpecialNumbers>() {
                            }.getType());
                    listener.onResponse(responseUpdateSpecialNumbers);
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }, errorListener);

            networkHelper.addToRequestQueue(context, metaRequest, tag);

        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(e));
        }

    }

    /**
     * requests the status of an ongoing special request
     */
    public void checkUpdateRequestStatus(final Context context, final String tag, final String mainNumber, final String requestId, final Response.Listener<ResponseUpdateRequest> listener, final Response.ErrorListener errorListener) {
        // Polls the request created by updateSpecialNumbers; requestId is the value that update
        // delivered to its listener.
        sessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    errorListener.onErrorResponse(new VolleyError(context.getString(R.string.internal_messager_error_accesstoken)));
                } else {
                    android.util.Log.d(TAG, "checkUpdateRequestStatus. Calls the api to check the status of a pending update request");
                    Map<String, String> headers = ApiRequest.getCommonApiAuthHeaders(false);
                    // Unlike the other calls, the bearer token is put into the header map here and
                    // the GsonRequest is constructed directly instead of through
                    // ApiRequest.doApiRequest.
                    headers.put("Authorization", "Bearer " + accessToken);
                    // Raw GsonRequest reference; the typed listener still gets a
                    // ResponseUpdateRequest parsed via the TypeToken, and the URL combines the
                    // converted service number with requestId.
                    GsonRequest gsonRequest = new GsonRequest<ResponseUpdateRequest>(
                            UrlBuilder.getUpdateRequestStatusUrl(StringUtils.getMobileServiceNumber(mainNumber), requestId),
                            new TypeToken<ResponseUpdateRequest>() {}.getType(),
                            headers,
                            listener,
                            errorListener);

                    // Same UTC Date adapter, set on the request before it is queued so the status
                    // response is parsed with it.
                    GsonBuilder builder = new GsonBuilder();
                    builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                        Date date = null;
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            date = format.parse(json.getAsJsonPrimitive().getAsString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return date;
                    });
                    Gson gson = builder.create();
                    gsonRequest.setGsonParser(gson);
                    networkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                errorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }
        });
    }
}
