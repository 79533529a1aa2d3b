/*
 * Contract supplying the API timeout, which RetrofitFactory applies in seconds to each OkHttp
 * timeout.
 */
package uy.com.tordevel.core.utils

interface ApiConfigProvider {

    fun getApiTimeout(): Int

}
