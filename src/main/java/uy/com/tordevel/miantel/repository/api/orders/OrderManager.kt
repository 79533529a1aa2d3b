package uy.com.tordevel.miantel.repository.api.orders

import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.rechage.ResultCallback

/**
 * Declared at package level, so files in this package can use it without an import.
 */
const val SEARCH_HITS = "search-hits"

/**
 * Client of the pogo product orders: tells whether a service has a plan change in progress.
 *
 * @param baseUrl api uri
 */
class OrderManager(baseUrl: String) {

    private val pogoService: PogoService = getRetrofit(baseUrl).create(PogoService::class.java)

    /**
     * Searches the service's in-progress orders of the given spec, created from the given date,
     * towards any of the given offers. The callback gets true when there is at least one.
     */
    fun getPlanStatus(
        authToken: String,
        serviceChars: String?,
        orderSpec: String?,
        offerIds: Array<String>,
        from: Date,
        callback: ResultCallback<Boolean>
    ) {
        val builder = SearchQueryBuilder().from(from).offers(offerIds)
        orderSpec?.let { builder.spec(it) }
        serviceChars?.let { builder.chars(it) }

        pogoService.getPlanStatus(Constants.COMMON_HEADERS.VALUES.getBearerToken(authToken), builder.build())
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (!response.isSuccessful) {
                        callback.onError(response.message())
                        return
                    }
                    // With fields=none no order comes back: the number found is in the search-hits
                    // header.
                    val hits = response.headers()[SEARCH_HITS]?.toIntOrNull() ?: 0
                    callback.onSuccess(hits > 0)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    callback.onError(t.message)
                }
            })
    }
}
