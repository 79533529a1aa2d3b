/*
 * Tests two NetworkHelper checks. The first is network availability, judged from the active
 * network info that Robolectric's shadow ConnectivityManager reports. The second is which Volley
 * errors count as unauthorized. activeNetwork replaces the active info with a Wi-Fi network in a
 * connected or disconnected state before each availability assertion.
 */
package uy.com.tordevel.miantel.repository.api.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ServerError
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkHelperTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    private fun activeNetwork(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected))
    }

    @Test
    fun networkIsAvailableOnlyWhileTheActiveNetworkIsConnected() {
        activeNetwork(true)
        assertTrue(NetworkHelper.getInstance().isNetworkAvailable(app))

        activeNetwork(false)
        assertFalse(NetworkHelper.getInstance().isNetworkAvailable(app))

        // With no active network info at all, availability is still false.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(NetworkHelper.getInstance().isNetworkAvailable(app))
    }

    @Test
    fun onlyA401OrAnAuthFailureIsUnauthorized() {
        // Builds a response with only the status code set: an empty body, notModified false, a
        // network time of 0 and no headers.
        fun status(code: Int) = NetworkResponse(code, ByteArray(0), false, 0L, emptyList())

        assertTrue(NetworkHelper.isUnAuthorizedError(ServerError(status(401))))
        assertTrue(NetworkHelper.isUnAuthorizedError(AuthFailureError()))
        assertFalse(NetworkHelper.isUnAuthorizedError(ServerError(status(500))))
        // A ServerError built without a response has no status code, so it is not treated as
        // unauthorized.
        assertFalse(NetworkHelper.isUnAuthorizedError(ServerError()))
    }
}
