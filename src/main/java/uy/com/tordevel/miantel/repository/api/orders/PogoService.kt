/*
 * Declares the Retrofit endpoint that searches product orders with a freeSearch string, and the
 * factory that builds its Retrofit. OrderManager passes a built query and a bearer header. Because
 * fields defaults to none, callers read the hit count from headers.
 */
package uy.com.tordevel.miantel.repository.api.orders

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import uy.com.tordevel.core.utils.RetrofitFactory

const val API_V1 = "v1"
const val PRODUCT_ORDER_URL = "/om/$API_V1/productOrders"

interface PogoService {

    @GET(PRODUCT_ORDER_URL)
    fun getPlanStatus(@Header("Authorization") token : String,
                      @Query("freeSearch")
                      search : String,
                      @Query("fields")
                      fields : String = "none"): Call<String>
}


/**
 * Retrofit factory for the pogo client.
 *
 * @param baseUrl api uri
 */
fun getRetrofit(baseUrl : String) : Retrofit {
    return RetrofitFactory.create(baseUrl, useScalars = true);
}
