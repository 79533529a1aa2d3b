/*
 * Tests getPlanStatus against a local HTTP server that records the decoded freeSearch query and
 * the Authorization header of each request. The server answers with no body. Its search-hits
 * header is 1 only when the search mentions the premium offer id, and the Boolean result follows
 * that header. planStatus idles the Robolectric main looper between short sleeps, for up to ten
 * seconds, until the callback has set a result.
 */
package uy.com.tordevel.miantel.repository.api.orders

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.rechage.ResultCallback

@RunWith(RobolectricTestRunner::class)
class OrderManagerTest {

    private var search: String? = null
    private var authorization: String? = null

    /** Product orders stand-in: one order in progress when the search names the premium offer. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/om/v1/productOrders") { exchange ->
            search = exchange.requestURI.rawQuery.split("&")
                .map { it.split("=", limit = 2) }
                .first { it[0] == "freeSearch" }[1].let { URLDecoder.decode(it, "UTF-8") }
            authorization = exchange.requestHeaders.getFirst("Authorization")
            // The server returns status 200 only when the query asks for fields=none; any other
            // query gets 400, so a request without that field selection ends in onError.
            val status = if (exchange.requestURI.rawQuery.contains("fields=none")) 200 else 400
            exchange.responseHeaders.add("search-hits", if (search!!.contains("\"urn-premium\"")) "1" else "0")
            // A length of -1 sends no response body, so the answer lies only in the status and the
            // headers.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Returns true or false from onSuccess, an "error: ..." string from onError, or null if ten
     * seconds pass with no callback.
     */
    private fun planStatus(offerIds: Array<String>): Any? {
        var result: Any? = null
        // Date(0) is passed as the date argument. The offerIds become the prdOfferIds clause that
        // is checked below.
        OrderManager("http://127.0.0.1:${server.address.port}")
            .getPlanStatus("token-1", "svc:099111222", "changePlan", offerIds, Date(0),
                object : ResultCallback<Boolean> {
                    override fun onSuccess(values: Boolean) { result = values }
                    override fun onError(message: String?) { result = "error: $message" }
                })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun aPlanChangeIsInProcessWhenTheSearchFindsAnOrderTowardsTheOffers() {
        assertEquals(true, planStatus(arrayOf("urn-premium", "urn-other")))
        val search = search!!
        assertTrue(search, search.contains("orderSpec:(changePlan)"))
        assertTrue(search, search.contains("state:\"InProgress\""))
        assertTrue(search, search.contains("appliesTo_chars:\"svc:099111222\""))
        // Each offer id is quoted and joined with or inside parentheses: the two ids give
        // ("urn-premium" or "urn-other").
        assertTrue(search, search.contains("prdOfferIds:(\"urn-premium\" or \"urn-other\")"))
        assertEquals("Bearer token-1", authorization)

        // A search without the premium id gets search-hits 0, which maps to false.
        assertEquals(false, planStatus(arrayOf("urn-standard")))
    }
}
