/*
 * Runs real Volley requests, built by ApiRequest and queued through NetworkHelper, against a local
 * HTTP server. The products context records the method, the Authorization header and the body into
 * seen, then answers 202 with a JSON body and a Location header. The benefits context answers with
 * UTF-8 plain text. await idles the main looper between short sleeps until the supplied reader
 * returns a value, so results set in Volley callbacks become visible to the assertions.
 */
package uy.com.tordevel.miantel.repository.api.util

import android.content.Context
import android.os.Looper
import com.android.volley.Request
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the server thread and read by the assertions after await returns. Its keys are
     * method, authorization and body.
     */
    private val seen = mutableMapOf<String, String?>()

    /** A users API stand-in: adding a product answers with the location of the request it started. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/users/u-1/products") { exchange ->
            seen["method"] = exchange.requestMethod
            seen["authorization"] = exchange.requestHeaders.getFirst("Authorization")
            seen["body"] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The response carries the request id in the body and the same id at the end of the
            // Location path.
            val answer = "{\"associationRequestId\":\"req-9\"}".toByteArray()
            exchange.responseHeaders.add("Location", "/users/u-1/products/req-9")
            exchange.sendResponseHeaders(202, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        createContext("/benefits") { exchange ->
            val text = "Atención al cliente".toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "text/plain")
            exchange.sendResponseHeaders(200, text.size.toLong())
            exchange.responseBody.use { it.write(text) }
        }
        start()
    }

    /**
     * This is a getter, so the port is read from the running server each time it is used.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    /**
     * Gives up after ten seconds. The final !! then throws if the reader still returns null, which
     * fails the test.
     */
    private fun <T> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (result() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result()!!
    }

    @Test
    fun aMetaRequestSendsTheBearerAndBodyAndHandsBackTheAnswerWithItsHeaders() {
        var answer: JSONObject? = null
        // Both callbacks write answer. An error becomes a JSON object with an error field; it
        // lacks headers, so the check below throws with the error text.
        val request = ApiRequest.doApiMetaRequest(Request.Method.POST, null, "$base/users/u-1/products",
            JSONObject("{\"alias\":\"Casa\"}"), "token-1", { answer = it }, { answer = JSONObject().put("error", it.toString()) })
        NetworkHelper.getInstance().addToRequestQueue(app, request, "products")

        // The meta request hands back the response JSON with a headers object added. Location is
        // read from that object, while associationRequestId stays at the top level.
        val headers = await { answer }.let { it.optJSONObject("headers") ?: throw AssertionError(it.toString()) }
        assertEquals("/users/u-1/products/req-9", headers.getString("Location"))
        assertEquals("req-9", answer!!.getString("associationRequestId"))
        assertEquals("POST", seen["method"])
        assertEquals("Bearer token-1", seen["authorization"])
        assertEquals("{\"alias\":\"Casa\"}", seen["body"])
    }

    @Test
    fun aStringRequestReadsTheBodyAsUtf8() {
        var answer: String? = null
        // The error callback sets "error", which fails the equality at once instead of waiting for
        // a timeout.
        val request = ApiRequest.doApiStringRequest(null, "$base/benefits", "token-1", { answer = it }, { answer = "error" })
        NetworkHelper.getInstance().addToRequestQueue(app, request, "benefits")

        assertEquals("Atención al cliente", await { answer })
    }
}
