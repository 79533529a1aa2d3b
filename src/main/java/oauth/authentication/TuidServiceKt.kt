/*
 * Caches one Retrofit instance from RetrofitFactory for the TUID calls.
 */
@file:JvmName("TuidServiceKt")

package oauth.authentication

import retrofit2.Retrofit
import uy.com.tordevel.core.utils.RetrofitFactory

private var INSTANCE: Retrofit? = null

/**
 * Built under a lock on the first call; later calls return that instance whatever baseUrl they
 * pass.
 */
fun getRetrofit(baseUrl: String): Retrofit {
    synchronized(Retrofit::class.java) {
        if (INSTANCE == null) {
            INSTANCE = RetrofitFactory.create(baseUrl, true)
        }
    }
    return INSTANCE!!
}
