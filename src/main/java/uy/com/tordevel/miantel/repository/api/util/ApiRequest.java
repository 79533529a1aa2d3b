/*
 * Static builders for the app's Volley requests: each returns a GsonRequest, MetaRequest or
 * StringRequest subclass carrying a bearer token, without adding it to a queue. Most builders
 * first call addBearerParam, which points the static requestHeaders at the caller's map or the
 * common defaults and puts Authorization into it, then read requestHeaders at once and keep that
 * reference inside the request. The two coupon builders skip that path, build fresh headers on
 * every getHeaders call and record each parsed status code in mLastStatusCode. Where a retry
 * policy is set, it comes from GsonRequest.getConfigurationRetryPolicy.
 */
package uy.com.tordevel.miantel.repository.api.util;

import android.util.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import uy.com.tordevel.miantel.repository.api.model.Constants;

public class ApiRequest {



    /**
     * Holds the headers of the most recently built request, and every builder overwrites it. Each
     * builder takes the map from it while it builds its request.
     */
    private static Map<String, String> requestHeaders;

    /**
     * Zero until the first coupon response has been parsed; nothing resets it between requests, so
     * a read returns whatever the last one left.
     */
    private static int mLastStatusCode;

    /**
     * Builds a MetaRequest for any HTTP method. A given headers map is the very map that receives
     * the Authorization entry, so the caller sees it changed; null selects the common headers
     * instead.
     */
    public static MetaRequest doApiMetaRequest(int method, Map<String, String> headers, String apiMethod, JSONObject requestBody, String accessToken,
                                               Response.Listener<JSONObject> responseHandler, Response.ErrorListener errorHandler) {
        ApiRequest.addBearerParam(headers, accessToken);
        MetaRequest apiRequest = new MetaRequest(method, apiMethod, requestBody, responseHandler, errorHandler);
        // Must follow addBearerParam, which sets the field this line reads.
        apiRequest.setHeaders(ApiRequest.requestHeaders);
        apiRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return apiRequest;
    }

    /**
     * Shorthand with null headers, so the common headers plus the bearer token are sent.
     */
    public static MetaRequest doApiMetaRequest(int method, String apiMethod, JSONObject requestBody, String accessToken, Response.Listener<JSONObject> responseHandler, Response.ErrorListener errorHandler) {
        return  doApiMetaRequest(method, null, apiMethod, requestBody, accessToken, responseHandler, errorHandler);
    }

    /**
     * Builds a GET whose body Gson decodes into responseType; the policy set here is the same
     * configured one the GsonRequest constructor applies.
     */
    public static <T> GsonRequest<T> doApiRequest(Map<String, String> headers, String apiMethod, Type responseType, String accessToken, Response.Listener<T> responseHandler, Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        // Like the other builders, this GsonRequest keeps the map reference taken at this point.
        GsonRequest<T> gsonRequest = new GsonRequest<>(apiMethod, responseType, ApiRequest.requestHeaders, responseHandler, errorHandler);
        gsonRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return gsonRequest;
    }

    public static StringRequest doApiStringRequest(Map<String, String> headers, String apiMethod, String accessToken, Response.Listener<String> responseHandler,
                                                   Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        // Captured in a final local because the anonymous subclass reads headers only when Volley
        // asks for them, possibly after later builders have reassigned requestHeaders.
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        StringRequest stringRequest = new CustomStringRequest(Request.Method.GET, apiMethod, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return sentHeaders;
            }
        };
        stringRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return stringRequest;
    }

    public static StringRequest doEncodedPostStringRequest(Map<String, String> headers, String apiMethod, String accessToken,
                                                           final Map<String, String> params, Response.Listener<String> responseHandler, Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        // requestHeaders is non-null here, so this adds the form Content-Type to the same map that
        // now holds Authorization.
        addFormEncodingHeader(ApiRequest.requestHeaders);
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiMethod,
                responseHandler, errorHandler) {
            //set headers
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return sentHeaders;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body; null or empty params send no
                // body.
                return params;
            }
        };

        return stringRequest;
    }

    public static <T> GsonRequest<T> doApiPostRequest(Map<String, String> headers, String accessToken,
                                                      final String apiMethod, final String requestBody, final Type responseType, final Response.Listener<T> responseHandler,
                                                      final Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        // Headers and params are passed as null; the overrides below supply the headers and body
        // instead.
        GsonRequest<T> gsonRequest = new GsonRequest<T>(Request.Method.POST, apiMethod, responseType, null, null, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                // Content-Type is put into the captured map on every call, so a map the caller
                // passed in also gains application/json.
                Map<String, String> headers = sentHeaders;
                headers.put("Content-Type", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody() {
                // A null body sends no payload; otherwise the JSON text goes out as UTF-8 bytes,
                // so neither params nor setBody play a part.
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        gsonRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return gsonRequest;
    }

    /**
     * Same as doApiPostRequest but with PATCH; no retry policy is set here, so the one the
     * GsonRequest constructor applied from the configured timeout stays in force.
     */
    public static <T> GsonRequest<T> doApiPatchRequest(Map<String, String> headers, String accessToken,
                                                       final String apiMethod, final String requestBody, final Type responseType, final Response.Listener<T> responseHandler,
                                                       final Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        GsonRequest<T> gsonRequest = new GsonRequest<T>(Request.Method.PATCH, apiMethod, responseType, null, null, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = sentHeaders;
                headers.put("Content-Type", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody() {
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };

        return gsonRequest;
    }

    /**
     * Builds the same PATCH request as doApiPatchRequest, JSON body included, under a different
     * name.
     */
    public static <T> GsonRequest<T> verifyRoamingStatus(Map<String, String> headers, String accessToken,
                                                         final String apiMethod, final String requestBody, final Type responseType, final Response.Listener<T> responseHandler,
                                                         final Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        GsonRequest<T> gsonRequest = new GsonRequest<T>(Request.Method.PATCH, apiMethod, responseType, null, null, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = sentHeaders;
                headers.put("Content-Type", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody() {
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };


        return gsonRequest;
    }

    /**
     * Builds a DELETE whose headers are the captured map; the response arrives as a raw string.
     */
    public static StringRequest doApiDeleteRequest(Map<String, String> headers, String apiMethod, String accessToken, Response.Listener<String> responseHandler,
                                                   Response.ErrorListener errorHandler) {
        addBearerParam(headers, accessToken);
        final Map<String, String> sentHeaders = ApiRequest.requestHeaders;
        StringRequest stringRequest = new CustomStringRequest(Request.Method.DELETE, apiMethod, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                return sentHeaders;
            }
        };
        stringRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return stringRequest;
    }

    /**
     * Builds the coupon POST without touching requestHeaders: headers and form parameters are
     * created anew whenever Volley asks, so nothing is shared with other requests.
     */
    public static StringRequest doApiPostNewCouponsRequest(final String apiMethod, final String accessToken, final String benefitId,
                                                           final Response.Listener<String> responseHandler,
                                                           final Response.ErrorListener errorHandler) {

        final StringRequest stringRequest = new CustomStringRequest(Request.Method.POST, apiMethod, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The Authorization value comes from
                // Constants.COMMON_HEADERS.VALUES.getBearerToken rather than from addBearerParam.
                headers.put("Authorization", Constants.COMMON_HEADERS.VALUES.getBearerToken(accessToken));
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                // A LinkedHashMap keeps insertion order, so the form body reads
                // benefitId=ID&canal=app&sms=no in that order.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("benefitId", benefitId);
                params.put("canal", "app");
                params.put("sms", "no");
                return params;
            }

            @Override
            public String getBodyContentType() {
                // Returned without a charset parameter, unlike Volley's default, which appends
                // charset=UTF-8; the parameters are still encoded with getParamsEncoding.
                return "application/x-www-form-urlencoded";
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
                // Recorded as the GET does: an empty answer is told apart by its status (205).
                ApiRequest.mLastStatusCode = networkResponse.statusCode;
                return super.parseNetworkResponse(networkResponse);
            }
        };
        stringRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return stringRequest;
    }

    /**
     * Builds the coupon GET; its headers are rebuilt on each getHeaders call with the token from
     * the constants helper.
     */
    public static StringRequest doApiGetCouponsRequest(final String apiMethod, final String accessToken,
                                                       final Response.Listener<String> responseHandler,
                                                       final Response.ErrorListener errorHandler) {
        final StringRequest stringRequest = new CustomStringRequest(Request.Method.GET, apiMethod, responseHandler, errorHandler) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", Constants.COMMON_HEADERS.VALUES.getBearerToken(accessToken));
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
                // parseNetworkResponse runs on Volley's worker before the response is posted to
                // the listener, so inside the listener getLastStatusCode reflects this response
                // unless another coupon response was parsed in between.
                if (networkResponse != null) {
                    ApiRequest.mLastStatusCode = networkResponse.statusCode;
                }
                // A null response still reaches requireNonNull, which throws NullPointerException
                // instead of parsing.
                return super.parseNetworkResponse(Objects.requireNonNull(networkResponse));
            }
        };
        stringRequest.setRetryPolicy(GsonRequest.getConfigurationRetryPolicy());
        return stringRequest;
    }

    /**
     * Chooses the map every later step reads: the caller's own map when given, otherwise the
     * common auth headers, then puts Authorization into it. A null token yields the literal text
     * Bearer null, and any earlier Authorization entry is replaced.
     */
    private static void addBearerParam(Map<String, String> headers, String accessToken) {
        if (headers == null) {
            ApiRequest.requestHeaders = new ArrayMap<>();
            Map<String, String> defaultHeaders = ApiRequest.getCommonApiAuthHeaders();
            ApiRequest.requestHeaders = defaultHeaders;
        } else {
            ApiRequest.requestHeaders = headers;
        }
        ApiRequest.requestHeaders.put("Authorization", "Bearer " + accessToken);
    }

    /**
     * Same choice as addBearerParam but with an empty ArrayMap fallback; the form Content-Type
     * goes into whichever map results, replacing any earlier value.
     */
    private static void addFormEncodingHeader(Map<String, String> headers) {
        if (headers == null) {
            ApiRequest.requestHeaders = new ArrayMap<>();
        } else {
            ApiRequest.requestHeaders = headers;
        }
        ApiRequest.requestHeaders.put("Content-Type", "application/x-www-form-urlencoded");
    }

    /**
     * Delegates to Constants.COMMON_HEADERS.header; the no-argument form asks for the
     * authenticated set.
     */
    public static Map<String, String> getCommonApiAuthHeaders(boolean authRequired) {
        return Constants.COMMON_HEADERS.header(authRequired);
    }

    public static Map<String, String> getCommonApiAuthHeaders() {
        return getCommonApiAuthHeaders(true);
    }

    /**
     * Same call as getCommonApiAuthHeaders, returned under the ArrayMap type.
     */
    private static ArrayMap<String, String> getUserApiHeaders(boolean authRequired) {
        return Constants.COMMON_HEADERS.header(authRequired);
    }

    public static ArrayMap<String, String> getUserApiHeaders() {
        return getUserApiHeaders(true);
    }

    /**
     * Written by the coupon requests (GET and POST). Because it is static, it holds the latest such
     * response across all instances.
     */
    public static int getLastStatusCode() {
        return mLastStatusCode;
    }
}
