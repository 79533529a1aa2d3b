/*
 * Volley request that decodes a UTF-8 JSON response with Gson into the given Type and hands it to
 * the listener. Headers, form params, body and body content type fall back to Volley's defaults
 * while left null. Every constructor ends in the seven-argument one, which applies a
 * single-attempt retry policy timed from DynConfig. Errors are reported to NetworkHelper with the
 * URL before reaching the error listener.
 */
package uy.com.tordevel.miantel.repository.api.util;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public class GsonRequest<T> extends Request<T> {

    private static final int NON_RETRY_REQUEST = 0;
    public static final int DEFAULT_TIME_OUT = 20000;

    private final Map<String, String> mHeaders;
    /**
     * When non-null, Volley form-encodes these into the body unless setBody has supplied bytes.
     */
    private final Map<String, String> mParams;
    private final Type mType;
    private final Response.Listener<T> mListener;
    /**
     * Plain Gson built per instance; setGsonParser can swap in one with custom adapters, for
     * example one registering DateDeserializer, and must be called before the response is parsed.
     */
    private Gson mGson;
    private byte[] mBody;
    private String mBodyContentType;

    public GsonRequest(String apiMethod, Type type, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener){
        this(Method.GET, apiMethod, type, headers, null, listener, errorListener);
    }

    public GsonRequest(final int method, final String url, final Type type,
                       final Map<String, String> headers, final Map<String, String> params,
                       final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mType = type;
        mHeaders = headers;
        mParams = params;
        mListener = listener;
        GsonBuilder builder = new GsonBuilder();
        setRetryPolicy(getConfigurationRetryPolicy());
        mGson = builder.create();
    }

    /**
     * The timeout is seconds converted to milliseconds with zero retries, so a 20 second setting
     * gives one 20000 ms attempt; the multiplier of 1 would only matter on a retry.
     */
    private static DefaultRetryPolicy getRetryPolicy(int pollIntervalInSeconds) {
        return new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(pollIntervalInSeconds),
                NON_RETRY_REQUEST, // max number of retries
                1f); // backoff multiplier
    }

    public static DefaultRetryPolicy getConfigurationRetryPolicy() {
        // Reads the timeout from DynConfig when each request is built, so later config changes
        // affect only requests built afterwards.
        return GsonRequest.getRetryPolicy(DynConfig.Companion.getInstance().apiTimeout());
    }

    public GsonRequest(int method, String apiMethod, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener){
        this(method, apiMethod, type, null, null, listener, errorListener);
    }

    /**
     * The map named bearerParams goes into the params slot, so it is sent as form parameters, not
     * as headers.
     */
    public GsonRequest(int method, String apiMethod, Type type, Map<String, String> bearerParams, Response.Listener<T> listener, Response.ErrorListener errorListener){
        this(method, apiMethod, type, null, bearerParams, listener, errorListener);
    }

    public GsonRequest(int method, Map<String, String> headers, String apiMethod, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener){
        this(method, apiMethod, type, headers, null, listener, errorListener);
    }

    public GsonRequest(String apiMethod, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(apiMethod, type, null, listener, errorListener);
    }

    public void setGsonParser(Gson gson) {
        mGson = gson;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's default is an empty map, so a null mHeaders sends no extra headers.
        return mHeaders == null ? super.getHeaders() : mHeaders;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams == null ? super.getParams() : mParams;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Bytes from setBody win; otherwise Volley form-encodes getParams, giving no body when
        // they are null or empty.
        return mBody == null ? super.getBody() : mBody;
    }

    public void setBody(byte[] body) {
        mBody = body;
    }

    @Override
    public String getBodyContentType() {
        return mBodyContentType == null ? super.getBodyContentType() : mBodyContentType;
    }

    public void setBodyContentType(String bodyContentType) {
        mBodyContentType = bodyContentType;
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The value passed to NetworkHelper is DynConfig's apiTimeout(), read when the error
        // occurs.
        int apiCodeError = DynConfig.Companion.getInstance().apiTimeout();
        NetworkHelper.reportError(error, this.getUrl(), apiCodeError);
        super.deliverError(error);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> data;
        try {
            // The body is decoded as UTF-8 whatever charset the response declares. An empty body
            // makes Gson return null, so the listener receives null; malformed JSON becomes a
            // ParseError delivered through deliverError.
            String json = new String(response.data, StandardCharsets.UTF_8);
            data = Response.success(mGson.fromJson(json, mType), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            data = Response.error(new ParseError(e));
        }
        return data;
    }
}
