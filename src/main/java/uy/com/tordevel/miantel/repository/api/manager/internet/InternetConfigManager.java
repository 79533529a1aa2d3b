/*
 * Reads the internet configuration for a psrId and changes its Wi-Fi name, password or mode
 * through authenticated requests. Both public methods first get a token from the shared
 * SessionHandler. An empty token or a token error reports the access-token error string to the
 * callback. getInternetConfiguration queues a GsonRequest that parses the response into
 * InternetConfigInfo. setWifiData wraps the new value in a WifiRequest, picks the endpoint from
 * the change kind and sends it as a PATCH. On failure it reports a message read from the response
 * body where one can be read.
 */
package uy.com.tordevel.miantel.repository.api.manager.internet;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.internet.listener.CallbackInternetConfigResponse;
import uy.com.tordevel.miantel.repository.api.model.internet.ErrorInfo;
import uy.com.tordevel.miantel.repository.api.model.internet.InternetConfigInfo;
import uy.com.tordevel.miantel.repository.api.model.internet.WifiRequest;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.MetaRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.ui.fragments.detail.ChangeValueKind;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

public class InternetConfigManager {
    private static InternetConfigManager sInstance;
    /**
     * Both queued request types go through this single NetworkHelper instance.
     */
    private final NetworkHelper mNetworkHelper;
    private final SessionHandler mSessionHandler;

    /**
     * Lazy singleton accessor. The first call builds the manager together with its network and
     * session helpers.
     */
    public static synchronized InternetConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new InternetConfigManager();
        }
        return sInstance;
    }

    private InternetConfigManager() {
        mNetworkHelper = NetworkHelper.getInstance();
        mSessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
    }

    public void getInternetConfiguration(
            final Context context,
            final String psrId,
            final String tag,
            final CallbackInternetConfigData<InternetConfigInfo> callback) {

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callback.onConfigDataError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    // No extra arguments are sent. The psrId is given only to the URL builder.
                    ArrayMap<String, String> args = null;
                    String configurationUrl = UrlBuilder.getInternetConfigurationUrl(psrId);
                    GsonRequest<InternetConfigInfo> request = ApiRequest.doApiRequest(
                            args,
                            configurationUrl,
                            new TypeToken<InternetConfigInfo>() {
                            }.getType(),
                            authToken,
                            callback::onConfigDataResponse,
                            e -> callback.onConfigDataError(e.getMessage()));
                    // The full URL is logged at debug level under the caller's tag, which is also
                    // the queue tag.
                    Log.d(tag, configurationUrl);
                    mNetworkHelper.addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onConfigDataError(context.getString(R.string.internal_messager_error_accesstoken));
            }
        });
    }

    /**
     * Maps a change kind to its endpoint. NAME and PASSWORD use the Wi-Fi frequency, MODE ignores
     * it, and any other kind yields an empty string. A null kind throws NullPointerException at
     * the switch.
     */
    private String getUrlByKind(ChangeValueKind kind, String psrId, WifiFrequency wifiFrequency) {
        String url;
        switch (kind) {
            case NAME:
                url = UrlBuilder.getSetNameWifiAPIURL(psrId, wifiFrequency);
                break;
            case PASSWORD:
                url = UrlBuilder.getSetNewPasswordWifiAPIURL(psrId, wifiFrequency);
                break;
            case MODE:
                url = UrlBuilder.getSetInternetModeUrl(psrId);
                break;
            default:
                url = "";
        }
        return url;
    }

    public void setWifiData(final Context context,
                            final String tag,
                            String v,
                            final String psrId,
                            final WifiFrequency wifiFrequency,
                            ChangeValueKind kind,
                            CallbackInternetConfigResponse callback) {

        // The value is wrapped and serialized before the token is fetched, so only the JSON string
        // is carried into the listener. The MetaRequest declared inside shadows this local.
        final WifiRequest request = new WifiRequest(v);
        final String operationStr = new Gson().toJson(request);
        // Resolved once, before the token request, so a null kind fails here rather than inside
        // the listener.
        final String url = getUrlByKind(kind, psrId, wifiFrequency);

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    try {
                        // Sends a PATCH with no extra arguments and the serialized value as the
                        // JSON body. Any successful response reports true, whatever the body
                        // contains.
                        MetaRequest request = ApiRequest.doApiMetaRequest(
                                Request.Method.PATCH,
                                null,
                                url,
                                new JSONObject(operationStr),
                                authToken,
                                object -> callback.onResponse(true),
                                e -> {
                                    final NetworkResponse networkResponse = e.networkResponse;
                                    try {
                                        // The body is read only when a response with data exists
                                        // and the status is not 500. For example, a 400 with a
                                        // JSON error body is decoded. A 500, or a failure with no
                                        // response, gets the generic unknown-error text.
                                        if (ObjectsUtils.nonNull(networkResponse) && ObjectsUtils.nonNull(networkResponse.data) && networkResponse.statusCode != 500) {
                                            // The body is decoded with the charset that Volley's
                                            // HttpHeaderParser finds in the response headers.
                                            String errorResponse = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                                            // The body is parsed as ErrorInfo JSON. A blank
                                            // message falls back to the Wi-Fi password-change
                                            // error text, even when a name or mode was being
                                            // changed.
                                            String errorMessage = new Gson().fromJson(errorResponse, ErrorInfo.class).getMessage();
                                            callback.onError(StringUtils.isNotEmpty(errorMessage) ? errorMessage : context.getString(R.string.wifi_pwd_change_error));
                                        } else {
                                            callback.onError(context.getString(R.string.unkown_message_error));
                                        }
                                    } catch (Exception ie) {
                                        // Any exception while decoding or parsing the error body
                                        // is reported to Firebase, and the caller then gets the
                                        // generic unknown-error text.
                                        FirebaseUtils.INSTANCE.reportException(ie);
                                        callback.onError(context.getString(R.string.unkown_message_error));
                                    }
                                }
                        );
                        mNetworkHelper.addToRequestQueue(context, request, tag);
                    } catch (JSONException e1) {
                        // Raised if the serialized WifiRequest cannot be parsed into a JSONObject.
                        // The request is then never queued.
                        callback.onError(context.getString(R.string.unkown_message_error));
                    }
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
            }
        });
    }
}
