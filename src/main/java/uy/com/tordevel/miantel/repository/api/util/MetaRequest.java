package uy.com.tordevel.miantel.repository.api.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * JSON request whose answer carries the response headers too: the listener gets the JSON object
 * of the body (an empty one when the body is empty or not an object) with the response headers
 * added under "headers".
 */
public class MetaRequest extends JsonRequest<JSONObject> {

    private static final String KEY_HEADERS = "headers";

    private Map<String, String> mHeaders;

    public MetaRequest(int method, String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody == null ? null : requestBody.toString(), listener, errorListener);
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders == null ? super.getHeaders() : mHeaders;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String body = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
            Object value = body.trim().isEmpty() ? null : new JSONTokener(body).nextValue();
            JSONObject result = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
            result.put(KEY_HEADERS, response.headers == null ? new JSONObject() : new JSONObject(response.headers));
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
