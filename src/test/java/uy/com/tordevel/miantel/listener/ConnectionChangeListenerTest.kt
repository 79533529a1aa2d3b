/*
 * Checks ConnectionChangeListener against faked connectivity broadcasts. It reports every
 * broadcast with no network as a loss, reports a return only for the first connected broadcast
 * after a loss, and reports nothing once stopped. The second test shows that ErrorActivity, opened
 * to start the app, finishes and starts SplashScreenActivity when the network comes back. Each
 * network step swaps the NetworkInfo of both types in the shadow ConnectivityManager before
 * sending the system broadcast.
 */
package uy.com.tordevel.miantel.listener

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import uy.com.tordevel.miantel.ui.activities.ErrorActivity
import uy.com.tordevel.miantel.ui.activities.SplashScreenActivity

@RunWith(RobolectricTestRunner::class)
class ConnectionChangeListenerTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val listener = ConnectionChangeListener(app, object : ConnectionChangeListener.NetworkStateListener {
        override fun onConnectionLost() { events += "lost" }
        override fun onConnectionBack() { events += "back" }
    })

    /** Only [type] up (or nothing, when not [connected]), then the system's connectivity broadcast. */
    private fun network(type: Int, connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both types are set on each step, so a type left up by an earlier step cannot keep the
        // device looking connected.
        for ((t, name) in listOf(ConnectivityManager.TYPE_WIFI to "WIFI", ConnectivityManager.TYPE_MOBILE to "MOBILE")) {
            val up = connected && t == type
            val state = if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
            // Arguments: state, type, subtype 0, available, and connected only for the chosen
            // type.
            val info = ShadowNetworkInfo.newInstance(state, t, 0, true, up)
            // Sets the type name by reflection so the info also reports WIFI or MOBILE by name.
            ReflectionHelpers.setField(info, "mTypeName", name)
            shadowOf(cm).setNetworkInfo(t, info)
        }
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the registered receivers before the caller checks events.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reportsEachLossAndOneReturnAfterIt() {
        listener.startListening()
        // The first connected broadcast, with no loss before it, reports nothing.
        network(ConnectivityManager.TYPE_WIFI, true)
        // A change of network without a loss in between is not reported.
        network(ConnectivityManager.TYPE_MOBILE, true)
        assertEquals(emptyList<String>(), events)

        network(ConnectivityManager.TYPE_WIFI, false)
        network(ConnectivityManager.TYPE_WIFI, false)
        network(ConnectivityManager.TYPE_MOBILE, true)
        network(ConnectivityManager.TYPE_MOBILE, true)
        // Two losses give two lost events, but only the first connected broadcast after them
        // reports back.
        assertEquals(listOf("lost", "lost", "back"), events)

        listener.stopListening()
        // After stopListening the receiver is gone, so this loss adds no fourth event.
        network(ConnectivityManager.TYPE_WIFI, false)
        assertEquals(3, events.size)
    }

    @Test
    fun theNoConnectionScreenRestartsTheAppWhenTheNetworkComesBack() {
        // The network is down before the screen starts.
        network(ConnectivityManager.TYPE_WIFI, false)
        val screen = Robolectric.buildActivity(ErrorActivity::class.java,
            Intent(app, ErrorActivity::class.java).putExtra(ErrorActivity.ARG_INIT_APP, true)).setup()
        // Another loss while the screen is up does not finish it.
        network(ConnectivityManager.TYPE_WIFI, false)
        assertFalse(screen.get().isFinishing)

        network(ConnectivityManager.TYPE_MOBILE, true)
        // When the network returns, the screen finishes and starts SplashScreenActivity to begin
        // the app again.
        assertTrue(screen.get().isFinishing)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
    }
}
