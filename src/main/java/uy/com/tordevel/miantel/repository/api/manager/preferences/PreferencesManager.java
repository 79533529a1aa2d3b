/*
 * Reads and changes a customer's contact preferences and the no-call setting through the REST API.
 * Every public method takes the same path: it asks the shared SessionHandler for an access token,
 * builds a request carrying that token with ApiRequest, and queues it on NetworkHelper under
 * REQUEST_TAG. Results reach the caller only through the callback passed in. In every method a
 * token failure goes to the same error method as a failed request.
 */
package uy.com.tordevel.miantel.repository.api.manager.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.model.preferences.ConfirmPreferenceRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreferenceRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.NoCallRequest;
import uy.com.tordevel.miantel.repository.api.model.preferences.PreferenceConfirmationResponse;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.callback.CallbackAddContactPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackConfirmPreference;
import uy.com.tordevel.miantel.repository.callback.CallbackContactPreferences;
import uy.com.tordevel.miantel.repository.callback.SimpleCallback;
import uy.com.tordevel.miantel.ui.vo.error.Error;

public class PreferencesManager {

    /**
     * Tag attached to every request queued by this class, so they share one tag in the queue.
     */
    private static final String REQUEST_TAG = "Api_Preferences";

    private static PreferencesManager sInstance;
    /**
     * Source of access tokens, resolved once when the instance is built.
     */
    private final SessionHandler mSessionHandler;

    /**
     * Resolves the session handler from the application context rather than from a caller's
     * context, so the instance holds no activity context.
     */
    public PreferencesManager() {
        mSessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized PreferencesManager getInstance() {
        if (sInstance == null) {
            sInstance = new PreferencesManager();
        }
        return sInstance;
    }

    /**
     * Fetches the preference list for psrId. An empty token goes to onError and no request is
     * sent. A successful reply with a null list is replaced by an empty list, so onResponse never
     * receives null here.
     */
    public void getCurrentContactPreferences(final Context context, final String psrId,
                                             final CallbackContactPreferences callback) {

        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                if (TextUtils.isEmpty(accessToken)){
                    callback.onError();
                } else {

                    String url = UrlBuilder.getContactPreferencesURL(psrId);
                    Type listType = new TypeToken<List<ContactPreference>>() {
                    }.getType();
                    // An empty parameter map is passed here, while the other list request in this
                    // class, checkNoCall, passes null.
                    ArrayMap<String, String> params = new ArrayMap<>();
                    GsonRequest<List<ContactPreference>> request = ApiRequest.doApiRequest(params, url, listType, accessToken, list -> {
                        if (list != null) {
                            callback.onResponse(list);
                        } else {
                            callback.onResponse(Collections.emptyList());
                        }
                    }, error -> callback.onError());
                    NetworkHelper.getInstance().addToRequestQueue(context, request, REQUEST_TAG);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError();
            }
        });
    }

    /**
     * Creates a preference by posting contactPreferenceRequest serialized to JSON. The body string
     * is built before the token is requested, so changes the caller makes to the request object
     * after this call are not sent. The ContactPreference parsed from the reply goes to
     * onResponse.
     */
    public void AddContactPreference(final Context context, String psrId, ContactPreferenceRequest contactPreferenceRequest, CallbackAddContactPreference callback) {
        String body = new Gson().toJson(contactPreferenceRequest);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {

                if (TextUtils.isEmpty(accessToken)){
                    callback.onAddPreferenceError();
                } else {
                    String urlStr = UrlBuilder.getContactPreferenceBaseUrl(psrId);
                    Type type = new TypeToken<ContactPreference>() {
                    }.getType();

                    GsonRequest<ContactPreference> gsonRequest = ApiRequest.doApiPostRequest(null, accessToken, urlStr, body,
                            type, callback::onResponse,
                            error -> callback.onAddPreferenceError());

                    // Only the endpoint is logged, not the body.
                    Log.d(REQUEST_TAG, urlStr);
                    NetworkHelper.getInstance().addToRequestQueue(context, gsonRequest, REQUEST_TAG);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onAddPreferenceError();
            }
        });
    }

    /**
     * Confirms preference preferenceId of psrId by posting the serialized confirmation body. The
     * token and error handling match AddContactPreference, and the parsed
     * PreferenceConfirmationResponse goes to onConfirmationResponse.
     */
    public void confirmContactPreference(final Context context, String psrId, String preferenceId, ConfirmPreferenceRequest confirmPreferenceRequest, CallbackConfirmPreference callback) {
        String body = new Gson().toJson(confirmPreferenceRequest);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {

                if (TextUtils.isEmpty(accessToken)) {
                    callback.onConfirmationError();
                } else {
                    String urlStr = UrlBuilder.getConfirmationMailUrl(psrId, preferenceId);
                    Type type = new TypeToken<PreferenceConfirmationResponse>() {
                    }.getType();

                    GsonRequest<PreferenceConfirmationResponse> gsonRequest = ApiRequest.doApiPostRequest(null, accessToken, urlStr, body,
                            type, callback::onConfirmationResponse,
                            error -> callback.onConfirmationError());

                    Log.d(REQUEST_TAG, urlStr);
                    NetworkHelper.getInstance().addToRequestQueue(context, gsonRequest, REQUEST_TAG);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onConfirmationError();
            }
        });
    }

    /**
     * Turns on no-call for productId by posting noCallRequest. The reply is parsed as a
     * ContactPreference and then discarded, so the callback learns only success or failure. This
     * method has no empty-token branch: the token goes into the request as the handler supplied
     * it.
     */
    public void enableNoCall(Context ctx, String productId, NoCallRequest noCallRequest, SimpleCallback callback) {
        String body = new Gson().toJson(noCallRequest);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                String urlStr = UrlBuilder.enableNoCallUrl(productId);
                Type type = new TypeToken<ContactPreference>() {
                }.getType();
                GsonRequest<ContactPreference> request = ApiRequest.doApiPostRequest(null, accessToken, urlStr, body, type, response -> {
                    callback.onSuccess();
                }, error -> {
                    callback.onError();
                });
                NetworkHelper.getInstance().addToRequestQueue(ctx, request, REQUEST_TAG);
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError();
            }
        });
    }

    /**
     * Turns off no-call by sending a DELETE for preferenceId under productId. The reply is read as
     * a plain string and ignored, so any reply Volley delivers as a response counts as success.
     */
    public void disableNoCall(Context ctx, String productId, String preferenceId, SimpleCallback callback) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                String urlStr = UrlBuilder.disableNoCallUrl(productId, preferenceId);
                StringRequest request = ApiRequest.doApiDeleteRequest(null, urlStr, accessToken, response -> {
                    callback.onSuccess();
                }, error -> {
                    callback.onError();
                });
                NetworkHelper.getInstance().addToRequestQueue(ctx, request, REQUEST_TAG);
            }
            @Override
            public void onTokenError(Error error) {
                callback.onError();
            }
        });
    }

    /**
     * Checks the no-call setting for productId. Unlike getCurrentContactPreferences, a null or
     * empty list goes to onError, so an empty result and a failed request reach the caller the
     * same way.
     */
    public void checkNoCall(Context ctx, String productId, CallbackContactPreferences callback) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String accessToken) {
                String urlStr = UrlBuilder.checkNoCallUrl(productId);
                Type listType = new TypeToken<List<ContactPreference>>() {
                }.getType();
                GsonRequest<List<ContactPreference>> request = ApiRequest.doApiRequest(null, urlStr, listType, accessToken, list -> {
                    // Example: a reply of [] calls onError, while a reply holding one preference
                    // calls onResponse with that one-element list.
                    if (list != null && !list.isEmpty()) {
                        callback.onResponse(list);
                    } else {
                        callback.onError();
                    }
                }, error -> callback.onError());
                NetworkHelper.getInstance().addToRequestQueue(ctx, request, REQUEST_TAG);
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError();
            }
        });
    }
}
