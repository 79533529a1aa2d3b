package uy.com.tordevel.miantel.repository.api.manager.poll

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.CallbackPollService

/**
 * Asks the survey short-url service for the location of the configured poll.
 */
object PollManager {

    private const val HEADER_LOCATION = "Location"

    /**
     * Redirects are not followed: the poll's address is the location the service answers with.
     */
    private val client = OkHttpClient.Builder().followRedirects(false).build()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The callback runs on the main thread, with null when there is no poll or the request fails.
     */
    fun makePollRequest(callback: CallbackPollService) {
        val request = Request.Builder()
            .url(Constants.POLL_API.POLL_URL + DynConfig.instance.pollName())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onPollRetrieved(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val location = response.use { it.header(HEADER_LOCATION) }
                mainHandler.post { callback.onPollRetrieved(location) }
            }
        })
    }
}
