/*
 * Reads and changes the roaming state and roaming subscriptions of a service identified by psrId
 * through the REST API. Each method first asks the shared SessionHandler for an access token. An
 * empty token is reported with a localized message and no request is sent; otherwise a request
 * built by ApiRequest is queued on NetworkHelper under the caller's tag. The two set methods send
 * a PATCH and return the Location header of the reply. verifyStatus takes such a location to fetch
 * the state of the change, so a change and its check run in that order.
 */
package uy.com.tordevel.miantel.repository.api.manager.roaming;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackLocationResponse;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackServiceRoaming;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackSetRoamingState;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo;
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingStatusRequest;
import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse;
import uy.com.tordevel.miantel.repository.api.model.roaming.SubscriptionResponse;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.MetaRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.ui.vo.error.Error;

public class RoamingManager {

    public static final String CONFIG_ID_1 = "id:1";
    public static final String CONFIG_ID_2 = "id:2";

    public static final String SUBSCRIPTION_OPEN_INTERNET = "freeInternet";
    public static final String SUBSCRIPTION_TRAVEL_INTERNET = "travelInternet";
    public static final String ROAMING_BLOCK = "roamingBlock";


    /**
     * Token source and request queue, both resolved once in the private constructor and shared by
     * every call.
     */
    private final SessionHandler mSessionHandler;
    private final NetworkHelper mNetworkHelper;

    private static RoamingManager sInstance;

    private RoamingManager() {
        mSessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
        mNetworkHelper = NetworkHelper.getInstance();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized RoamingManager getInstance() {
        if (sInstance == null) {
            sInstance = new RoamingManager();
        }
        return sInstance;
    }

    /**
     * Loads the roaming state of psrId as RoamingInfo. A failed request reports the Volley message
     * together with the status code from getStatusCode. A token failure passes only the token
     * error's message through the one-argument onError.
     */
    public void getRoamingData(final Context context, final String requestTag, final String psrId, final CallbackServiceRoaming callback) {

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    GsonRequest<RoamingInfo> request = ApiRequest.doApiRequest(null, UrlBuilder.getRoamingAPIURL(psrId), RoamingInfo.class, accessToken, callback::onResponse,
                            error -> callback.onError(error.getMessage(), getStatusCode(error)));
                    // The URL is built again just for logging; it is the same one the request
                    // uses.
                    Log.d(requestTag, UrlBuilder.getRoamingAPIURL(psrId));
                    mNetworkHelper.addToRequestQueue(context, request, requestTag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Loads the subscriptions of psrId as SubscriptionResponse, with the same error handling as
     * getRoamingData. The one-argument onError of CallbackSubscriptionRoaming fills in -11, so an
     * empty token or a token failure arrives with code -11. getStatusCode uses the same -11 when a
     * request gets no response, so that code alone cannot tell these cases apart.
     */
    public void getSubscriptionData(final Context context, final String requestTag, final String psrId, final CallbackSubscriptionRoaming callback) {

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    GsonRequest<SubscriptionResponse> request = ApiRequest.doApiRequest(null, UrlBuilder.getSubscriptionAPIURL(psrId),
                            SubscriptionResponse.class, accessToken, callback::onResponse,
                            error -> callback.onError(error.getMessage(), getStatusCode(error)));
                    Log.d(requestTag, UrlBuilder.getSubscriptionAPIURL(psrId));
                    mNetworkHelper.addToRequestQueue(context, request, requestTag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Switches roaming on or off for psrId. The body is RoamingStatusRequest(isOn) serialized by
     * Gson, then parsed again into the JSONObject that MetaRequest needs, and it is sent as a
     * PATCH. On success the Location header from the reply's metadata goes to callback.onResponse;
     * that value is what verifyStatus takes. The body is built before the token is requested.
     */
    public void setRoamingStatus(final Context context, final String tag, Boolean isOn, final String psrId, final CallbackLocationResponse callback) {
        RoamingStatusRequest requestLocation = new RoamingStatusRequest(isOn);
        String  body = new Gson().toJson(requestLocation);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    try  {
                        // A one-element array is used because the lambda can only capture
                        // effectively final locals, yet it must store the header value.
                        final String[] result = new String[1];
                        MetaRequest request = ApiRequest.doApiMetaRequest(Request.Method.PATCH, null, UrlBuilder.getRoamingAPIURL(psrId), new JSONObject(body), accessToken, object -> {
                            try
                            {
                                // Expects the reply object to hold a headers JSONObject with a
                                // Location entry. If either is missing, the JSONException is only
                                // printed and the callback is never called.
                                result[0] = ((JSONObject) object.get("headers")).get("Location").toString();
                                callback.onResponse(result[0]);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }, error -> {
                            // A failed request reports only the message; no status code is
                            // attached here, unlike in the read methods.
                            callback.onError(error.getMessage());
                        });

                        Log.d(tag, UrlBuilder.getRoamingAPIURL(psrId));
                        mNetworkHelper.addToRequestQueue(context, request, tag);
                    } catch (JSONException jException) {
                        // Reached only if the Gson output cannot be parsed into a JSONObject. The
                        // exception is logged, no request is queued, and the callback is not
                        // called.
                        Log.e(tag, jException.toString());
                    }
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as setRoamingStatus but sends the PATCH to the subscription endpoint
     * of psrId. The body is again RoamingStatusRequest(isOn), and the Location header is returned
     * the same way, with the same handling of JSON errors.
     */
    public void setSuscriptionStatus(final Context context, final String tag, Boolean isOn, final String psrId, final CallbackLocationResponse callback) {
        RoamingStatusRequest requestLocation = new RoamingStatusRequest(isOn);
        String  body = new Gson().toJson(requestLocation);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    try  {
                        final String[] result = new String[1];
                        MetaRequest request = ApiRequest.doApiMetaRequest(Request.Method.PATCH, null, UrlBuilder.getSetSuscriptionAPIURL(psrId), new JSONObject(body), accessToken, object -> {
                            try
                            {
                                result[0] = ((JSONObject) object.get("headers")).get("Location").toString();
                                callback.onResponse(result[0]);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }, error -> {
                            callback.onError(error.getMessage());
                        });

                        Log.d(tag, UrlBuilder.getSetSuscriptionAPIURL(psrId));
                        mNetworkHelper.addToRequestQueue(context, request, tag);
                    } catch (JSONException jException) {
                        Log.e(tag, jException.toString());
                    }
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Fetches the state of a change from the URL that UrlBuilder builds out of location, the
     * Location value the set methods return, and parses it as SetRoamingTaskResponse. Errors pass
     * only a message, with no status code.
     */
    public void verifyStatus(final Context context, final String tag, final String location, final CallbackSetRoamingState callback) {

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    GsonRequest<SetRoamingTaskResponse> request = ApiRequest.doApiRequest(null, UrlBuilder.getVerifyRoamingStateURL(location),
                            SetRoamingTaskResponse.class, accessToken, callback::onResponse,
                            error -> callback.onError(error.getMessage()));
                    Log.d(tag, UrlBuilder.getVerifyRoamingStateURL(location));
                    mNetworkHelper.addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Returns the HTTP status of a failed request, or -11 when the error or its network response
     * is null. Example: a 404 reply gives 404, while a timeout, which has no response, gives -11,
     * the same default code CallbackSubscriptionRoaming uses.
     */
    private int getStatusCode(VolleyError error) {
        return (error == null || error.networkResponse == null) ? -11 : error.networkResponse.statusCode;
    }
}
