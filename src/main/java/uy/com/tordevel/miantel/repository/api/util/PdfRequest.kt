/*
 * Volley GET request that downloads a response body as raw bytes, sending a JSON content type and
 * a bearer token built from the given token. Only a 200 response gives its body to the listener.
 * Any other status, or no response, is turned into a VolleyError for the error listener.
 */
package uy.com.tordevel.miantel.repository.api.util

import android.util.ArrayMap
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import uy.com.tordevel.miantel.repository.api.model.Constants

class PdfRequest(requestUrl: String,
                 private val token: String,
                 private val listener: Response.Listener<ByteArray>,
                 error: Response.ErrorListener) : Request<ByteArray>(Method.GET, requestUrl, error) {

    init {
        // Each download goes to the network, and Volley keeps no cached copy.
        setShouldCache(false)
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = ArrayMap()


        headers["Content-Type"] = "application/json"
        // The header value comes from the token passed to the constructor, so each request carries
        // its own credentials.
        headers["Authorization"] = Constants.COMMON_HEADERS.VALUES
                .getBearerToken(token)

        return headers
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {

        // A response only counts as a success when the status is exactly 200, so a 204 or 206 goes
        // to the error path.
        return if (response != null && response.statusCode == 200) {

            Response.success(response.data,
                    HttpHeaderParser.parseCacheHeaders(response))
        } else {
            Response.error<ByteArray>(VolleyError(response))
        }
    }

    override fun deliverResponse(response: ByteArray) {
        listener.onResponse(response)
    }
}
