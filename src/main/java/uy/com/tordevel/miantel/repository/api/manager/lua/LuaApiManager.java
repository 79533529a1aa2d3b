/*
 * Sends session requests to the sign-in server through the shared NetworkHelper queue: refreshing
 * an access token from a refresh token, ending a session, and checking whether an access token is
 * still accepted. A single lazily created instance holds the NetworkHelper. Each method only
 * enqueues a Volley request and returns at once. Results reach the caller later through the
 * listeners it passes in, so nothing here blocks or returns data directly.
 */
package uy.com.tordevel.miantel.repository.api.manager.lua;

import android.content.Context;
import android.util.ArrayMap;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.miantel.BuildConfig;
import uy.com.tordevel.miantel.repository.api.model.lua.ResponseTokenValidation;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;

public class LuaApiManager {

    private static final String TAG = "LuaApiManager";

    private static LuaApiManager sInstance;

    /**
     * Sent as the jwt_encode form field with every token refresh.
     */
    private static final String JWT_ENCODE_VALUE = "false";
    private final NetworkHelper networkHelper;

    private LuaApiManager() {
        networkHelper = NetworkHelper.getInstance();
    }

    /**
     * Synchronized so two threads calling this first at the same time cannot create two instances;
     * later calls return the same object.
     */
    public static synchronized LuaApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new LuaApiManager();
        }
        return sInstance;
    }

    /**
     * Posts a refresh_token grant as form parameters. The raw response body reaches listener as an
     * unparsed string, so the caller must read the new token out of it. requestTag is handed to
     * the queue together with the request.
     */
    public void getNewValidToken(final Context context, final String requestTag, final String refreshToken,
                                 Response.Listener<String> listener, Response.ErrorListener errorListener) {

        String tokenUrl = "https://login.sso-provider.example/oidc/token";

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                tokenUrl,
                listener, errorListener) {

            // Volley calls getParams when it builds the body, so the fields below are sent
            // form-encoded and refreshToken is read only at that moment.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("grant_type", "refresh_token");
                params.put("client_id", "YOUR_CLIENT_ID");
                params.put("jwt_encode", JWT_ENCODE_VALUE);
                params.put("client_secret", BuildConfig.LUA_CLIENT_SECRET);
                params.put("refresh_token", refreshToken);

                return params;
            }
        };

        networkHelper.addToRequestQueue(context, stringRequest, requestTag);
    }

    /**
     * Posts the access token as a form field to the logout URL and discards the response body. The
     * request is queued under this class's TAG rather than a tag chosen by the caller.
     */
    public void sessionLogout(final Context context, final String accessToken) {

        String logoutUrl = UrlBuilder.getLuaLogoutUrl();

        Request request = new StringRequest(Request.Method.POST, logoutUrl,
                s -> {

                }, null) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("access_token", accessToken);

                return params;
            }
        };

        networkHelper.addToRequestQueue(context, request, TAG);
    }

    /**
     * Posts the token to the validation endpoint and lets GsonRequest parse the reply into
     * ResponseTokenValidation; checkForTokenValidity is its only caller here.
     */
    private void validateAccessToken(final Context context, final String requestTag,
                                    final String accessToken,
                                    final Response.Listener<ResponseTokenValidation> listener, final Response.ErrorListener errorListener) {
        String url = "https://login.sso-provider.example/oidc/validation";

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("access_token",accessToken);

        Type type = new TypeToken<ResponseTokenValidation>() {
        }.getType();

        GsonRequest<ResponseTokenValidation> gsonRequest = new GsonRequest<ResponseTokenValidation>(Request.Method.POST,
                url,
                type,
                params,
                listener,
                errorListener);

        networkHelper.addToRequestQueue(context, gsonRequest, requestTag);
    }

    /**
     * Adapts validation to the ValidateTokenListener contract: any reply that parses counts as
     * valid and hands back the same accessToken, whatever its fields say. On failure it builds an
     * Error from the HTTP status, or 0 when no response arrived (a timeout, for example), and from
     * the message, or an empty string when there is none.
     */
    public void checkForTokenValidity(final Context context, final String accessToken, final ValidateTokenListener listener) {

        validateAccessToken(context, TAG, accessToken,
                response -> listener.onTokenRetrieved(accessToken),
                error -> listener.onTokenError(new uy.com.tordevel.miantel.ui.vo.error.Error(
                        error.networkResponse != null ? error.networkResponse.statusCode : 0,
                        error.getMessage() != null ? error.getMessage() : "")));
    }
}
